/*
 * Shows the profile screen of the user whose id arrives in the launching intent as
 * "transferUserId", with that user's played games, topic posts, wallet figures and follow
 * controls. A pull-to-refresh sends user-game, user-info, wallet and page-one topic requests
 * through MineViewModel and TopicViewModel. LiveData observers registered in initView write the
 * results into the views and adapters and then end the refresh or load-more state. updateInfo
 * fills the header, first from the cached login user and then from the server result; on the
 * user's own profile it also pushes nickname, gender and avatar to the Tencent IM profile. The
 * refresh and scroll listeners share mOffset and mScrollY to move a parallax header image and fade
 * in the toolbar, and refresh, load-more and onRefreshTopic share the page counter.
 */
package com.talrolia.social.games.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.JMessageClient

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.edit.EditInfoActivity
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.square.SquareAdapter
import com.talrolia.social.games.activity.square.details.TopicDetailsActivity
import com.talrolia.social.games.activity.topic.TopicPostActivity
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.business.user.UserGame
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.config.onUpdateImInfo
import com.talrolia.social.games.config.userInfo
import com.talrolia.social.games.databinding.ActivityMineBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.GameVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.textview.CircleImageView
import com.talrolia.social.games.views.textview.SuperButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

import kotlin.math.min

import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

class MineActivity : BaseActivity<ActivityMineBinding>() {

    private var mMineViewModel: MineViewModel? = null
    private var mTopicViewModel: TopicViewModel? = null

    /**
     * Horizontal list of UserGame rows, replaced whole by each getUserGameResult success.
     */
    private var mDownloadAdapter = GameHistoryAdapter()
    private var mSquareAdapter = SquareAdapter()
    /**
     * The header views below are looked up in initView and stay null until it runs; updateInfo
     * writes to them through safe calls.
     */
    private var avatar: CircleImageView? = null
    private var nickname: TextView? = null
    private var gender: ImageView? = null
    private var vipInfo: ImageView? = null
    private var signature: TextView? = null
    private var titleAvatar: CircleImageView? = null
    private var titleName: TextView? = null
    private var followBtn: SuperButton? = null
    private var linearGold: LinearLayoutCompat? = null

    /**
     * 视差偏移
     */
    private var mOffset = 0
    /**
     * Scroll distance clamped to 0..h by the scroll listener; the header image translation is
     * always mOffset minus this value, whichever listener fires.
     */
    private var mScrollY = 0

    /**
     * Request code for EditInfoActivity; onActivityResult reacts only when both this code and
     * RESULT_OK come back.
     */
    var request = 1010
    /**
     * Next topic page to ask for: reset to 1 on refresh and advanced by the topic observer only
     * after a non-empty page.
     */
    var page = 1
    /**
     * Id of the profile owner; getLongExtra yields -1 when the extra is absent, so it is set after
     * initView.
     */
    var transferUserId: Long? = null
    override fun getLayoutId() = R.layout.activity_mine

    override fun initView() {

        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        // Every later comparison with userInfo.id uses this value to decide between the
        // own-profile and visitor layouts.
        transferUserId = intent.getLongExtra("transferUserId", -1L)
        SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
        val mainToolbar = findViewById<Toolbar>(R.id.mine_toolbar)
        val parallax = findViewById<ImageView>(R.id.parallax)
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        val gameHistory = findViewById<RecyclerView>(R.id.game_history)
        val mineTopicList = findViewById<RecyclerView>(R.id.mine_topic_list)
        val editBtn = findViewById<SuperButton>(R.id.edit_btn)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val followPla = findViewById<View>(R.id.follow_pla)
        val playNumber = findViewById<LinearLayout>(R.id.played_games)
        val gold = findViewById<TextView>(R.id.gold)
        val activity = findViewById<TextView>(R.id.activity)
        val exchangeBody = findViewById<LinearLayout>(R.id.exchange_body)
        avatar = findViewById(R.id.avatar)
        nickname = findViewById(R.id.nickname)
        gender = findViewById(R.id.gender)
        vipInfo = findViewById(R.id.user_vip)
        signature = findViewById(R.id.signature)
        titleAvatar = findViewById(R.id.title_avatar)
        titleName = findViewById(R.id.title_name)
        followBtn = findViewById(R.id.follow_btn)
        linearGold = findViewById(R.id.linear_gold)


        // Pads the toolbar by the status bar height so it sits under the immersive status bar.
        ImmersionBar.setTitleBar(this, mainToolbar)
        mainToolbar.setNavigationIcon(R.mipmap.ic_w_back)
        mainToolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        gameHistory.layoutManager = linearLayoutManager
        gameHistory.adapter = mDownloadAdapter
        mDownloadAdapter.setEmptyView(R.layout.history_game_empty)

        // Tapping the exchange area hands RESULT_OK back to the caller and closes this screen.
        exchangeBody.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        mineTopicList.layoutManager = LinearLayoutManager(this)
        mineTopicList.adapter = mSquareAdapter
        mSquareAdapter.setEmptyView(R.layout.recycler_empty_iew)
        mSquareAdapter.setLocation(true)
        mSquareAdapter.setType(true)
        mSquareAdapter.setOwner(this)
        mSquareAdapter.setActivity(this)
        mSquareAdapter.setMLifecycleOwner(this)
        mSquareAdapter.setMine(this)
        val deActionBtn = mSquareAdapter.emptyLayout?.findViewById<SuperButton>(R.id.action_btn)
        val promptContent = mSquareAdapter.emptyLayout?.findViewById<TextView>(R.id.prompt_content)
        // On the own profile the empty topic list offers a button to TopicPostActivity; visitors
        // get only a prompt text and no button.
        deActionBtn?.visibility = if (userInfo.id == transferUserId) View.VISIBLE else View.GONE
        deActionBtn?.text = "去发布"
        promptContent?.text =
            if (userInfo.id == transferUserId) "发布一条动态，做个有趣的人" else "这人很懒，什么都没有留下"
        deActionBtn?.setOnClickListener {
            startActivity(Intent(this, TopicPostActivity::class.java))
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
        refreshLayout.autoRefresh()
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads games, user info and wallet, then the first topic page.
                mMineViewModel?.postUserGameReq(transferUserId!!)
                mMineViewModel?.postUserReq(transferUserId!!)
                mTopicViewModel?.postWalletDetail()
                // Page is reset before the request so the topic observer takes its page == 1
                // branch and replaces the list instead of appending.
                page = 1
                mTopicViewModel?.postUserTopic(transferUserId!!, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the current page value, which the observer already advanced after the
                // last non-empty result.
                mTopicViewModel?.postUserTopic(transferUserId!!, page)
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float, //下拉的百分比
                offset: Int, //下拉的偏移量
                headerHeight: Int,
                maxDragHeight: Int //最大拖动高度
            ) {
                // Halving makes the image follow the drag at half speed; e.g. offset 200 with
                // mScrollY 0 gives translationY 100.
                mOffset = offset / 2
                parallax.translationY = (mOffset - mScrollY).toFloat()
                // Toolbar fades out while pulling: percent 0.3 gives alpha 0.7, and any percent of
                // 1 or more gives 0.
                mainToolbar.alpha = 1 - min(percent, 1f)
            }
        })

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            // Scroll distance over which the toolbar goes from transparent to opaque.
            private val h: Int = SmartUtil.dp2px(170f)
            // Primary color with its alpha byte cleared, so the computed alpha can be ORed into
            // the top byte.
            private val color = ContextCompat.getColor(
                applicationContext,
                R.color.colorPrimary
            ) and 0x00ffffff

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                // Works only while the previous position was below h; the first event that crosses
                // h is clamped to h, so the toolbar ends fully opaque and later scrolls further
                // down skip the work.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    // Title avatar and name switch on past 40% of h; with h = 510 px that is any
                    // mScrollY above 204.
                    if (mScrollY * 1f / h > 0.4f) {
                        titleName?.alpha = 1.0F
                        titleAvatar?.alpha = 1.0f
                    } else {
                        titleName?.alpha = 0.0F
                        titleAvatar?.alpha = 0.0f
                    }
                    // Alpha is mScrollY * 255 / h shifted into the top byte; e.g. mScrollY = h / 2
                    // gives alpha 127, a half-opaque bar.
                    mainToolbar.setBackgroundColor(color or (mScrollY * 255 / h shl 24))
                    parallax.translationY = (mOffset - mScrollY).toFloat()
                }
                // Stores the clamped value inside the range and the raw value beyond it, so after
                // scrolling back above h one event passes before updates resume.
                lastScrollY = scrollY
            }
        })
        mDownloadAdapter.setOnItemClickListener { adapter, _, position ->
            val game = adapter.data[position] as UserGame
        }
        editBtn.setOnClickListener {
            startActivityForResult(Intent(this, EditInfoActivity::class.java), request)
        }
        // A successful game page replaces the whole history list with its content.
        mMineViewModel?.getUserGameResult()?.observe(this, object : SimpleObserver<Page<UserGame>>() {
            override fun onSuccess(resource: Resource<Page<UserGame>>?) {
                super.onSuccess(resource)
                mDownloadAdapter.setNewInstance(resource?.data?.content)
            }

            override fun onError(resource: Resource<Page<UserGame>>?) {
                super.onError(resource)
            }
        })
        // Ends the refresh whether user info succeeds or fails; on success the server copy
        // overwrites the cached login data shown earlier.
        mMineViewModel?.userInfoResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                refreshLayout.finishRefresh()
                updateInfo(resource?.data!!)
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                refreshLayout.finishRefresh()
            }
        })

        // Page 1 replaces the list, later pages are appended, and load-more is finished on both
        // success and error.
        mTopicViewModel?.userTopic?.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                val content = resource?.data?.content
                if (page == 1) {
                    mSquareAdapter.data.clear()
                    mSquareAdapter.setNewInstance(content)
                } else {
                    mSquareAdapter.data.addAll(content!!)
                    mSquareAdapter.notifyDataSetChanged()
                }
                // An empty page leaves page unchanged, so the next load-more asks for the same
                // page again.
                page = if (content?.size!! > 0) page + 1 else page

                refreshLayout.finishLoadMore()
            }

            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                refreshLayout.finishLoadMore()
            }
        })
        // After follow or unfollow succeeds, user info is fetched again so isAttention and the
        // button text come from the server.
        mMineViewModel?.followUser?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mMineViewModel?.postUserReq(transferUserId!!)
                ToastUtils.showLong("关注成功")
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }
        })
        mMineViewModel?.cancelFollowUser?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mMineViewModel?.postUserReq(transferUserId!!)
                ToastUtils.showLong("已取消关注")
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }
        })

        // Own profile: the adapter is marked as mine, the edit button is shown and the follow area
        // is hidden; visitors get the reverse.
        if (userInfo.id == transferUserId)  mSquareAdapter.setMine(true)
        editBtn.visibility = if (userInfo.id == transferUserId) View.VISIBLE else View.GONE
        followPla.visibility = if (userInfo.id == transferUserId) View.GONE else View.VISIBLE
        // Fills the header from the cached login user at once, before any server response arrives.
        updateInfo(userInfo)
        LogUtils.d(JMessageClient.getMyInfo())
        mSquareAdapter.setOnItemClickListener { adapter, view, position ->
            val req: TopicReq = adapter.data.get(position) as TopicReq
            TopicDetailsActivity.Companion.start(mContext, req)
        }
        // Wallet values are written only when data is present; errors leave the previous text.
        mTopicViewModel?.walletDetailResult?.observe(this, object : SimpleObserver<Wallet>() {
            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)
                val wallet = resource?.data
                wallet?.let {
                    activity.text = "活跃度：${it.liveness}"
                    gold.text = "金币：${it.gold}"
                }
            }

            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)
            }
        })
    }

    /**
     * Sets up the image viewer with Glide in every onStart, before the avatar click in updateInfo
     * can open it.
     */
    override fun onStart() {
        super.onStart()
        Mojito.initialize(
            GlideImageLoader.with(applicationContext),
            SketchImageLoadFactory()
        )
    }

    /**
     * Stamps the current time and then updates the row if the DAO counts any match for gameId,
     * otherwise inserts it; the DAO calls run on the calling thread.
     */
    fun gameSaveRoom(game: GameVo) {
        game.createTime = System.currentTimeMillis()
        val gameVoDao = SocialRoomDatabase.get().gameVoDao
        if (gameVoDao.queryGameById(game.gameId!!) > 0L) {
            gameVoDao.updateGame(game)
        } else {
            gameVoDao.insertGameInfo(game)
        }
    }

    /**
     * The edit screen returns only a result code, so the header is redrawn from the global cached
     * user rather than from the intent data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == request) {
            updateInfo(userInfo)
        }
    }


    /**
     * Called with both the cached login user and server results; it rebinds the avatar and follow
     * click listeners on each call.
     */
    fun updateInfo(userInfo: UserInfo) {
        // 当前登录用户的 id（参数 userInfo 为页面展示的用户）
        val loginUserId = com.talrolia.social.games.config.userInfo.id

        if (userInfo.avatarUrl != null) {
            avatar?.loadImgUrlBg(userInfo.avatarUrl)
            titleAvatar?.loadImgUrlBg(userInfo.avatarUrl)
        }
        // Title and header show the same text: the nickname plus "(personality)" when personality
        // is not empty.
        titleName?.text =
            "${userInfo.nickName}${if (userInfo.personality.isNullOrEmpty()) "" else "(" + userInfo.personality + ")"}"
        nickname?.text =
            "${userInfo.nickName}${if (userInfo.personality.isNullOrEmpty()) "" else "(" + userInfo.personality + ")"}"

        // No icon is set when gender is "未设置"; otherwise a genderName of "男" picks the male icon
        // and any other value the female one.
        if (userInfo.gender != "未设置") gender?.setImageResource(if (userInfo.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women)

        // VIP styling applies only when isVip is exactly "Yes"; any other value hides the badge
        // and uses the normal text color.
        if (userInfo.isVip == "Yes") {
            vipInfo?.setImageResource(R.mipmap.ic_drawer_vip)
            vipInfo?.visibility = View.VISIBLE
            nickname?.setTextColor(ContextCompat.getColor(this, R.color.easy_photos_fg_primary))
        } else {
            vipInfo?.visibility = View.GONE
            nickname?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        }
        // Missing constellation or city becomes empty text, so the dot separator always shows.
        signature?.text = "${userInfo.constellation ?: ""}·${userInfo.city ?: ""}"

        followBtn?.text = if (userInfo.isAttention == "Yes") "取消关注" else "+ 关注"

        followBtn?.visibility = if (loginUserId == transferUserId) View.GONE else View.VISIBLE
        if (userInfo.avatarUrl != null) {
            avatar?.setOnClickListener {
                Mojito.with(this)
                    .urls(userInfo.avatarUrl!!)
                    .views(avatar)
                    .start()
            }
        }
        // The listener captures this call's userInfo; the button text flips right away, and the
        // follow observers then refresh the real state.
        followBtn?.setOnClickListener {
            if (userInfo.isAttention == "Yes") {
                followBtn?.text = "+ 关注"
                mMineViewModel?.postCancelFollowUser(transferUserId!!)
            } else {
                followBtn?.text = "取消关注"
                mMineViewModel?.postFollowUser(transferUserId!!)
            }
        }
        // Own profile only: mirrors the nickname and avatar to the IM profile, with gender 1 for
        // "男", 2 for "女", and left unset for any other value.
        if (loginUserId == transferUserId) {
            val info = V2TIMUserFullInfo()
            info.nickname = userInfo.nickName
            if (userInfo.genderName == "男" || userInfo.genderName == "女") {
                info.gender = if (userInfo.genderName == "男") 1 else 2
            }
            info.faceUrl = userInfo.avatarUrl
            info.selfSignature = userInfo.isVip
            // The IM update runs asynchronously and its result is only logged; onUpdateImInfo runs
            // right away without waiting for it.
            V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.d("設置成功" + info.userID)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.d("設置失敗", desc)
                }
            })
            onUpdateImInfo()
        }
    }

    /**
     * Resets to the first topic page so the observer replaces the list instead of appending to it.
     */
    fun onRefreshTopic() {
        page = 1
        mTopicViewModel?.postUserTopic(transferUserId!!, page)
    }
}
