/*
 * Manages game APK downloads: it builds or reuses okdownload tasks keyed by game id, reports their
 * progress to UI listeners and opens the installer once a file is complete. Both addDownloadTask
 * overloads first look up taskList. A new game gets a fresh task, which is reported, started and
 * registered. A known game either opens its finished APK or resumes. startTask is the shared path
 * where each progress tick goes to the given listeners and to EventBus. Only the overload with
 * TalroliaDownloadListener also stores game details in the Room database.
 */
package com.talrolia.social.games.activity.download

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.talrolia.social.games.business.download.DownloadMonitor
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.InstallAPKFile
import com.talrolia.social.games.config.MessageWrap1
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.room.DownloadVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import org.greenrobot.eventbus.EventBus
import java.io.File

object GlobalMonitor {
    /**
     * Each entry ties a game id to its task; addDownloadTask checks this list before creating a
     * task and adds only when none matches the game id.
     */
    val taskList: ArrayList<DownloadMonitor> = ArrayList()
    private var context: DownloadContext? = null
    private var queueDir: File? = null

    private val gameList: ArrayList<GameInfoVo> = ArrayList()

    private val listener: QueueListener = QueueListener()

    /**
     * Prefers the external cache directory and falls back to the internal cache when external
     * storage is unavailable and externalCacheDir returns null.
     */
    fun getParentFile(context: Context): File {
        var directory = context.externalCacheDir
        if (directory == null) {
            directory = context.cacheDir
        }
        return directory
    }

    /**
     * Runs the held DownloadContext with the shared QueueListener, serially when isSerial is true;
     * does nothing while no context is held.
     */
    fun start(isSerial: Boolean) {
        context?.start(listener, isSerial)
    }

    /**
     * Stops only a context that has actually started.
     */
    fun stop() {
        context?.let {
            if (it.isStarted) {
                it.stop()
            }
        }
    }



    /**
     * 添加一个返回下载进度的[TalroliaDownloadListener]
     */
    fun addDownloadTask(
        context: Context,
        gameInfo: GameInfoVo,
        listener: TalroliaDownloadListener?,
    ) {
        // Matching is on game id only, so a changed downloadUrl for the same game still reuses the
        // earlier task.
        val mDownloadMonitor = taskList.firstOrNull { it.gameId == gameInfo.id }

        //如果未缓存该下载任务，
        if (mDownloadMonitor == null) {
            val task = DownloadTask
                .Builder("${gameInfo.downloadUrl}", getParentFile(context!!))
                .setFilename(FileUtils.getFileName("${gameInfo.downloadUrl}"))
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(800)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build()
            // The game id is stored as the tag so startTask can read it back for its EventBus
            // message.
            task.tag = gameInfo.id
            listener?.newTask(task)
            // A completed file from an earlier run is reported as 100 before any partial
            // breakpoint progress below.
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                listener?.progress(task, 100)

            }
            // Breakpoint info left from an earlier run gives the percent already downloaded, so
            // the UI shows it before new bytes arrive.
            StatusUtil.getCurrentInfo(task)?.let {
                val curByte = it.totalOffset
                val total = it.totalLength

                val p = RetrofitManager.percent(curByte, total).toLong()
                listener?.progress(task, p)

            }
            startTask(task, listener)
            taskList.add(DownloadMonitor(gameInfo.id, task))

            // A null game id is stored and queried as 0; a row is inserted only when none exists
            // for that id, so repeat calls add no duplicates.
            val dao = SocialRoomDatabase.get().downloadVoDao
            val downloadVo = dao.queryDownloadVo((gameInfo.id ?: 0).toLong())
            if (downloadVo == null) {
                //去缓存
                val mDownloadVo = DownloadVo(
                    id = null,
                    gameId = (gameInfo.id ?: 0).toLong(),
                    gameName = gameInfo.gameName,
                    intro = gameInfo.intro,
                    downloadUrl = gameInfo.downloadUrl,
                    logoUrl = gameInfo.logoUrl,
                    packageName = gameInfo.packageName,
                    downloadCount = gameInfo.downloadCount,

                    )
                dao.insertDownloadInfo(mDownloadVo)
            }



        } else {
            val dt = mDownloadMonitor.task

            // Finished downloads are not restarted here: the installer opens and progress is
            // pinned at 100.
            if (dt != null) {

                val status = StatusUtil.getStatus(dt)
                if (status == StatusUtil.Status.COMPLETED) {
                    //已下载完成，打开安装界面
                    dt.file?.absolutePath?.let {
                        InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), it)


                    }

                    listener?.progress(dt, 100)

                } else {

                    // Unfinished tasks show their saved progress, then resume through startTask.
                    StatusUtil.getCurrentInfo(dt)?.let {

                        val percent = RetrofitManager.percent(it.totalOffset, it.totalLength).toLong()
                        listener?.progress(dt, percent)
                    }
                    startTask(dt, listener)

                }


            }
        }


    }

    /**
     * Same flow as the overload above, but progress also carries the caller's list position; it
     * never calls newTask and writes nothing to the database.
     */
    fun addDownloadTask(
        context: Context,
        gameInfo: GameInfoVo,
        listener: TalroliaDownloadListener1,
        position: Int
    ) {
        val mDownloadMonitor = taskList.firstOrNull { it.gameId == gameInfo.id }

        //如果未缓存该下载任务，
        if (mDownloadMonitor == null) {
            val task = DownloadTask
                .Builder("${gameInfo.downloadUrl}", getParentFile(context!!))
                .setFilename(FileUtils.getFileName("${gameInfo.downloadUrl}"))
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(800)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build()
            task.tag = gameInfo.id
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                listener?.progress(task, 100, position)

            }
            StatusUtil.getCurrentInfo(task)?.let {
                val curByte = it.totalOffset
                val total = it.totalLength

                val p = RetrofitManager.percent(curByte, total).toLong()
                listener?.progress(task, p, position)

            }
            // Only the positional listener is passed, so progress goes through listener1 with this
            // position.
            startTask(task, null, listener, position)
            taskList.add(DownloadMonitor(gameInfo.id, task))


        } else {
            val dt = mDownloadMonitor.task


            if (dt != null) {


                val status = StatusUtil.getStatus(dt)
                if (status == StatusUtil.Status.COMPLETED) {
                    //已下载完成，打开安装界面
                    dt.file?.absolutePath?.let {
                        InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), it)


                    }

                    listener?.progress(dt, 100, position)

                } else {

                    StatusUtil.getCurrentInfo(dt)?.let {

                        val percent = RetrofitManager.percent(it.totalOffset, it.totalLength).toLong()
                        listener?.progress(dt, percent, position)
                    }
                    startTask(dt, null, listener, position)

                }


            }
        }


    }


    /**
     *
     * 判断任务状态显示下载按钮的状态
     *
     */
    fun actionBtnStyle(task: DownloadTask, status: String, listener: TalroliaDownloadListener) {
        // Maps a status name to a button label. For example, "PENDING" gives "等待" and "PROGRESS"
        // gives "暂停". A string not listed here triggers no callback.
        when (status) {
            StatusUtil.Status.COMPLETED.name -> {
                //显示安装按钮
                listener.downStatus(task, "安装")

            }

            // Unknown and ended-without-success names such as "ERROR" or "FILE_BUSY" get the same
            // "安装" label as a completed task.
            StatusUtil.Status.UNKNOWN.name,
            "ERROR",
            "CANCELED",
            "SAME_TASK_BUSY",
            "PRE_ALLOCATE_FAILED",
            "FILE_BUSY" -> {
                listener.downStatus(task, "安装")

            }

            StatusUtil.Status.RUNNING.name,
            StatusUtil.Status.IDLE.name,

            "RETRY",
            "START",
            "CONNECTED",
            "PROGRESS" -> {
                listener.downStatus(task, "暂停")
            }

            StatusUtil.Status.PENDING.name -> {

                listener.downStatus(task, "等待")
            }

        }
    }


    /**
     * Enqueues the task with speed tracking. Progress goes to whichever of the two listeners is
     * given. The position defaults to 0 when listener1 is used without one.
     */
    fun startTask(
        taskItem: DownloadTask,
        listener: TalroliaDownloadListener? = null,
        listener1: TalroliaDownloadListener1? = null,
        position: Int? = null
    ) {

        // Captured by the callbacks below; it stays 0 until the info callback records the real
        // file length.
        var total = 0L
        taskItem.enqueue4WithSpeed(
            { LogUtils.d("新下载任务开始") },
            { _, blockIndex, _ ->
                LogUtils.d("下载连接", "Connect End $blockIndex")
            },
            null,
            { _: DownloadTask,
              info: BreakpointInfo,
              _: Boolean,
              _: Listener4SpeedAssistExtend.Listener4SpeedModel ->
                total = info.totalLength
                LogUtils.d("文件大小=${total}")
            },
            null,
            { _: DownloadTask, currentOffset: Long, _: SpeedCalculator ->


                val percent = RetrofitManager.percent(currentOffset, total).toLong()
                // Percent is computed from the total recorded above, not from the task's own info.
                listener?.progress(taskItem, percent)
                listener1?.progress(taskItem, percent, position ?: 0)

                // The tag must be a numeric game id, as addDownloadTask sets it, because it is
                // parsed back to Int here.
                EventBus.getDefault().post(MessageWrap1(2358, "$percent", "${taskItem.tag}".toInt()))
                LogUtils.d("下载进度====${percent}")
            },
            null,
            { task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator ->
                if (cause == EndCause.COMPLETED) {
                    // On successful completion the installer opens over whichever activity is on
                    // top at that moment.
                    task.file?.absolutePath?.apply {
                        InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), this)


                    }
                }

                // Failures are only logged; no listener hears of them.
                if (realCause != null) {
                    //出错了
                    LogUtils.d("下载出错了")
                }
            }
        )
    }


}
