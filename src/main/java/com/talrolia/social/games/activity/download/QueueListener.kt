/*
 * Repaints download list rows from OkDownload callbacks and remembers each task's last state so
 * recycled rows can be redrawn. Callbacks record status, offset and total through TagUtil, then
 * update views only if holderMap maps the task id to a bound holder. resetInfo redraws a freshly
 * bound row from that saved status or, if none exists, from StatusUtil's on-disk status.
 * actionBtnStyle turns a status code into one of four button looks, and formetFileSize formats
 * byte counts for the size text.
 */
package com.talrolia.social.games.activity.download

import android.app.Activity
import android.util.SparseArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.config.InstallAPKFile
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.views.progress.NumberProgressBar
import com.talrolia.social.games.views.textview.SuperButton
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import java.text.DecimalFormat

class QueueListener : DownloadListener1() {

    /**
     * Set on each bind and needed by progress to open the finished file, so progress must not
     * reach 100 before any bind has happened.
     */
    private var mContext: Activity? = null

    /**
     * Maps task id to the row currently showing that task; callbacks for ids with no entry only
     * save state.
     */
    private val holderMap = SparseArray<BaseViewHolder>()

    /**
     * A recycled holder may still be registered under an earlier task id; removing that entry
     * first stops the old task's callbacks from writing into a row that now shows another task.
     */
    fun bind(task: DownloadTask, holder: BaseViewHolder, mContext: Activity) {
        this.mContext = mContext
        var i = 0
        val size = holderMap.size()
        while (i < size) {
            val item = holderMap.valueAt(i)
            if (item == holder) {
                holderMap.removeAt(i)
                break
            }
            i++
        }
        holderMap.put(task.id, holder)
    }

    /**
     * Saved status is preferred over StatusUtil because it reflects the callbacks of the current
     * session.
     */
    fun resetInfo(task: DownloadTask, holder: BaseViewHolder) {
        val downloadPb = holder.getView<NumberProgressBar>(R.id.down_progress)
        val taskName = TagUtil.getTaskName(task)
        holder.getView<TextView>(R.id.game_name).text = taskName
        val status = TagUtil.getStatus(task)
       if (status != null) {
            // The status text saved by taskStart, retry, connected and progress is mapped to the
            // code that actionBtnStyle expects; other values pass through unchanged.
            val btnStatus = when (status) {
                "暂停" -> "START"
                "重试" -> "RETRY"
                "准备中" -> "CONNECTED"
                "进度" -> "PROGRESS"
                else -> status
            }
            actionBtnStyle(task, btnStatus)
            // taskEnd saves cause.toString(), so a completed task saves "COMPLETED", which matches
            // EndCause.COMPLETED.name here and fills the bar.
            if (status == EndCause.COMPLETED.name) {
                downloadPb.progress = downloadPb.max
            } else {
                val total = TagUtil.getTotal(task)
                // A zero total skips the percent call and shows an empty bar.
                if (total == 0L) {
                    downloadPb.progress = 0
                } else {
                    downloadPb.progress =
                        RetrofitManager.percent(TagUtil.getOffset(task), total).toInt()
                }
            }
        } else {
            val status1 = StatusUtil.getStatus(task)
            // The StatusUtil value is saved so the next bind of this task takes the saved-status
            // branch above.
            TagUtil.saveStatus(task, status1.toString())
            if (status1 === StatusUtil.Status.COMPLETED) {

                actionBtnStyle(task, EndCause.COMPLETED.name)
                downloadPb.progress = downloadPb.max
            } else {
                if (status1 != null) when (status1) {
                    StatusUtil.Status.IDLE -> actionBtnStyle(task, StatusUtil.Status.IDLE.name)
                    StatusUtil.Status.PENDING ->
                        actionBtnStyle(task, StatusUtil.Status.PENDING.name)
                    StatusUtil.Status.RUNNING ->
                        actionBtnStyle(task, StatusUtil.Status.RUNNING.name)
                    else -> actionBtnStyle(task, StatusUtil.Status.UNKNOWN.name)
                } else {
                    actionBtnStyle(task, StatusUtil.Status.UNKNOWN.name)
                }
                // An UNKNOWN status has no useful offset, so the bar is emptied without reading
                // current info.
                if (status1 === StatusUtil.Status.UNKNOWN) {
                    downloadPb.progress = 0
                } else {
                    // Breakpoint info gives offset and total for a partly downloaded file; both
                    // are saved so a later resetInfo can compute progress from the saved values
                    // alone.
                    val currentInfo = StatusUtil.getCurrentInfo(task)
                    if (currentInfo != null) {
                        TagUtil.saveTotal(task, currentInfo.totalLength)
                        TagUtil.saveOffset(task, currentInfo.totalOffset)
                        if (currentInfo.totalLength == 0L) {
                            downloadPb.progress = 0
                        } else {
                            downloadPb.progress = RetrofitManager.percent(
                                currentInfo.totalOffset,
                                currentInfo.totalLength
                            ).toInt()
                        }
                    } else {
                        downloadPb.progress = 0
                    }
                }
            }
        }
    }

    fun clearBoundHolder() {
        holderMap.clear()
    }

    /**
     * Saves the same status text shown on the button; resetInfo later maps it back to START.
     */
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        TagUtil.saveStatus(task, "暂停")
        val holder = holderMap.get(task.id)
        if (holder != null) {
            holder.getView<SuperButton>(R.id.action_btn).text = "暂停"
            actionBtnStyle(task, "START")
        }
    }

    override fun retry(
        task: DownloadTask, cause: ResumeFailedCause) {
        TagUtil.saveStatus(task, "重试")
        val holder = holderMap.get(task.id)
        if (holder != null) {
            holder.getView<SuperButton>(R.id.action_btn).text = "重试"
            actionBtnStyle(task, "RETRY")
        }
    }

    /**
     * Saves offset and total at connection so a row bound later can show resumed progress before
     * the first progress callback.
     */
    override fun connected(
        task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
        TagUtil.saveStatus(task, "准备中")
        TagUtil.saveOffset(task, currentOffset)
        TagUtil.saveTotal(task, totalLength)
        val new_total = formetFileSize(currentOffset)
        val new_offset = formetFileSize(totalLength)
        val fetchProgress = RetrofitManager.percent(currentOffset, totalLength).toInt()
        val holder = holderMap.get(task.id)
        if (holder != null) {
            // At 100 only the total size is shown; otherwise the text reads offset/total, for
            // example "1.50MB/3.00MB".
            if (fetchProgress == 100) {
                holder.getView<TextView>(R.id.down_size).text = new_offset
            } else {
                holder.getView<TextView>(R.id.down_size).text = "$new_total/$new_offset"
            }
            holder.getView<SuperButton>(R.id.action_btn).text = "准备中"
            holder.getView<NumberProgressBar>(R.id.down_progress).progress = fetchProgress
            actionBtnStyle(task, "CONNECTED")
        }
    }

    override fun progress(
        task: DownloadTask, currentOffset: Long, totalLength: Long) {
        TagUtil.saveStatus(task, "进度")
        TagUtil.saveOffset(task, currentOffset)
        val holder = holderMap.get(task.id)
        if (holder != null) {
            val downloadPb = holder.getView<NumberProgressBar>(R.id.down_progress)
            // The bar max is forced to 100 because fetchProgress is compared with 100 and written
            // to it directly.
            downloadPb.max = 100
            val fetchProgress = RetrofitManager.percent(currentOffset, totalLength).toInt()
            val new_total = formetFileSize(currentOffset)
            val new_offset = formetFileSize(totalLength)
            // Reaching 100 in progress opens the downloaded file through InstallAPKFile before
            // taskEnd arrives, using the Activity stored by bind.
            if (fetchProgress == 100) {
                val absolutePath = task.file?.absolutePath
                if (absolutePath!=null){
                    val openAPKFile = InstallAPKFile()
                    openAPKFile.openAPKFile(mContext!!,absolutePath)
                }
                holder.getView<TextView>(R.id.down_size).text = new_offset
                actionBtnStyle(task, "COMPLETED")
            } else {
                actionBtnStyle(task, "PROGRESS")
                holder.getView<TextView>(R.id.down_size).text = "$new_total/$new_offset"
            }
            downloadPb.progress = fetchProgress
        }
    }

    /**
     * The end cause's name is saved, so resetInfo later sees "COMPLETED", "ERROR" and so on.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
        TagUtil.saveStatus(task, cause.toString())
        val holder = holderMap.get(task.id)
        if (holder != null) {
            // The size text shows the real length of the file on disk rather than the reported
            // total.
            if (FileUtils.isFileExists(task.file)) {
                val fileSize = formetFileSize(FileUtils.getFileLength(task.file?.absolutePath))
                holder.getView<TextView>(R.id.down_size).text = fileSize
            }
            // Every listed cause sets the button look; any other cause leaves the button as it
            // was.
            when (cause) {
                EndCause.COMPLETED -> {
                    actionBtnStyle(task, "COMPLETED")
                    holder.getView<NumberProgressBar>(R.id.down_progress).progress = 100
                }
                EndCause.ERROR -> actionBtnStyle(task, "ERROR")
                EndCause.CANCELED ->
                    actionBtnStyle(task, "CANCELED")
                EndCause.FILE_BUSY ->
                    actionBtnStyle(task, "FILE_BUSY")
                EndCause.SAME_TASK_BUSY ->
                    actionBtnStyle(task, "SAME_TASK_BUSY")
                EndCause.PRE_ALLOCATE_FAILED ->
                    actionBtnStyle(task, "PRE_ALLOCATE_FAILED")
                else -> {}
            }
        }
    }

    /**
     * Called from QueueController.removeTask so a cancelled task's id no longer maps to a row.
     */
    fun removeItem(key: Int) {
        holderMap.remove(key)
    }

    /**
     * Each step divides by 1024 once more; for example 1536 gives 1536 / 1024 = 1.5, formatted by
     * "#.00" as "1.50KB". Zero returns "0B", because "#.00" would format it with no leading digit.
     */
    fun formetFileSize(fileS: Long): String {

        val df = DecimalFormat("#.00")
        val fileSizeString: String
        fileSizeString = if (fileS == 0L){
            "0B"
        }else if (fileS < 1024){
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576){
            df.format((fileS.toDouble() / 1024)) + "KB"
        } else if (fileS < 1073741824){
            df.format((fileS.toDouble() / 1048576)) + "MB"
        }else{
            df.format((fileS.toDouble() / 1073741824)) + "GB"
        }
        return fileSizeString
    }

    /**
     * Does nothing when the task has no bound holder; an unrecognised status sets only the tag and
     * keeps the current look.
     */
    fun actionBtnStyle(task: DownloadTask, status: String) {
        val holder = holderMap.get(task.id) ?: return
        val actionButton = holder.getView<SuperButton>(R.id.action_btn)
        // The raw status code is kept on the button's tag before the look is chosen.
        actionButton.tag = status
        // A COMPLETED status gets its own filled shape in the primary colour; the next group of
        // end or unknown states shares a green fill.
        if (status == "COMPLETED") {
            actionButton.text = "安装"
            actionButton
                .setShapeSolidColor(ContextCompat.getColor(actionButton.context, R.color.colorPrimary))
                .setUseShape()
            actionButton.setTextColor(ContextCompat.getColor(actionButton.context, R.color.white))
        } else if (status == StatusUtil.Status.UNKNOWN.name
            || status == "ERROR"
            || status == "CANCELED"
            || status == "SAME_TASK_BUSY"
            || status == "PRE_ALLOCATE_FAILED"
            || status == "FILE_BUSY"
        ) {
            actionButton.text = "下载"
            actionButton
                .setShapeSolidColor(ContextCompat.getColor(actionButton.context, R.color.photo_color_4AB748))
                .setUseShape()
            actionButton.setTextColor(ContextCompat.getColor(actionButton.context, R.color.white))
        } else if (status == StatusUtil.Status.RUNNING.name
            || status == StatusUtil.Status.IDLE.name
            || status == "RETRY"
            || status == "START"
            || status == "CONNECTED"
            || status == "PROGRESS"
        ) {
            // Active states and PENDING below share the light grey fill with red text and differ
            // only in the label.
            actionButton.text = "暂停"
            actionButton
                .setShapeType(0)
                .setShapeSolidColor(ContextCompat.getColor(actionButton.context, R.color.color_f2f2f2))
                .setUseShape()
            actionButton.setTextColor(ContextCompat.getColor(actionButton.context, R.color.photo_color_FF5E62))
        } else if (status == StatusUtil.Status.PENDING.name) {
            actionButton.text = "等待"
            actionButton
                .setShapeType(0)
                .setShapeSolidColor(ContextCompat.getColor(actionButton.context, R.color.color_f2f2f2))
                .setUseShape()
            actionButton.setTextColor(ContextCompat.getColor(actionButton.context, R.color.photo_color_FF5E62))
        }
    }

    companion object {
        private const val TAG = "QueueListener"
    }
}
