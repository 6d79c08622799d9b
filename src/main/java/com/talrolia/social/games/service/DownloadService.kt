/*
 * Runs background downloads as an Android service, with one download per start command. Each
 * onStartCommand counts a pending task and launches a coroutine that builds an okdownload task on
 * the IO dispatcher and enqueues it with the service as its listener. Most listener callbacks only
 * log. taskEnd decrements the pending count and stops the service once none remain. onCreate
 * prepares the Room DAO and shows a loading notification before any command arrives.
 */
package com.talrolia.social.games.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.talrolia.social.games.room.DownloadVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.room.dao.DownloadVoDao
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadService : BaseService(), DownloadListener {
    // Stops the service once the runtime block runs, even if the scope is cancelled
    private val runtime = downloadRuntime {
        withContext(NonCancellable) {
            stopSelf()
        }
    }

    private var reason: String? = null
    /**
     * Counts start commands whose download has not yet reached taskEnd. For example, two starts
     * followed by one taskEnd leaves 1, so the service keeps running.
     */
    private var pendingTasks = 0
    /**
     * Holds the newest startId so that stopSelf(lastStartId) stops the service only if no later
     * start command has arrived since.
     */
    private var lastStartId = 0
    private lateinit var downloadVoDao: DownloadVoDao

    override fun onCreate() {
        super.onCreate()
        // The database is initialised here when absent, because get() is dereferenced on the next
        // line.
        if (SocialRoomDatabase.get() == null) {
            SocialRoomDatabase.init(baseContext)
        }
        downloadVoDao = SocialRoomDatabase.get().getDownloadVoDao()
        // The channel is created before the notification is posted, since notifications on newer
        // Android versions need an existing channel.
        StaticNotificationModule.createNotificationChannel(this)
        StaticNotificationModule.notifyLoadingNotification(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.d("游戏===", intent?.getStringExtra("GAME"))
        lastStartId = startId
        // The count is incremented before the coroutine is launched, so taskEnd can never see the
        // count before this command adds to it.
        pendingTasks++
        launch {
            onDownActionTask()
        }
        // With START_STICKY the system may recreate the service with a null intent, which is why
        // the intent is read with ?.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return Binder()
    }

    override fun onDestroy() {
        cancelAndJoinBlocking()
        super.onDestroy()
    }

    suspend fun onDownActionTask() {
        // Builds and enqueues the task on the IO dispatcher rather than the main thread.
        withContext(Dispatchers.IO) {
            onTask(
                DownloadVo(
                    gameName = "testName",
                    downloadUrl = "${System.getProperty("social.media.url", "http://media.example")}/music/sample-video.mkv"
                )
            )
        }
    }

    private fun onTask(item: DownloadVo): DownloadTask {
        // Files go under the app's private files directory, for example games_queue/testName.apk.
        val dir = File(filesDir, "games_queue")
        val task = DownloadTask.Builder(item.downloadUrl.toString(), dir)
            .setFilename(item.gameName + ".apk")
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
        // enqueue returns immediately, and the callbacks below report the progress of the
        // download.
        task.enqueue(this)
        return task
    }

    override fun taskStart(task: DownloadTask) {
        LogUtils.d("DownLoadService=taskStart")
    }

    override fun connectTrialStart(
        task: DownloadTask,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        LogUtils.d("DownLoadService=connectTrialStart")
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        LogUtils.d("DownLoadService=connectTrialEnd")
    }

    override fun downloadFromBeginning(
        task: DownloadTask,
        info: BreakpointInfo,
        cause: ResumeFailedCause
    ) {
        LogUtils.d("DownLoadService=downloadFromBeginning")
    }

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        LogUtils.d("DownLoadService=downloadFromBreakpoint")
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        LogUtils.d("DownLoadService=connectStart")
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        LogUtils.d("DownLoadService=connectEnd")
    }

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        LogUtils.d("DownLoadService=fetchStart")
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        LogUtils.d("DownLoadService=fetchProgress")
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        LogUtils.d("DownLoadService=fetchEnd")
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        LogUtils.d("DownLoadService=taskEnd")
        // The counter is decremented before it is compared. For example, 1 becomes 0, which stops
        // the service.
        if (--pendingTasks <= 0) {
            stopSelf(lastStartId)
        }
    }

    private val self: DownloadService
        get() = this
}
