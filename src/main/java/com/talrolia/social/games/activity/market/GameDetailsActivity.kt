/*
 * Shows one game's detail page from a GameInfoVo passed in the launching intent: artwork, stats,
 * screenshots and a paged comment list, plus buttons to comment and to install, pause or open the
 * game. Network work goes through DownLoadViewModel and LoginViewModel, whose LiveData observers,
 * set up in initView, update the adapters, the page counter and the dialogs. Downloads are handed
 * to GlobalMonitor, and progress comes back as EventBus messages that rewrite the download button
 * and cache the DownloadTask that the pause click cancels. The button's text doubles as its state,
 * so the click handler and the event handler must keep using the same literals. Commenting and
 * downloading both require isLogin(); otherwise a login dialog runs a quick login.
 */
package com.talrolia.social.games.activity.market

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownLoadViewModel
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.activity.download.TalroliaDownloadListener
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.business.download.CommentInfoVo
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.MessageWrap1
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrl
import com.talrolia.social.games.databinding.ActivityGameDetailsBinding
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.views.dialog.CommentDialog
import com.talrolia.social.games.views.dialog.LoginDialog
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import java.util.UUID
import kotlin.properties.Delegates
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailsActivity : BaseActivity<ActivityGameDetailsBinding>(), TalroliaDownloadListener {

    companion object {
        /**
         * Serializes the game into the "TYPE" extra that gameVo reads, so this is the way to
         * launch the screen with its data.
         */
        fun start(context: Context, game: GameInfoVo) {
            Intent(context, GameDetailsActivity::class.java).apply {
                putExtra("TYPE", game)
            }.let {
                context.startActivity(it)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_game_details
    }

    /**
     * Read from the intent on every access rather than stored; the cast throws if the "TYPE" extra
     * is missing, so it relies on intents built by start.
     */
    private val gameVo: GameInfoVo
        get() {
            return intent?.getSerializableExtra("TYPE") as GameInfoVo
        }

    val mImgAdapter by lazy {
        MarketDetailsImageAdapter()
    }

    val mCommentAdapter by lazy {
        MarketCommentAdapter()
    }

    var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()

    var mLoginViewModel: LoginViewModel by Delegates.notNull()

    /**
     * Next comment page to request; it is reset to 1 to reload from the top and advanced by the
     * commentsGame observer after each successful load.
     */
    var page = 1

    override fun initView() {
        // Both view models must be assigned before anything reads them, since a notNull delegate
        // throws on a read before its first write.
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Sets up the image viewer's loaders here, before any screenshot click can open the
        // viewer.
        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory())
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        // EventBus throws when the same object registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The label reflects whether the package is installed when the screen opens; progress
        // events and the pause click overwrite it later.
        mBinding.download.text =
            if (!AppUtils.isAppInstalled(gameVo.packageName)) "安装" else "打开"
        mBinding.imgRv.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.imgRv.adapter = mImgAdapter
        // Fetches the first comment page; the result arrives through the commentsGame observer
        // below.
        mDownLoadViewModel.postCommentsGame(page, gameVo.id ?: 0)
        mDownLoadViewModel.commentsGame.observe(this, object : SimpleObserver<Page<CommentInfoVo>>() {
            override fun onError(resource: Resource<Page<CommentInfoVo>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Page<CommentInfoVo>>?) {
                super.onSuccess(resource)

                val data = resource?.data
                if (resource != null && data != null) {
                    val content = data.content
                    // Page 1 replaces the list, so a reload after posting a comment shows no stale
                    // entries; later pages append and redraw the whole list.
                    if (page == 1) {
                        mCommentAdapter?.data?.clear()
                        if (content == null || content.isEmpty()) {
                        } else {
                            mCommentAdapter?.setNewInstance(content)
                        }
                    } else {
                        if (content == null || content.isEmpty()) {
                        } else {
                            mCommentAdapter?.data?.addAll(content)
                        }
                        mCommentAdapter?.notifyDataSetChanged()
                    }
                    // Only an empty page stops the page counter from advancing
                    page = if (content != null && content.isEmpty()) {
                        // For example, page 1 returning ten comments moves the counter to 2, a
                        // later empty page leaves it at 2, and a null content list still advances
                        // it.
                        page
                    } else {
                        page + 1
                    }
                }
            }
        })

        mDownLoadViewModel.comments.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
                resource?.let {
                    // The elvis return leaves onError when the throwable or its message is null,
                    // so only a real message is prompted.
                    onShowPrompt(it.throwable?.message ?: return)
                }
            }

            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
                ToastUtils.showLong("评论成功")
                // After a successful comment the counter restarts, so the reload takes the page-1
                // branch and the new comment appears in a fresh list.
                page = 1
                mDownLoadViewModel.postCommentsGame(page, gameVo.id ?: 0)
            }
        })
        mLoginViewModel.quickLogin.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                // The loading dialog opened here is closed by the success or error callback below.
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                ToastUtils.showLong("登录成功")

            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                // Any IllegalStateException from the dismiss is swallowed, so a failed login
                // cannot crash the screen while it closes the dialog.
                try {
                    if (mLoadingDialog?.isVisible == true) {
                        mLoadingDialog.dismiss()
                    }
                } catch (e: IllegalStateException) {

                }
            }
        })
        // Result of the download-count report sent from newTask; both callbacks only defer to
        // SimpleObserver.
        mDownLoadViewModel.downGameCount.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
            }
        })
        // Opens the full-screen viewer at the tapped index i over all screenshot URLs and matches
        // each one to the R.id.cover view inside imgRv; the progress loader hands out a new
        // DefaultPercentProgress on each request.
        mImgAdapter.setOnItemClickListener { adapter, view, i ->
            Mojito.with(this@GameDetailsActivity).urls(mImgAdapter.data).position(i).views(
                mBinding.imgRv,
                R.id.cover
            ).autoLoadTarget(false).setProgressLoader(object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            }).setIndicator(NumIndicator()).start()
        }
        gameVo.let {
            // The background is the only optional field here; every other view below is written
            // unconditionally.
            it.background?.let { background ->
                mBinding.bgImg.loadImgUrl(background)
            }
            mBinding.appLogo.loadImgUrl(it.logoUrl, 16)
            mBinding.appName.text = it.gameName.toString()
            mBinding.content.text = it.intro.toString()
            mBinding.starNnmber.text = it.mark.toString()

            mBinding.mmmm.text = it.mark.toString()
            mBinding.apkSize.text = "大小：${it.apkSize}"
            mBinding.starPer.text = "${it.markCount}人评分"
            mBinding.countP.text = "${it.markCount}人评论"
            mBinding.downCount.text = it.downloadCount.toString()

            // These URLs become mImgAdapter.data, which the screenshot click passes to the viewer.
            mImgAdapter.setNewInstance(it.introduce as MutableList<String>)
            mBinding.details.text = it.description.toString()
        }
        mBinding.commentRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.commentRv.adapter = mCommentAdapter

        mBinding.commentBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Posting a comment needs a login. The dialog hands back a mark, which defaults to
                // 5 when none is set, and its content, and the result arrives through the comments
                // observer.
                if (isLogin()) {
                    CommentDialog {
                        mDownLoadViewModel.postComments(gameVo.id ?: 0, it.mark ?: 5, it.content.toString()
                        )
                    }.onShow(supportFragmentManager.beginTransaction())
                } else {
                    loginPrompt()
                }
            }
        })
        mBinding.download.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (isLogin()) {
                    // The "暂停" label, which onGetMessage sets while progress is below 100, marks a
                    // running download. With a cached task, the click cancels it, drops the
                    // reference and changes the label to "继续安装" 100 ms later through a posted
                    // runnable. Any other label, or no cached task, falls through to start.
                    if (mBinding.download.text == "暂停" && task != null) {
                        task?.cancel()
                        task = null
                        mBinding.download.postDelayed(object : Runnable {
                            override fun run() {
                                mBinding.download.text = "继续安装"
                            }
                        }, 100)
                    } else {
                        start()
                    }

                } else {
                    loginPrompt()
                }
            }
        })
    }

    /**
     * Last DownloadTask seen for this game in a progress event; it is null until one arrives and
     * again after a pause.
     */
    var task: DownloadTask? = null
    fun start() {
        // An installed package is launched instead of downloaded, which is how the "打开" label
        // acts.
        if (AppUtils.isAppInstalled(gameVo.packageName)) {
            AppUtils.launchApp(gameVo.packageName)
            return
        }
        // This activity is passed as the listener, so its newTask callback is what reports the
        // download count.
        GlobalMonitor.addDownloadTask(this, gameVo, this)
    }

    override fun onStart() {
        super.onStart()
        // Looks up a running download for this game in GlobalMonitor.taskList each time the screen
        // becomes visible.
        GlobalMonitor.taskList.find { it.gameId == gameVo.id }?.task?.apply {
            // The progress refresh is only built here, never run
            val refreshProgress: () -> Unit = {
                val info = StatusUtil.getCurrentInfo(this)
                val offset = info?.totalOffset ?: 0L
                val length = info?.totalLength ?: 1L
                val i = (RetrofitManager.percent(offset, length)).toLong()
                progress(this, i)
            }
        }
    }

    override fun onDestroy() {
        // Matches the register in initView, so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap1) {
        when (message.code) {
            // Events with code 2358 carry download progress. An event of this game, with its entry
            // in GlobalMonitor.taskList, updates the button and caches its task, which is the task
            // the pause click cancels.
            2358 -> {
                LogUtils.d("eventbus===${message.progress}")
                GlobalMonitor.taskList.apply {
                    forEach {
                        // Both ids must match, so events for other games and list entries for
                        // other games are ignored; if several entries match, task ends up as the
                        // last one.
                        if (it.gameId == gameVo.id && it.gameId == message.gameId) {
                            task = it.task
                            message.progress.toInt().apply {
                                // Example: a progress of 42 gives "暂停" with the bar at 42, and 100
                                // or more gives "安装".
                                mBinding.download.text = if (this >= 100) "安装" else "暂停"
                                mBinding.download.setProgress(this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun newTask(task: DownloadTask) {
        // Reports a download for this game; the id falls back to 0 when absent, as in the other
        // requests.
        mDownLoadViewModel.postDownGameCount(gameVo.id ?: 0)
    }

    /**
     * These listener callbacks do nothing here; the button is updated only by onGetMessage and the
     * click handler.
     */
    override fun progress(task: DownloadTask, currentOffset: Long) {

    }

    override fun downStatus(task: DownloadTask, status: String) {

    }

    override fun taskEnd(task: DownloadTask) {

    }

    fun loginPrompt() {
        // One dialog instance is kept and reused; its confirm listener is replaced on every call
        // before it is shown.
        if (mLoginDialog == null) {
            mLoginDialog = LoginDialog()
        }
        mLoginDialog?.setConfirmListener(object : LoginDialog.ConfirmHandleListener {
            override fun bindView(view: LoginDialog.PromptModel) {
                view.promptLocation().setOnClickListener(object: View.OnClickListener {
                    override fun onClick(p0: View) {
                        mLoginDialog?.dismiss()
                        // The "IS_AUTO_EXIT" preference is set to false before a new quick login.
                        SPUtils.getInstance().put("IS_AUTO_EXIT", false)
                        // Device id: MAC address, else Android ID, else a random UUID
                        var imei = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                            DeviceUtils.getMacAddress()
                        } else {
                            DeviceUtils.getAndroidID()
                        }
                        if (imei.isNullOrEmpty()) {
                            imei = UUID.randomUUID().toString()
                        }
                        // The quick login takes the device id plus fixed arguments; its result
                        // reaches the quickLogin observer, which shows and hides the loading
                        // dialog and toasts on success.
                        mLoginViewModel?.postQuickLogin(imei.toString(), "12234", 1)
                    }
                })
            }

        })?.onShow(supportFragmentManager.beginTransaction())
    }

    /**
     * Created lazily by loginPrompt and kept for reuse.
     */
    internal var mLoginDialog: LoginDialog? = null

}
