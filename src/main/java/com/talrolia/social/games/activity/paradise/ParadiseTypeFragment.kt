/*
 * Shows a stack of topic cards for one paradise type, read from the host activity's "TYPE" intent
 * extra. Cards are loaded page by page through TopicViewModel and appended to a SwipeAdapter that
 * SwipeLayoutManager and ItemTouchHelper lay out as a swipeable deck. Swiping, like or unlike
 * removes the top card, and the next page is requested once fewer than four cards remain. For the
 * "music" type, the top card's first audio URL is played, and a one-second timer polls
 * ParadiseViewModel so the progress can be written into that card. Actions that need an account
 * open LoginDialog, which can start a quick login.
 */
package com.talrolia.social.games.activity.paradise

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.activity.paradise.swipe.SlideItemTouchCallback
import com.talrolia.social.games.activity.paradise.swipe.SwipeAdapter
import com.talrolia.social.games.activity.paradise.swipe.SwipeLayoutManager
import com.talrolia.social.games.activity.paradise.swipe.SwipeListener
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.paradise.ParadiseAudioInfo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.databinding.FragmentParadiseTypeBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.views.dialog.LoginDialog
import com.talrolia.social.games.views.dialog.TippingDialog
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates

class ParadiseTypeFragment : BaseFragment<FragmentParadiseTypeBinding>(),
    SwipeListener, SwipeAdapter.OnItemClickListener {

    /**
     * Non-null only while progress polling runs; onPause cancels and clears it so onResume can
     * start a fresh timer.
     */
    private var mTimer: Timer? = null
    internal var mAdapter = SwipeAdapter()
    /**
     * Next page to request; it only advances in the squareTopic success handler. An empty page
     * resets it to 1, so after pages 1 and 2 load (page = 3) an empty page 3 makes the deck start
     * again from page 1.
     */
    private var page = 1

    internal var mLoginDialog = LoginDialog()
    /**
     * Null when the intent lacks the extra; it selects the title, adapter mode, upload screen and
     * whether audio plays.
     */
    internal var type: String? = ""

    private var mViewModel: TopicViewModel by Delegates.notNull()
    internal var mLoginModel: LoginViewModel by Delegates.notNull()
        private set
    private var mParadiseModel: ParadiseViewModel by Delegates.notNull()

    override fun onPause() {
        super.onPause()
        // Playback and polling only run while the fragment is visible.
        MediaPlayerManager.stop()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check stops a second timer from starting when one is already polling.
        if (type == "music" && mTimer == null) {
            getProgress()
        }
    }

    override fun initView() {
        // Must be read before the adapter and the first page request use it below.
        type = activity?.intent?.getStringExtra("TYPE")

        mViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mLoginModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mParadiseModel = ViewModelProvider(this).get(ParadiseViewModel::class.java)


        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        initToolbarNav(mBinding.toolbar)

        // Each known type string gets its own title; null or any other value gets the generic
        // title.
        mBinding.title.text =
            if (type == "interact") "互动乐园" else if (type == "newPeople") "新人乐园" else if (type == "wallpaper") "壁纸乐园" else if (type == "music") "音乐乐园" else if (type == "drawing") "绘画乐园" else "乐园"



        mAdapter.mOnItemClickListener = this
        mAdapter.type = type
        mBinding.pushBtn.setOnClickListener {
            if (isLogin()) {
                ParadiseEditActivity.start(mContext, type.toString())
            } else {
                // The confirm listener hooks a click handler onto the dialog's prompt view, which
                // closes the dialog and runs a quick login with fixed arguments.
                mLoginDialog.setConfirmListener {
                    it.promptLocation().setOnClickListener {
                        mLoginDialog.dismiss()
                        mLoginModel?.postQuickLogin("", "12234", 1)
                    }
                }.onShow(childFragmentManager.beginTransaction())
            }
        }

        mBinding.paradiseRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.paradiseRv.adapter = mAdapter

        // The callback reports vertical drags back to this fragment through SwipeListener, as
        // onItemMove and onItemRemove.
        val callback: ItemTouchHelper.Callback =
            SlideItemTouchCallback(this, ItemTouchHelper.UP or ItemTouchHelper.DOWN)

        val helper = ItemTouchHelper(callback)

        // Replaces the LinearLayoutManager set above; the swipe layout needs the helper and the
        // RecyclerView.
        mBinding.paradiseRv.layoutManager = SwipeLayoutManager(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            helper,
            mBinding.paradiseRv
        )
        // Attached only after the swipe layout manager is in place.
        helper.attachToRecyclerView(mBinding.paradiseRv)

        (mBinding.paradiseRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false





        // The response arrives in the squareTopic observer below.
        mViewModel.postSquareTopic(page, type)

        if (type == "music") {
            getProgress()
        }

        mViewModel.squareTopic.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(data: Resource<Page<TopicReq>>?) {
                super.onSuccess(data)
                val content = (data?.data)?.content
                if (content?.size == 0) {
                    page = 1
                } else {
                    page++
                }
                // New items are appended, so cards still on the deck keep their order; each
                // non-empty page also restarts playback of the top card.
                mAdapter.getItemList().addAll(content!!)
                mAdapter.notifyDataSetChanged()
                if (content.size != 0) {
                    playMusic(0)
                }
            }

            override fun onError(data: Resource<Page<TopicReq>>?) {
                super.onError(data)
            }
        })

        //取消喜欢
        mBinding.unlike.setOnClickListener {
            // Like and unlike run the same steps here: drop the top card, refill when fewer than
            // four remain, and play the new top card.
            if (mAdapter.getItemList().size == 0) {
                return@setOnClickListener
            }
            mAdapter.onItemRemove(0)
            // With four cards, one removal leaves three and sends a request. Every later removal
            // sends another request for the same page until a response advances it.
            if (mAdapter.getItemList().size < 4) {
                mViewModel.postSquareTopic(page, type)
            }
            playMusic(0)
        }
        //喜欢
        mBinding.like.setOnClickListener {
            if (mAdapter.getItemList().size == 0) {
                return@setOnClickListener
            }
            mAdapter.onItemRemove(0)
            if (mAdapter.getItemList().size < 4) {
                mViewModel.postSquareTopic(page, type)
            }
            playMusic(0)
        }
        //打赏
        mBinding.tipping.setOnClickListener {
            if (isLogin()) {
                // Tipping always targets the top card, at index 0.
                if (mAdapter.getItemList().size > 0) {
                    val item = mAdapter.getItemList()[0] as TopicReq
                    TippingDialog(item) {
                    }.onShow(childFragmentManager.beginTransaction())
                }
            } else {
                mLoginDialog.setConfirmListener {
                    it.promptLocation().setOnClickListener {
                        mLoginDialog.dismiss()
                        mLoginModel?.postQuickLogin("", "12234", 1)
                    }
                }.onShow(childFragmentManager.beginTransaction())
            }
        }
        // Both like observers only defer to SimpleObserver's default handling.
        mViewModel.postLikeResult.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(data: Resource<String>?) {
                super.onSuccess(data)
            }

            override fun onError(data: Resource<String>?) {
                super.onError(data)
            }
        })
        mViewModel.onPostLikeResult.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(data: Resource<String>?) {
                super.onSuccess(data)
            }

            override fun onError(data: Resource<String>?) {
                super.onError(data)
            }
        })

        mLoginModel?.quickLogin?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onLoading(data: Resource<UserInfo>?) {
                super.onLoading(data)
            }

            override fun onSuccess(data: Resource<UserInfo>?) {
                super.onSuccess(data)
                ToastUtils.showLong("登录成功")
            }

            override fun onError(data: Resource<UserInfo>?) {
                super.onError(data)
            }
        })

        // Each polled progress value is stored on the top card, and only row 0 is redrawn.
        mParadiseModel.audioProgressResult.observe(this, object : SimpleObserver<ParadiseAudioInfo>() {
            override fun onSuccess(data: Resource<ParadiseAudioInfo>?) {
                super.onSuccess(data)
                data?.data?.let {
                    if (mAdapter.getItemList().size > 0) {
                        LogUtils.d("进度=$it")
                        (mAdapter.getItemList()[0] as TopicReq).audioInfo = it
                        mAdapter.notifyItemChanged(0)
                    }

                }

            }

            override fun onError(data: Resource<ParadiseAudioInfo>?) {
                super.onError(data)
            }
        })


    }

    /**
     * The adapter does the reorder; the returned false goes back to the swipe callback.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        mAdapter.onItemMove(fromPosition, toPosition)
        return false
    }


    /**
     * Called by the swipe callback when a card is swiped away; it follows the same refill-and-play
     * steps as the like buttons.
     */
    override fun onItemRemove(position: Int): Boolean {
        mAdapter.onItemRemove(position)
        if (mAdapter.getItemList().size < 4) {
            mViewModel.postSquareTopic(page, type)
        }
        playMusic(0)
        return false
    }

    // Polls the audio progress once per second
    fun getProgress() {
        // java.util.Timer runs the task on its own background thread, at once and then every 1000
        // ms, so postAudioProgress is called off the main thread.
        mTimer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                mParadiseModel.postAudioProgress()
            }
        }
        mTimer?.schedule(timerTask, 0, 1000)
    }

    /**
     * Does nothing unless the type is "music", the list is non-empty, pathUrl has entries and its
     * first URL is not empty; only that first URL is played.
     */
    fun playMusic(position: Int) {
        if (type == "music") {
            if (mAdapter.getItemList().size == 0) {
                return
            }
            val pathUrl = (mAdapter.getItemList()[position] as TopicReq).pathUrl
            if (pathUrl == null || pathUrl.size == 0) {
                return
            }
            val url = pathUrl.get(0)
            if (url != null && url.isEmpty()) {
                return
            }

            LogUtils.d("播放地址=$url")
            // The lambda handed to play resets the shared player, sets the URL, prepares it
            // synchronously and starts it; when play calls it is up to MediaPlayerManager.
            MediaPlayerManager.play(url.toString()) {
                MediaPlayerManager.mediaPlayer?.reset()
                MediaPlayerManager.mediaPlayer?.setDataSource(url.toString())
                MediaPlayerManager.mediaPlayer?.prepare()
                MediaPlayerManager.mediaPlayer?.start()
            }
        }

    }

    /**
     * Every item click from the adapter opens the login dialog, whatever the login state.
     */
    override fun onItemClick() {
        mLoginDialog.setConfirmListener {
            it.promptLocation().setOnClickListener {
                mLoginDialog.dismiss()
                mLoginModel?.postQuickLogin("", "12234", 1)
            }
        }.onShow(childFragmentManager.beginTransaction())
    }


    /**
     * Supplies BaseFragment with the layout behind mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_paradise_type
    }

}
