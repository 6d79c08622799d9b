/*
 * Shows one post, passed in as a TopicReq extra, together with its comment thread. initView reads
 * the request, wires the comment list, paging and comment box to a TopicViewModel, then calls
 * initUi, which fills the header, images and action buttons from that same object. Comments flow
 * from postCommentList into the commentListResult observer, which replaces the list on page 1 and
 * appends otherwise, advancing the shared page counter. commentsId and commentsType pick what a
 * sent comment targets: an EventBus MessageWrap points them at one comment, and the loading state
 * of commentResult points them back at the post.
 */
package com.talrolia.social.games.activity.square.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.onekeyshare.OnekeyShare
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.square.ImgAdapter
import com.talrolia.social.games.activity.topic.TopicTypeActivity
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.config.MessageWrap
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.databinding.ActivityTopicDetailsBinding
import com.talrolia.social.games.network.model.Page
import com.mob.MobSDK
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable
import kotlin.properties.Delegates
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDetailsActivity : BaseActivity<ActivityTopicDetailsBinding>() {

    /**
     * Assigned in initView; reading it before then throws, since Delegates.notNull holds no
     * initial value.
     */
    var mTopicViewModel by Delegates.notNull<TopicViewModel>()
    /**
     * Replaced by the "model" extra in initView, and the like toggle later changes isLike on this
     * object.
     */
    private var topicReq = TopicReq()
    /**
     * Target id for the next sent comment: the post id by default, or a comment id set by
     * onGetMessage.
     */
    private var commentsId: Long? = null
    /**
     * Paired with commentsId: "invitation" targets the post and "comments" targets a single
     * comment.
     */
    private var commentsType = "invitation"
    /**
     * Next page to request. It is reset to 1 on refresh and after a successful comment, and it
     * advances only when a page returns items.
     */
    private var page = 1
    private val mCommentAdapter: DynamicCommentAdapter by lazy { DynamicCommentAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_topic_details

    override fun initView() {
        EventBus.getDefault().register(this)
        mTopicViewModel = ViewModelProvider(this)[TopicViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.detailsToolbar)
        // Cast back to TopicReq; start() stores it under the same key.
        topicReq = intent.getSerializableExtra("model") as TopicReq
        topicReq.id.let {
            commentsId = it
        }
        mBinding.commentList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mCommentAdapter
            mCommentAdapter.setEmptyView(R.layout.recycler_empty_iew)
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Refresh always restarts at page 1, so the success handler replaces the list
                // instead of appending to it.
                page = 1
                mTopicViewModel.postCommentList(page, topicReq.id!!)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Load more reuses page, which the success handler has already moved past the last
                // non-empty page. For example, page 1 returns 10 items and page becomes 2, so this
                // call asks for page 2. If page 2 comes back empty, page stays 2 and the next load
                // more asks for it again.
                mTopicViewModel.postCommentList(page, topicReq.id!!)
            }
        })
        initUi()
        // The save and unlike results get only the base SimpleObserver handling; the save toast is
        // shown directly in the long-press handler.
        mTopicViewModel.saveImgResult.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

        })
        // onPostLikeResult is nullable, so no observer is attached when it is null.
        mTopicViewModel.onPostLikeResult?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }
        })
        mTopicViewModel.commentResult.observe(this, object : SimpleObserver<String>() {
            // As soon as a send starts, the target goes back to the post, so a reply to one
            // comment does not carry over to the next message.
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                commentsType = "invitation"
                commentsId = topicReq.id
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                Toast.makeText(this@TopicDetailsActivity, "评论失败", Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                Toast.makeText(this@TopicDetailsActivity, "评论成功", Toast.LENGTH_LONG).show()
                mBinding.etComment.setText("")
                // Reloads from page 1 so the list starts at the top again and includes the new
                // comment.
                page = 1
                mTopicViewModel.postCommentList(page, topicReq.id!!)
            }
        })
        mTopicViewModel.commentListResult.observe(this, object :
            SimpleObserver<Page<DynamicCommentListResp>>() {
            override fun onError(resource: Resource<Page<DynamicCommentListResp>>?) {
                super.onError(resource)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }

            override fun onSuccess(resource: Resource<Page<DynamicCommentListResp>>?) {
                super.onSuccess(resource)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                val list = resource?.data?.content
                mBinding.commentCount.text = "${resource?.data?.totalElements}条评论"
                // page still holds the value used for this request, so 1 means a first load or a
                // refresh.
                if (page == 1) {
                    mCommentAdapter.data?.clear()
                    mCommentAdapter.setNewInstance(list)
                } else {
                    mCommentAdapter.data?.addAll(list!!)
                    mCommentAdapter.notifyDataSetChanged()
                }
                // Advances only on a non-empty page; an empty result leaves the counter unchanged,
                // so the same page is requested next time.
                if (list!!.isNotEmpty()) page++
            }
        })
        mBinding.tvSend.setOnClickListener {
            val content = mBinding.etComment.text.toString()
            // Blank input sends nothing and leaves the keyboard open.
            if (content.isEmpty()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(this)
            // Sends with the current target pair; nothing is sent while commentsId is null.
            commentsId?.let { it1 -> mTopicViewModel.postComment(content, it1, commentsType) }
        }
    }

    override fun onStart() {
        super.onStart()
        // The viewer is set up again on each onStart with a Glide loader on the app context.
        // This happens before any image tap can open Mojito.
        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory())
    }

    @SuppressLint("RestrictedApi", "SetTextI18n")
    fun initUi() {
        // For the poster's own post, this flag hides chat and the comment entry, swaps the like
        // icon for a delete icon, and makes the like and avatar clicks do nothing.
        val isMine = topicReq.userId == getUserInfo().id
        mBinding.toolbarTitle.text = topicReq.nickName
        // An empty gender leaves the icon from the layout; "男" picks the men icon and any other
        // value picks the women icon.
        if (topicReq.genderName!!.isNotEmpty())
            mBinding.ivGender.setImageResource(
                if (topicReq.genderName == "男") R.mipmap.ic_men
                else R.mipmap.ic_women
            )
        // Any non-empty value other than "No" counts as VIP; "Yes", for instance, shows the badge
        // and recolors the title.
        if (topicReq.isVip!!.isNotEmpty() && topicReq.isVip != "No") {
            mBinding.ivVip.setImageResource(R.mipmap.ic_mini_vip)
            mBinding.ivVip.visibility = View.VISIBLE
            mBinding.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.easy_photos_fg_primary
                )
            )
        } else {
            mBinding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            mBinding.ivVip.visibility = View.GONE
        }
        // The download button appears only when game details are attached, because its click
        // forwards that object as a Parcelable.
        mBinding.downBtn.visibility =
            if (topicReq.gameDetailsVO == null) View.GONE
            else View.VISIBLE
        mBinding.squareContent.text = topicReq.content
        mBinding.userLocation.text = topicReq.location
        mBinding.userLocation.visibility =
            if (topicReq.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.squareType.text = "#${topicReq.topicName}#"
        mBinding.squareType.visibility =
            if (topicReq.topicName.isNullOrEmpty()) View.GONE else View.VISIBLE
        // createTime is read as epoch milliseconds and rendered relative to now, such as "5
        // minutes ago".
        mBinding.tvTime.text =
            DateUtils.getRelativeTimeSpanString(topicReq.createTime!!).toString()
        mBinding.greatCount.text = "${topicReq.likeCount}赞"
        // The like icon is set only for a logged-in user; otherwise the layout's default stays.
        if (isLogin()) mBinding.let {
            it.likeSquare.setImageResource(
                if (topicReq.isLike == "Yes") R.mipmap.ic_like
                else R.mipmap.ic_un_like
            )
        }
        Glide.with(this).load(topicReq.avatarUrl).dontAnimate().placeholder(getDefAvatar())
            .into(mBinding.ivAvatar)
        mBinding.downBtn.setOnClickListener {
            val mIntent = Intent(this, DownloadCenterActivity::class.java)
                .putExtra("DOWNLOAD_TYPE", 1)
                .putExtra("DOWNLOAD_GAME", topicReq.gameDetailsVO as Parcelable?)
            startActivity(mIntent)
        }
        mBinding.ivChat.setOnClickListener {
            // Only packages other than these look up the IM app key
            when (topicReq.appPackage) {
                "com.talrolia.social.games" -> {
                }
                "com.azyyscc.app" -> {
                }
                "com.sdlm.ywly" -> {
                }
                else -> resources.getString(R.string.jp_im_appkey)
            }
            // Type 1 plus an id of "im_" followed by the poster's user id (user 42 gives "im_42")
            // identify the conversation that ChatActivity opens.
            val info = ChatInfo()
            info.type = 1
            info.id = "im_${topicReq.userId}"
            info.chatName = topicReq.nickName
            val intent = Intent(this@TopicDetailsActivity, ChatActivity::class.java)
            intent.putExtra("chatInfo", info as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // Runs after the chat listener is set, so hiding the views is what blocks chat on one's
        // own post.
        if (isMine) {
            mBinding.msgSquare.visibility = View.GONE
            mBinding.ivChat.visibility = View.GONE
            mBinding.likeSquare.setImageResource(R.mipmap.ic_delete_back)
        }
        val adapterImg = ImgAdapter()
        // Images are laid out in a grid three cells wide.
        mBinding.squareImg.layoutManager = GridLayoutManager(this, 3)
        mBinding.squareImg.adapter = adapterImg
        adapterImg.setNewInstance(topicReq.pathUrl)
        //图片查看
        adapterImg.setOnItemClickListener { adapter, view, position ->
            val imgs: List<String> = adapter.data as List<String>

            // Opens the full-screen viewer at the tapped index, linking each cell's square_icon
            // view for the transition; it relies on the initialize call made in onStart.
            Mojito.with(this@TopicDetailsActivity)
                .urls(imgs)
                .position(position)
                .views(mBinding.squareImg, R.id.square_icon)
                .autoLoadTarget(false)
                //配置Loading加载器
                .setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
                //设置点击事件回调
                .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                    override fun onLongClick(
                        mFragmentActivity: FragmentActivity,
                        v: View,
                        x: Float,
                        y: Float,
                        position: Int
                    ) {
                        // Saves the image at the viewer's current position. The toast appears at
                        // once instead of waiting for saveImgResult.
                        mTopicViewModel.postSaveImg(this@TopicDetailsActivity, imgs[position])
                        ToastUtils.showLong("图片已保存至相册")
                    }

                    override fun onClick(v: View, x: Float, y: Float, position: Int) {
                    }
                })
                .setIndicator(NumIndicator())
                .start()
        }
        // Only someone else's avatar opens their profile, passing their user id.
        mBinding.ivAvatar.setOnClickListener {
            if (!isMine) startActivity(
                Intent(
                    this@TopicDetailsActivity, MineActivity::class.java
                ).putExtra("transferUserId", topicReq.userId as Serializable?)
            )
        }
        // The flag and icon flip locally at once, before any result arrives. "Yes" sends
        // onPostLikeReq and becomes "No"; any other value sends postLikeReq and becomes "Yes".
        // Both requests use the type "dynamic".
        mBinding.likeSquare.setOnClickListener {
            if (isMine) return@setOnClickListener
            if (topicReq.isLike == "Yes") {
                topicReq.isLike = "No"
                mTopicViewModel.onPostLikeReq(topicReq.id!!, "dynamic")
            } else {
                topicReq.isLike = "Yes"
                mTopicViewModel.postLikeReq(topicReq.id!!, "dynamic")
            }
            mBinding.likeSquare.setImageResource(
                if (topicReq.isLike == "Yes") R.mipmap.ic_like
                else R.mipmap.ic_un_like
            )
        }
        // The listener is attached only when a location exists; it opens the type-2 list titled
        // with that location.
        if (!topicReq.location.isNullOrEmpty()) mBinding.userLocation.setOnClickListener {
            val intent = Intent(this, TopicTypeActivity::class.java)
                .putExtra("transferUserId", topicReq.userId as Serializable?)
                .putExtra("TOPIC_LIST_TYPE", 2)
                .putExtra("TOPIC_LIST_TYPE_TITLE", topicReq.location)
                .putExtra("TOPIC_LIST_TOPIC_TYPE", topicReq.topic as Serializable?)
            startActivity(intent)
        }
        // The topic tag opens the type-1 list titled with the topic name, and only when a name
        // exists.
        if (!topicReq.topicName.isNullOrEmpty()) mBinding.squareType.setOnClickListener {
            startActivity(
                Intent(this, TopicTypeActivity::class.java)
                    .putExtra("TOPIC_LIST_TYPE", 1)
                    .putExtra("TOPIC_LIST_TYPE_TITLE", topicReq.topicName)
                    .putExtra("TOPIC_LIST_TOPIC_TYPE", topicReq.topic as Serializable?)
            )
        }
        mBinding.shareSquare.setOnClickListener {
            val user = getUserInfo()
            val oks = OnekeyShare()
            // The share link comes from the stored "IS_SHARE_URL" value, falling back to the
            // share_url resource when none is stored.
            val mUrl = SPUtils.getInstance().getString(
                "IS_SHARE_URL",
                mContext.resources.getString(R.string.share_url)
            )
            oks.setTitle("${user.nickName}邀请你来玩${this@TopicDetailsActivity.resources.getString(R.string.app_name)}")
            oks.setTitleUrl(mUrl)
            oks.setText(topicReq.content ?: "快来体验吧！")
            val mPathUrl = topicReq.pathUrl!!
            // Only the first image goes into the share, and only when the post has images.
            if (mPathUrl.size > 0) oks.setImageUrl(mPathUrl[0])
            oks.setUrl(mUrl)
            oks.show(MobSDK.getContext())
        }
    }

    companion object {
        /**
         * Serializes the request under "model", which initView casts back when the screen opens.
         */
        fun start(context: Context, topicReq: TopicReq) {
            context.startActivity(
                Intent(context, TopicDetailsActivity::class.java).putExtra(
                    "model",
                    topicReq as java.io.Serializable
                )
            )
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, matching the registration done in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGetMessage(message: MessageWrap) {
        // Each MessageWrap opens the keyboard and retargets the next comment: message.message is
        // parsed as a Long comment id and the type becomes "comments". A non-numeric message makes
        // toLong throw.
        KeyboardUtils.showSoftInput(mBinding.etComment)
        commentsId = message.message.toLong()
        commentsType = "comments"
    }
}
