/*
 * Lists saved download entries as rows and links each row's buttons to the okdownload task that
 * the QueueController holds at the same position. convert binds the row to the controller, loads
 * the icon with Glide and sets click listeners. The action button picks its action from a status
 * name stored in its tag: install the APK, cancel the task, or enqueue it again. Both delete
 * buttons go through confirmDelete. When the user confirms, it clears the entry from Room, the
 * adapter, the controller and the disk.
 */
package com.talrolia.social.games.activity.download

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.FileUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.config.InstallAPKFile
import com.talrolia.social.games.room.DownloadVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.progress.NumberProgressBar
import com.talrolia.social.games.views.textview.SuperButton
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil

class DownLoadAdapter(
    private val controller: QueueController,
    private val mContext: AppCompatActivity,
) : BaseQuickAdapter<DownloadVo, BaseViewHolder>(
    R.layout.download_item
) {
    /**
     * Holds the most recently created confirmation prompt, so the confirm handler can dismiss it.
     */
    var dialog: PromptDialog? = null

    override fun convert(holder: BaseViewHolder, item: DownloadVo) {
        // Both calls use the item's index in the adapter data, so each row is paired with the
        // controller's task at that same position.
        controller.bind(holder, getItemPosition(item))
        val task = controller.taskList(getItemPosition(item))

        val logoIcon: ImageView = holder.getView(R.id.game_icon)
        Glide.with(context)
            .load(item.logoUrl)
            .into(logoIcon)

        val gameName: TextView = holder.getView(R.id.game_name)
        val deleteBtn: SuperButton = holder.getView(R.id.on_delete_btn)
        val downSize: TextView = holder.getView(R.id.down_size)
        val downProgress: NumberProgressBar = holder.getView(R.id.down_progress)
        val actionBtn: SuperButton = holder.getView(R.id.action_btn)
        val deleteDownload: Button = holder.getView(R.id.delete_btn)

        gameName.text = item.gameName
        deleteDownload.setOnClickListener {
            confirmDelete(item,task,this)
        }

        deleteBtn.setOnClickListener {
            confirmDelete(item,task,this)
        }

        actionBtn.setOnClickListener {
            // If there is no task at this position, the click does nothing.
            if (task == null) {
                return@setOnClickListener
            }
            // The button tag holds the current download state
            when (actionBtn.getTag()) {
                // A finished download goes to the installer by its absolute path; if the task has
                // no file, nothing happens.
                StatusUtil.Status.COMPLETED.name -> task.file?.absolutePath?.let { InstallAPKFile().openAPKFile(mContext, it) }
                // Waiting, starting or in-progress states cancel the task, so tapping an active
                // row stops it.
                StatusUtil.Status.PENDING.name,
                StatusUtil.Status.RUNNING.name,
                StatusUtil.Status.IDLE.name,
                "RETRY",
                "START",
                "CONNECTED",
                "PROGRESS" -> task.cancel()
                // Failed, cancelled or unknown states enqueue the same task again with the
                // controller's shared listener; a tag that matches none of these branches leaves
                // the click unhandled.
                StatusUtil.Status.UNKNOWN.name,
                "ERROR",
                "CANCELED",
                "SAME_TASK_BUSY",
                "PRE_ALLOCATE_FAILED",
                "FILE_BUSY" -> task.enqueue(controller.listener)
            }
        }
    }

    fun confirmDelete(item : DownloadVo ,task: DownloadTask,adapter: DownLoadAdapter){
        dialog = PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(v: PromptDialog.PromptModel) {
                v.promptMsg.text = "确认删除'${item.gameName}'下载任务吗？";
                v.showCancel = true;
                v.promptConfirm.setOnClickListener {
                    // Removal happens in this order: the Room row, the adapter entry, the
                    // controller's task, and finally the file on disk.
                    val  socialRoomDatabase = SocialRoomDatabase.get();
                    socialRoomDatabase.getDownloadVoDao().delete(item);

                    // The index is looked up again when the user confirms rather than kept from
                    // binding, since earlier deletions can shift positions.
                    val position = getItemPosition(item)
                    adapter.data.removeAt(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();

                    controller.removeTask(task);
                    FileUtils.delete(task.file)
                    dialog?.dismiss()
                }
            }
        })
        dialog?.onShow(mContext.getSupportFragmentManager().beginTransaction());
    }

}
