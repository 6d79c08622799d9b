/*
 * Lists the stored download records from the Room DAO in a RecyclerView and lets the user start,
 * cancel, launch or delete each game download. Running tasks are found in GlobalMonitor.taskList
 * by matching gameId as strings against the adapter rows. Progress arrives as EventBus messages on
 * the main thread, which update the matching row's isDown and progress fields and redraw it. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.talrolia.social.games.activity.download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.MessageWrap1
import com.talrolia.social.games.databinding.ActivityDownloadCenterBinding
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.room.DownloadVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.PromptDialog
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadCenterActivity : BaseActivity<ActivityDownloadCenterBinding>(), TalroliaDownloadListener1 {
    private var emptyView: View? = null
    /**
     * Built lazily on first use, which is in initView when the adapter is attached to the list.
     */
    private val mAdapter by lazy {
        TaskAdapter()
    }

    override fun initView() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ImmersionBar.setStatusBarView(this, mBinding.statusBar)
        mBinding.downloadToolbar.let {
            initToolbarNav(it)
        }

        // Inflated against bodyContainer with attachToRoot false, so it gets that parent's layout
        // params without being added to it; the adapter shows it while the list is empty.
        emptyView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.recycler_empty_iew, mBinding.bodyContainer, false).also {
                    it.findViewById<TextView>(R.id.prompt_content)?.text = "暂无下载任务"
                }

        mBinding.downloadRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.downloadRecycler.adapter = mAdapter
        emptyView?.let {
            mAdapter.setEmptyView(it)
        }

        (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val downloadVoDao = SocialRoomDatabase.get().downloadVoDao
        downloadVoDao.getDownloadList()?.let {
            // The cast lets the delete handler remove rows from the adapter's own list in place.
            mAdapter.setNewInstance(it as MutableList<DownloadVo>)
        }

        mAdapter.addChildClickViewIds(R.id.action_btn, R.id.on_delete_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DownloadVo
            if (view.id == R.id.action_btn) {
                // Ids are compared through toString, so a row id and a task id of different
                // numeric types still match when their text is equal.
                val find = GlobalMonitor.taskList.find { it.gameId.toString() == item.gameId.toString() }
                // The button cancels only when the row is marked as downloading and a live task
                // exists; otherwise it starts the download or launches the game.
                if (item.isDown == true && find != null) {
                    find.task?.cancel()
                    mBinding.downloadRecycler.postDelayed({
                        item.isDown = false
                        mAdapter.notifyItemChanged(position)
                    }, 400)
                } else {
                    startDown(item, position)
                }

            } else if (view.id == R.id.on_delete_btn) {
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.showCancel = true
                        v.setMsgText("是否删除" + item.gameName + "\n下载任务？")
                        v.promptConfirm.setOnClickListener {
                            mPromptDialog.dismiss()
                            // The database record and the adapter row are removed first; then any
                            // running task is cancelled, dropped from the monitor list and its
                            // file deleted.
                            downloadVoDao.delete(item)
                            // Uses the position captured when the delete button was clicked.
                            mAdapter.data.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                            val find = GlobalMonitor.taskList.find { it.gameId.toString() == item.gameId.toString() }
                            if (find != null) {
                                find.task?.cancel()
                                GlobalMonitor.taskList.remove(find)
                                FileUtils.delete(find.task?.file)
                            }
                        }
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Report the current progress of tasks that are still known to the monitor
        mAdapter.data.forEachIndexed { index, it ->
            val vo = it as DownloadVo
            val find = GlobalMonitor.taskList.find { it.gameId.toString() == vo.gameId.toString() }
            val task = find?.task
            task?.let {
                // With no stored info for the task, the offset falls back to 0 and the total to 1.
                val currentInfo = StatusUtil.getCurrentInfo(task)
                val currentOffset = currentInfo?.totalOffset ?: 0L
                val total = currentInfo?.totalLength ?: 1L
                progress(task, RetrofitManager.percent(currentOffset, total).toLong(), index)
            }
        }
    }

    override fun progress(task: DownloadTask, progress: Long, position: Int) {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    fun startDown(item: DownloadVo, position: Int) {
        // An installed package is opened directly instead of being downloaded again.
        if (AppUtils.isAppInstalled(item.packageName)) {
            AppUtils.launchApp(item.packageName)
        } else {
            // The record is copied into a GameInfoVo, with gameId converted by toInt; a null id
            // stays null. This activity is passed as the listener along with the row position.
            GlobalMonitor.addDownloadTask(this, GameInfoVo().apply {
                id = item.gameId?.toInt()
                gameName = item.gameName
                intro = item.intro
                logoUrl = item.logoUrl
                downloadUrl = item.downloadUrl
                downloadCount = item.downloadCount
            }, this, position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGetMessage(message: MessageWrap1) {
        when (message.code) {
            // Only code 2358 is handled; other message codes are ignored.
            2358 -> {
                val vo = mAdapter.data.find { (it as DownloadVo).gameId.toString() == message.gameId.toString() } as DownloadVo?
                val find = GlobalMonitor.taskList.find { it.gameId.toString() == vo?.gameId.toString() }
                // Rows are updated only while the monitor still holds a task for that game, so
                // events for removed tasks change nothing.
                if (find != null && find.task != null) {
                    val mIndex = mAdapter.data.indexOf(vo)
                    // A row counts as downloading while progress is below 100, so 99 gives true
                    // and 100 gives false.
                    vo?.isDown = message.progress.toLong() < 100
                    vo?.progress = message.progress.toInt()
                    mAdapter.notifyItemChanged(mIndex)
                }
            }
        }
    }

    fun progresss(task: DownloadTask, progress: Long, position: Int) {
        val vo = mAdapter.data.find { (it as DownloadVo).gameId.toString() == task.tag.toString() } as DownloadVo?
        if (vo != null) {
            vo.isDown = progress < 100
            vo.progress = progress.toString().toInt()
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Supplies the layout that the base activity inflates into mBinding.
     */
    override fun getLayoutId() = R.layout.activity_download_center


}
