/*
 * Shows the square screen: a paged topic feed with pull-to-refresh, and a header row above it
 * holding a sideways strip of topic types, a match button and three avatars loaded from fixed
 * addresses. initView gets two view models scoped to this fragment and hooks up the refresh
 * callbacks and the LiveData observers. Each refresh asks for the topic types, page one of the
 * feed and the off data. The observers then fill the two adapters. The `page` field links the
 * refresh and load-more callbacks to the feed observer: it is reset to 1 on refresh, sent with
 * each request, and moved on only when a page comes back non-empty. onStart and a delayed handler
 * task refresh the user avatar, and onStop drops that task if it is still pending.
 */
package com.talrolia.social.games.activity.square

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.gameRoom.RecreationCenterActivity
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.information.InformationActivity
import com.talrolia.social.games.activity.match.MatchActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.square.details.TopicDetailsActivity
import com.talrolia.social.games.activity.topic.TopicPostActivity
import com.talrolia.social.games.activity.topic.TopicTypeActivity
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.business.topic.TopicType
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.databinding.FragmentSquareBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.textview.CircleImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import java.io.Serializable
import java.util.Collections

class SquareFragment : BaseFragment<FragmentSquareBinding>() {
    /**
     * Filled by the find-user observer with the shuffled content of the result page. It stays null
     * until that result arrives, and while it is null or empty the match button does nothing.
     */
    var matchList: ArrayList<FindUser>? = null
    /**
     * Number of the next feed page to request. When a result arrives while this is 1, the feed
     * list is replaced instead of extended.
     */
    var page = 1
    var mTopicViewModel: TopicViewModel? = null
    var mSquareAdapter: SquareAdapter? = null
    var mTopicAdapter: TopicAdapter? = null
    var mMineViewModel: MineViewModel? = null

    override fun initView() {
        // The host must be a MainActivity or this cast throws. The listeners below use its
        // openDrawer, loginPrompt and userLoginLogic.
        val activity = activity as MainActivity
        // ViewModelProvider(this) scopes both view models to this fragment, so the observers below
        // watch the same instances that the requests are sent through.
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setStatusBarView(this, mBinding.statusBar)

        val inflater =
            this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The header is inflated with the refresh layout as its parent only for layout params
        // (attachToRoot false). It is then handed to the adapter as a header row instead of being
        // attached to that parent.
        val headView: View = inflater.inflate(R.layout.square_head_layout, mBinding.smartRefreshLayout, false)

        //Square SquareAdapter
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)

        val topicList = headView.findViewById<RecyclerView>(R.id.topic_list)
        val matchBtn = headView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        val onlineUsers = headView.findViewById<TextView>(R.id.online_users)
        val avatarUserThree = headView.findViewById<CircleImageView>(R.id.avatar_three)
        val avatarUserTow = headView.findViewById<CircleImageView>(R.id.avatar_tow)
        val avatarUserOne = headView.findViewById<CircleImageView>(R.id.avatar_one)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // A horizontal manager makes the topic-type list scroll sideways inside the header.
        topicList!!.layoutManager = linearLayoutManager

        mSquareAdapter = SquareAdapter()
        mTopicAdapter = TopicAdapter()

        mSquareAdapter!!.addHeaderView(headView)
        recyclerView.adapter = mSquareAdapter
        topicList!!.adapter = mTopicAdapter
        mSquareAdapter!!.owner = this
        mSquareAdapter!!.setMLifecycleOwner(this)
        mSquareAdapter!!.location = true
        mSquareAdapter!!.type = true
        mSquareAdapter!!.avatar = true
        mSquareAdapter!!.setActivity(activity)

        mSquareAdapter!!.setEmptyView(R.layout.recycler_empty_iew)

        //启动刷新
        mBinding.smartRefreshLayout.autoRefresh()

        mBinding.userAvatar.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }

        //匹配好友
        mTopicViewModel!!.postFindUser(1)

        //在线成员
        GlideEngine.getInstance()?.loadNetPhoto(this.activity as MainActivity,"https://cdn.example/social_app/avatar/ic_avatar_10.png",
            avatarUserOne)
        // These three avatars come from fixed addresses, not from data about which users are
        // online.
        GlideEngine.getInstance()?.loadNetPhoto(this.activity as MainActivity,"https://cdn.example/social_app/avatar/ic_avatar_6.png",
            avatarUserTow)
        GlideEngine.getInstance()?.loadNetPhoto(this.activity as MainActivity,"https://cdn.example/social_app/avatar/ic_avatar_4.png",
            avatarUserThree)

        //发布话题
        mBinding.issueBtn.setOnClickListener {
            // Without a login, the tap goes to the host's loginPrompt instead of opening the post
            // screen.
            if (isLogin()) {
                startActivity(Intent(this@SquareFragment.activity, TopicPostActivity::class.java))
                this@SquareFragment.activity?.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            } else {
                activity.loginPrompt()
            }
        }

        //匹配好友
        matchBtn.setOnClickListener {
            if (isLogin()) {
                // A tap while the list is null or empty is ignored. Otherwise the whole list goes
                // to the match screen as a Serializable extra under "MATCH_DATA".
                if (matchList != null && matchList!!.size != 0) {
                    startActivity(
                        Intent(
                            this@SquareFragment.activity,
                            MatchActivity::class.java
                        ).putExtra("MATCH_DATA", matchList as Serializable?)
                    )
                }
            } else {
                activity.loginPrompt()
            }
        }

        mBinding.msgBtn.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(this@SquareFragment.activity, InformationActivity::class.java))
            } else {
                (this@SquareFragment.activity as MainActivity).loginPrompt()
            }

        }

        //刷新事件
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            // page is reset to 1 before postSquareTopic. This makes the feed observer treat the
            // answer as a fresh first page and replace the list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                activity.userLoginLogic()
                page = 1
                mTopicViewModel?.postTopicTypeList()
                mTopicViewModel?.postSquareTopic(page)
                mMineViewModel?.postOffReq()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Asks for the page the observer last moved on to. For example, after a refresh
                // whose page 1 held 10 topics, page is 2, so this requests page 2.
                mTopicViewModel?.postSquareTopic(page)
            }
        })

        mTopicViewModel?.getTopicTypeResult()?.observe(this, object : SimpleObserver<ArrayList<TopicType>>() {
            override fun onSuccess(resource: Resource<ArrayList<TopicType>>?) {
                super.onSuccess(resource)
                resource?.data?.let { mTopicAdapter?.setNewInstance(it) }
            }

            override fun onError(resource: Resource<ArrayList<TopicType>>?) {
                super.onError(resource)
            }
        })

        mTopicViewModel?.getFindUserResult()?.observe(this, object : SimpleObserver<Page<FindUser>>() {
            override fun onSuccess(resource: Resource<Page<FindUser>>?) {
                super.onSuccess(resource)
                // The result's content is cast to an ArrayList and shuffled in place, so each
                // fetch gives the candidates a random order.
                matchList = resource?.data?.content as ArrayList<FindUser>?
                matchList?.let { Collections.shuffle(it) }
            }

            override fun onError(resource: Resource<Page<FindUser>>?) {
                super.onError(resource)
            }
        })

        mMineViewModel?.userInfoResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                resource?.data?.let {
                    // A null avatarUrl is passed on as an empty string. The image is loaded
                    // through the activity currently on top.
                    GlideEngine.getInstance()?.loadNetPhoto(
                        ActivityUtils.getTopActivity(), it.avatarUrl?:"",
                        mBinding.userAvatar)
                }
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })

        mTopicViewModel?.squareTopic?.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                val content = resource?.data?.content
                // page 1 replaces the adapter's data. Any later page is appended and the whole
                // list is redrawn with notifyDataSetChanged.
                if (page == 1) {
                    mSquareAdapter?.data?.clear()
                    mSquareAdapter?.setNewInstance(content as MutableList<TopicReq>?)
                } else {
                    content?.let { mSquareAdapter?.data?.addAll(it) }
                    mSquareAdapter?.notifyDataSetChanged()
                }
                // page only moves on when content is non-empty. After an empty page the next
                // load-more asks for the same page number again.
                if ((content?.size ?: 0) > 0) {
                    page++
                }
                // Both indicators are stopped whichever gesture started the load, so neither
                // spinner is left running.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                // On error page is left as it is, so the next refresh or load-more retries the
                // same page.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })

        mMineViewModel?.getOffResult()
            ?.observe(this, object : SimpleObserver<OffNo>() {
                override fun onSuccess(resource: Resource<OffNo>?) {
                    super.onSuccess(resource)
                }

                override fun onError(resource: Resource<OffNo>?) {
                    super.onError(resource)
                }

            })

        //事件监听
        mTopicAdapter!!.setOnItemClickListener { adapter, view, position ->
            val topicType = adapter.data[position] as TopicType
            // An id of -1 marks a special entry. It sends a gold reward of 50 with source "task"
            // and opens the recreation center straight away, without waiting for the reward
            // result.
            if (topicType.id == -1) {
                val giveRewards = GiveRewards()
                giveRewards.amount = 50
                giveRewards.livenessAmount = 0
                giveRewards.remark = "进入小游戏奖励"
                giveRewards.source = "task"
                giveRewards.type = "gold"
                mTopicViewModel?.postGiveRewards(giveRewards)

                RecreationCenterActivity.start(this.mContext)
            } else {
                // Any other type opens the topic list screen with list type 1, using the type's
                // content as the title and its id as the topic type extra.
                val intent = Intent(context, TopicTypeActivity::class.java).putExtra(
                    "TOPIC_LIST_TYPE",
                    1
                )
                    .putExtra("TOPIC_LIST_TYPE_TITLE", topicType.content)
                    .putExtra("TOPIC_LIST_TOPIC_TYPE", topicType.id as Serializable?)
                startActivity(intent)
            }
        }
        mMineViewModel?.getOffResult()?.observe(this, object :SimpleObserver<OffNo>(){
            override fun onError(resource: Resource<OffNo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<OffNo>?) {
                super.onSuccess(resource)
            }
        })

        mSquareAdapter!!.setOnItemClickListener { adapter, _, p ->
            val topicReq = adapter.data[p] as TopicReq
            // Opens the details screen with the tapped TopicReq taken from the adapter's data.
            TopicDetailsActivity.start(this.mContext, topicReq)
        }


        // The reward result only reaches the SimpleObserver base handlers; the screen does nothing
        // further with it.
        mTopicViewModel?.giveRewardsResult?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }
        })

        mBinding!!.searchBtn.setOnClickListener {
            // The search screen is opened in "USER" mode.
            SearchActivity.start(mContext,"USER")
        }
    }

    /**
     * Runs only for a logged-in user whose avatarUrl is not null. If the avatar is one of the four
     * fixed addresses below, a delayed reload of user info is scheduled; otherwise the stored
     * avatar is loaded directly.
     */
    override fun onStart() {
        super.onStart()
        if (isLogin()) {
            val userInfo = getUserInfo()
            if (userInfo.avatarUrl != null) {
                val list: MutableList<String> = ArrayList(
                    listOf("http://oss.example/web/crowdfunding//ic_avatar_1.jpg",
                    "http://oss.example/web/crowdfunding//ic_avatar_2.jpg",
                    "http://oss.example/web/crowdfunding//ic_avatar_3.jpg",
                    "http://oss.example/web/crowdfunding//ic_avatar_4.jpg")
                )

                val filter = list.filter {
                    it == userInfo.avatarUrl
                }

                if (filter.isNotEmpty()){
                    onRefreshAvatar()
                }else{
                    activity?.let {
                        GlideEngine.getInstance()?.loadNetPhoto(it, userInfo.avatarUrl!!,
                            mBinding.userAvatar)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending callback on this handler, including a delayed avatar
        // refresh that has not run yet.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 是否显示游戏
     */
    fun onVerify(): Boolean {
        // Reads the "IS_SHOW_GAME" flag from shared preferences and returns false when it was
        // never stored.
        val spu = SPUtils.getInstance()
        val isShowGame = spu.getBoolean("IS_SHOW_GAME", false)
        return isShowGame
    }

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    var handler=Handler(Looper.getMainLooper())
    var mPromptDialog=PromptDialog()

    /**
     * 延时刷新用户头像
     */
    fun onRefreshAvatar(){
        // After 1500 ms it reads the current user info and requests it again by id. The answer
        // reaches the userInfoResult observer, which redraws the avatar. The `!!` throws if the id
        // is null.
        handler.postDelayed(Runnable { val userInfo = getUserInfo()
            mMineViewModel?.postUserReq(userInfo.id!!)
        },1500)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }
}
