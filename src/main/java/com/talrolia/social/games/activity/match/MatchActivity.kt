/*
 * Runs a simulated matchmaking screen. It takes candidate users from the launching intent, scrolls
 * through them one per second, and after a random delay picks the user the scroll has reached.
 * matchSuccess then shows both avatars, animates them and hands off to startConversation, which
 * opens a one-to-one chat and closes the screen. The game button is another way out: it stops the
 * scrolling, sets isGame so the chat hand-off is skipped, and requests a reward. The reward
 * result, success or error, finishes the activity. All delayed steps share the handle and count
 * fields, and onDestroy clears the handler's queue.
 */
package com.talrolia.social.games.activity.match

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.splash.SimpleSplashViewModel
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.onImVerify
import com.talrolia.social.games.databinding.ActivityMatchBinding
import com.talrolia.social.games.views.circlerecycler.CircularViewMode
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlin.properties.Delegates

class MatchActivity :BaseActivity<ActivityMatchBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_match
    }

    var item:FindUser?= null
    private lateinit var splashViewModel: SimpleSplashViewModel
    override fun initView() {
        // Leaves before any view model, listener or handler post is set up when the IM check
        // fails.
        if (!onImVerify()){
            finish()
            return
        }
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        matchList = intent.getParcelableArrayListExtra("MATCH_DATA")
        splashViewModel = ViewModelProvider(this).get(SimpleSplashViewModel::class.java)
        userInfo = getUserInfo()
        ImmersionBar.setTitleBar(this, mBinding.matchToolbar)
        initToolbarNav(mBinding.matchToolbar)
        mBinding.matchToolbar.setNavigationIcon(R.mipmap.ic_w_back)

        val mCircularLayoutManager = LinearManagers(this)
        mBinding.matchList.layoutManager = mCircularLayoutManager
        mBinding.matchList.setViewMode(CircularViewMode())
        mBinding.matchList.setNeedCenterForce(true)
        mBinding.matchList.setNeedLoop(false)
        // This check comes before the snap helper, the adapter and every handler post, so a screen
        // closed here has no timers scheduled.
        if (matchList==null||matchList?.size == 0){
            ToastUtils.showLong("未匹配到玩家")
            finish()
            return
        }
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.matchList)

        mBinding.closeBtn.setOnClickListener {
            finish()
        }
        adapter = MatchUserAdapter()
        adapter?.setNewInstance(matchList)
        mBinding.matchList.adapter = adapter
        val width = ScreenUtils.getAppScreenWidth()
        // Avatar, ripple and list are placed from 32% of the screen width: on a 1080 px screen the
        // avatar margin is 345 px, the ripple sits 30 dp left of it and the list 68 dp right of
        // it.
        val left = width*0.32
        (mBinding.userAvatar.layoutParams as ConstraintLayout.LayoutParams).leftMargin = left.toInt()
        (mBinding.ripple.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
            (left- SizeUtils.dp2px(30f)).toInt()
        (mBinding.matchList.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
            (left+ SizeUtils.dp2px(68f)).toInt()
        userInfo?.avatarUrl?.let {
            GlideEngine.getInstance()?.loadNetPhoto(this,
                it.toString(), mBinding.userAvatar)
        }

        // The wait step count is drawn from 1 up to the list size, capped at 10: 4 users give 1..4
        // and 15 users give 1..10. The list is non-empty here, so the fallback of 1 is not used.
        val randoms = (1..if ((matchList?.size?:0)>9)10 else matchList?.size?:1).random()
        splashViewModel.startDelay(randoms)
        splashViewModel.ticks.observe(this, {
            if (it==null||it>0){
                // Waited seconds are randoms minus the current tick, so randoms 5 with a tick of 3
                // shows 2.
                mBinding.matchTime.text = "已等待${randoms-it}秒"
            }

        })

        // Ends the search after randoms × 800 ms (5 gives 4000 ms). It stops the scroll loop and
        // takes the user at index count − 1, at most the last one, so the pick depends on how many
        // scroll ticks have run.
        handle.postDelayed({
            // Stopping the loop first freezes count for the pick below. mRunnable is already
            // assigned when this runs, because both run later on the main thread.
            mRunnable?.let {
                handle.removeCallbacks(it)
            }
            // With 3 users and randoms 3 the delay is 2400 ms. The loop has run at 0, 1000 and
            // 2000 ms, taking count from 1 to 4, so index 3 is coerced to 2, the last user.
            item = adapter?.data?.let { it[(count-1).coerceAtMost(it.size-1)] }
            matchSuccess()
        },(randoms*800).toLong())
        // Scrolls the candidate list one item per second until the match is shown
        mRunnable = object : Runnable{
            override fun run() {
                // The pre-increment means the first run scrolls to position 2, not 1, since count
                // starts at 1.
                RecyclerViewScrollHelper.scrollToPosition(mBinding.matchList, ++count)
                mRunnable?.let {
                    handle.postDelayed(it,1000)
                }
            }
        }
        // The first run happens after the current main-loop message ends. Each run reschedules
        // itself, so only removeCallbacks ends the chain.
        mRunnable?.let { handle.post(it) }
        mBinding.gameBtn.visibility = if (onVerify()) View.VISIBLE else View.GONE

        mBinding.gameBtn.setOnClickListener {
            if (mRunnable!=null){
                mRunnable?.let {
                    handle.removeCallbacks(it)
                }
            }
            // The match timer is not cancelled here, so matchSuccess may still run. isGame makes
            // startConversation return early in that case.
            isGame = true
            val giveRewards = GiveRewards()
            giveRewards.amount = 50
            giveRewards.livenessAmount = 0
            giveRewards.remark = "进入小游戏奖励"
            giveRewards.source = "task"
            giveRewards.type = "gold"
            mTopicViewModel.postGiveRewards(giveRewards)
        }
        mTopicViewModel.giveRewardsResult.observe(this,object :SimpleObserver<String>(){
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                // Both outcomes close the screen, so a failed reward request still leaves it.
                finish()
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null clears every pending callback on this handler, including the match timer
        // and matchSuccess's nested delays, so none of them run after destruction.
        handle.removeCallbacksAndMessages(null)
        if (mRunnable!=null) {
            mRunnable?.let {
                handle.removeCallbacks(it)
            }
        }
    }
    fun matchSuccess(){
        // Either side falls back to the default avatar when its URL is null.
        if (userInfo?.avatarUrl != null){
            GlideEngine.getInstance()?.loadNetPhoto(this,
                userInfo?.avatarUrl.toString(), mBinding.successUser)
        }else
            mBinding.successUser.setImageResource(getDefAvatar())
        if (item?.avatarUrl != null){
            GlideEngine.getInstance()?.loadNetPhoto(this,
                item?.avatarUrl.toString(), mBinding.successOther)
        }else
            mBinding.successOther.setImageResource(getDefAvatar())
        // Timeline: the views swap after 1000 ms, then a 1500 ms scale-up to 1.2× runs, and
        // startConversation follows 1500 ms later, about 4 s after this call.
        handle.postDelayed({
            mBinding.successUser.visibility = View.VISIBLE
            mBinding.successOther.visibility = View.VISIBLE
            mBinding.closeBtn.visibility = View.GONE
            mBinding.userAvatar.visibility = View.GONE
            mBinding.matchList.visibility = View.GONE
            mBinding.matchContent.visibility = View.VISIBLE
            mBinding.ripple.visibility = View.GONE
            mBinding.successUser.animate().setDuration(1500).scaleX(1.2f).scaleY(1.2f).start()
            mBinding.successOther.animate().setDuration(1500).scaleX(1.2f).scaleY(1.2f).start()
            handle.postDelayed({
                startConversation()
            },1500)
        },1000)


    }
    fun startConversation(){
        if (isGame)return
        // Without a picked user there is no chat target.
        if (item == null)return
        val chatInfo = ChatInfo()
        chatInfo.type = 1//单聊
        chatInfo.id = "im_" +item?.id
        chatInfo.chatName = item?.nickName.toString()
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Finishing after startActivity takes the match screen off the back stack, so going back
        // from the chat does not return here.
        finish()
    }
    var matchList:ArrayList<FindUser>?= null
    var adapter:MatchUserAdapter?=null
    var userInfo: UserInfo? = null
    /**
     * Starts at 1 and only grows as the scroll loop advances it. It is the index source for the
     * pick.
     */
    var count = 1
    var handle = Handler(Looper.getMainLooper())
    var mRunnable:Runnable?= null
    /**
     * Reading this before initView assigns it throws, because Delegates.notNull holds no value
     * until set.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()
    var isGame = false

    /**
     * Reads a stored flag, false when never written, that decides whether the game button is
     * shown.
     */
    fun onVerify(): Boolean {
        return SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
    }

}
