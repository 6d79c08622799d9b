/*
 * Builds and drives an OkDownload queue of game downloads and gives a list adapter indexed access
 * to its tasks. initTasks must run first: it creates the DownloadContext in a games_queue folder
 * under the app files directory, binds one task per DownloadVo and fills taskList. bind, size and
 * taskList then read that list by adapter position. The controller owns one QueueListener, which
 * start passes to the context and bind hands each row holder, so download callbacks repaint the
 * matching row.
 */
package com.talrolia.social.games.activity.download

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.room.DownloadVo
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import java.io.File

class QueueController(mActivity: AppCompatActivity) {

    private val taskList = ArrayList<DownloadTask>()
    val listener = QueueListener()
    private var context: DownloadContext? = null
    private var queueDir: File? = null
    private var _Activity: AppCompatActivity? = null

    init { _Activity = mActivity }

    fun initTasks(context: Context, listener:DownloadContextListener,downloadList: ArrayList<DownloadVo>) {

        val queueSet = DownloadContext.QueueSet()
        queueDir = File(getParentFile(context), "games_queue")
        queueSet.setParentPathFile(queueDir!!)
        // Progress callbacks for each task are throttled to at most one per 200 ms.
        queueSet.setMinIntervalMillisCallbackProcess(200)

        val builder = queueSet.commit()
        for (downloadVo in downloadList) {
            val task  = builder.bind(downloadVo.downloadUrl!!)
            // The game name is attached to the task so rows can show it later through
            // TagUtil.getTaskName.
            TagUtil.saveTaskName(task,downloadVo.gameName!!)
        }

        builder.setListener(listener)
        val downloadContext = builder.build()
        taskList.addAll(downloadContext.tasks)
        this.context = downloadContext
    }

    fun getParentFile(context: Context): File {
        val file: File? = context.filesDir
        return file ?: context.filesDir
    }

    /**
     * Cancels the download and also drops the listener's holder entry, so late callbacks for this
     * id no longer touch a row.
     */
    fun removeTask(task: DownloadTask) {
        task.cancel()
        listener.removeItem(task.id)
        taskList.remove(task)
    }

    fun deleteFiles() {
        if (queueDir != null) {
            val subFiles = queueDir!!.list()
            if (subFiles != null) {
                for (subFile in subFiles) {
                    val file = File(queueDir, subFile)
                    if (!file.delete()) {
                        LogUtils.w(TAG, "delete $subFile failed!")
                    }
                }
            }
            if (!queueDir!!.delete()) {
                LogUtils.w(TAG, "delete $queueDir failed!")
            }
        }
        // Clears recorded progress for every task in the list, even when queueDir was never set.
        for (task in taskList) {
            TagUtil.clearProceedTask(task)
        }
    }

    /**
     * The rebuilt context's tasks replace taskList, so adapter positions may now point at
     * different task objects; the new task copies the old task's tags before its priority is
     * recorded.
     */
    fun setPriority(task: DownloadTask, priority: Int) {

        val priorityTask = task.toBuilder().setPriority(priority).build()

        val newContext = context?.toBuilder()?.bindSetTask(priorityTask)?.build()

        if (newContext != null) {
            taskList.clear()
            taskList.addAll(newContext.tasks)
        }
        context = newContext
        priorityTask.setTags(task)
        TagUtil.savePriority(priorityTask, priority)
    }

    fun start(isSerial: Boolean) {
        if (context != null) {
            context!!.start(listener, isSerial)
        }
    }

    fun stop() {
        if (context == null || !context!!.isStarted) {
            return
        }
        if (context != null) {
            context!!.stop()
        }
    }

    /**
     * Binding first ties the holder to this task in the listener, then repaints the row from saved
     * or on-disk state.
     */
    internal fun bind(holder: BaseViewHolder, position: Int) {
        val task = taskList[position]
        listener.bind(task, holder, _Activity!!)
        listener.resetInfo(task, holder)
    }

    fun size() = taskList.size

    fun taskList(position: Int) = taskList[position]

    fun getListener(): DownloadListener = listener

    companion object {
        private const val TAG = "QueueController"
    }
}
