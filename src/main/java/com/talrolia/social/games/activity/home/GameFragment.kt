/*
 * Shows a refreshable gift-redemption screen: a header with invite and coin buttons and a
 * horizontal row of gift categories, followed by the gift packs of the selected category. A
 * pull-to-refresh reloads the categories and the wallet. A successful category load selects the
 * first category and requests page 1 of its packs, and load-more requests the current page of that
 * category. Observers on the TopicViewModel results fill the two adapters, cache the wallet in
 * mWallet and show the loading and prompt dialogs. Tapping exchange checks the cached wallet
 * against the pack's costs before opening ExchangeDialog, whose confirm callback posts the
 * redemption; a completed share shows a fixed reward screen.
 */
package com.talrolia.social.games.activity.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.anime.coins.FoldCoinsActivity
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.login.LoginActivity
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.onShare
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.GameFragmentBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.views.dialog.ExchangeDialog
import com.talrolia.social.games.views.dialog.LoadingDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.mob.MobSDK
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.properties.Delegates

class GameFragment : BaseFragment<GameFragmentBinding>(), GiftPackAdapter.ExchangeListener,
    ExchangeDialog.ConfirmHandleListener, PlatformActionListener {
    lateinit var _activity: ExchangeActivity
    /**
     * Last wallet delivered by walletDetailResult; it stays null until the first wallet load with
     * data, and onExchangeClick will not judge affordability while it is null.
     */
    var mWallet: Wallet? = null
    /**
     * Id of the selected GiftMenu, set from the first menu after each menu load and from category
     * taps, and sent with every postGiftPackList call.
     */
    var tId = 0
    /**
     * Delegates.notNull makes any read of these view models before initView assigns them throw
     * IllegalStateException.
     */
    var mMineViewModel: MineViewModel by Delegates.notNull()
    var mTopicViewModel: TopicViewModel by Delegates.notNull()

    /**
     * One loading dialog and one prompt dialog serve every request; each setConfirmListener call
     * replaces the prompt's content, so the latest call decides what it shows.
     */
    var mLoadingDialog = LoadingDialog()
    var mPromptDialog = PromptDialog()

    val mGiftPackAdapter: GiftPackAdapter by lazy {
        GiftPackAdapter()
    }

    val mGiftTypeAdapter: GiftTypeAdapter by lazy {
        GiftTypeAdapter()
    }

    /**
     * Next page number to request for the selected category; it is reset to 1 on refresh, on a
     * category change and on each new menu list, and advances only when a page comes back
     * non-empty.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.game_fragment
    }

    /**
     * Builds the header and both lists, wires refresh and load-more, then registers one observer
     * per TopicViewModel result with this fragment as lifecycle owner.
     */
    override fun initView() {
        mTopicViewModel = ViewModelProvider(this)[TopicViewModel::class.java]
        mMineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        ImmersionBar.setStatusBarView(this, mBinding.statusBar)
        val mLayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated against the refresh layout for layout params but not attached, because
        // addHeaderView attaches it to the pack list.
        val mGiftHeadView: View =
            mLayoutInflater.inflate(R.layout.game_content_head, mBinding.smartRefreshLayout, false)
        val inviteBtn: LinearLayoutCompat = mGiftHeadView.findViewById(R.id.invite_btn)
        val giftPackRecycler: RecyclerView = mGiftHeadView.findViewById(R.id.gift_pack)
        val getGiftCard: CardView = mGiftHeadView.findViewById(R.id.get_gift)
        val manager = LinearLayoutManager(context)
        // A horizontal manager puts the categories in one scrolling row inside the header.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        giftPackRecycler.layoutManager = manager
        giftPackRecycler.adapter = mGiftTypeAdapter
        mBinding.gameContent.layoutManager = LinearLayoutManager(context)
        mBinding.gameContent.adapter = mGiftPackAdapter
        // The header becomes the first item of the pack list, so the category row scrolls away
        // with the packs.
        mGiftPackAdapter.addHeaderView(mGiftHeadView)
        inviteBtn.setOnClickListener {
            onShare(requireContext())
        }
        getGiftCard.setOnClickListener {
            startActivity(Intent(mContext, FoldCoinsActivity::class.java))
        }
        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Refresh restarts paging but does not request packs itself; page 1 of packs is
                // requested once the menu list arrives in the giftMenuListResult observer.
                page = 1
                mTopicViewModel.postGiftMenuList()
                mTopicViewModel.postWalletDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Asks for the page number left by the last non-empty result, for the same tId.
                mTopicViewModel?.postGiftPackList(page, tId)
            }
        })
        mTopicViewModel.giftMenuListResult()
            .observe(this, object : SimpleObserver<ArrayList<GiftMenu>>() {
                override fun onLoading(resource: Resource<ArrayList<GiftMenu>>?) {
                    super.onLoading(resource)
                }

                override fun onSuccess(resource: Resource<ArrayList<GiftMenu>>?) {
                    super.onSuccess(resource)
                    // The category row is filled before a category is chosen; for example, menus
                    // with ids 3 and 7 set tId to 3 and request page 1 of category 3.
                    mGiftTypeAdapter.setNewInstance(resource?.data)
                    page = 1
                    val data = resource?.data
                    val size = data?.size!!
                    // With an empty menu list no pack request is made, and tId keeps its previous
                    // value.
                    if (size > 0) {
                        tId = data!![0].id!!
                        mTopicViewModel.postGiftPackList(page, tId)
                    }
                }

                override fun onError(resource: Resource<ArrayList<GiftMenu>>?) {
                    super.onError(resource)
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // A failed menu load stops both refresh indicators and opens LoginActivity.
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            })
        mTopicViewModel.walletDetailResult.observe(this, object : SimpleObserver<Wallet>() {
            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)
                // Only data that is not null overwrites the cache, so a success without data keeps
                // the previous wallet.
                resource?.data?.let {
                    mWallet = it
                }
            }
        })
        mTopicViewModel.giftPackListResult
            .observe(this, object : SimpleObserver<Page<GiftPack>>() {
                override fun onLoading(resource: Resource<Page<GiftPack>>?) {
                    super.onLoading(resource)
                }

                override fun onSuccess(resource: Resource<Page<GiftPack>>?) {
                    super.onSuccess(resource)
                    val content = resource?.data?.content
                    // Page 1 replaces the list contents; any later page is appended and the whole
                    // list is redrawn.
                    if (page == 1) {
                        mGiftPackAdapter?.data?.clear()
                        mGiftPackAdapter?.setNewInstance(content)
                    } else {
                        mGiftPackAdapter?.data?.addAll(content!!)
                        mGiftPackAdapter?.notifyDataSetChanged()
                    }
                    val size = content?.size!!
                    // For example, page 1 returning 10 packs moves page to 2 for the next
                    // load-more; if page 2 then comes back empty, page stays 2 and the next
                    // load-more asks for page 2 again.
                    if (size > 0) {
                        page++
                    }
                    // The same observer serves refresh, load-more and category taps, so both
                    // indicators are finished whichever one started the load.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }

                override fun onError(resource: Resource<Page<GiftPack>>?) {
                    super.onError(resource)
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
        mTopicViewModel.giveRewardsResult
            .observe(this, object : SimpleObserver<String>() {
                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    // The wallet is fetched again so that mWallet and the next affordability check
                    // reflect the reward.
                    mTopicViewModel.postWalletDetail()
                    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.msgText = "奖励已发放"
                            // A stored value of "TT" loads the ad through AdUtils; any other
                            // value, including an absent key, uses HwAdUtils in the same
                            // videoAdBtn slot.
                            if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                                val mAdContent: FrameLayout = v.videoAdBtn
                                mAdContent.visibility = View.VISIBLE
                                AdUtils.loadTTNative(mAdContent, v.closeBtn)
                            } else {
                                HwAdUtils.onNativeAd(requireContext(), v.videoAdBtn, v.closeBtn)
                            }
                        }
                    }).onShow(activity?.supportFragmentManager?.beginTransaction()!!)
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            // The server's message is shown when present, otherwise a fixed
                            // failure text.
                            val msg = resource?.msg ?: "奖励发放失败！"
                            v.msgText = msg
                        }
                    }).onShow(activity?.supportFragmentManager?.beginTransaction()!!)
                }
            })
        mTopicViewModel.redeemGiftPackResult
            .observe(this, object : SimpleObserver<String>() {
                override fun onLoading(resource: Resource<String>?) {
                    super.onLoading(resource)
                    // The loading dialog covers the redemption request; onError and onSuccess both
                    // dismiss it before showing the prompt.
                    mLoadingDialog.onShow(activity?.supportFragmentManager?.beginTransaction()!!)
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    mLoadingDialog.dismiss()
                    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            val msg = resource?.msg ?: "兑换失败"
                            v.msgText = msg
                        }
                    }).onShow(activity?.supportFragmentManager?.beginTransaction()!!)
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    mLoadingDialog.dismiss()
                    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.msgText = "兑换成功,可以找客服领取礼包"
                        }
                    }).onShow(activity?.supportFragmentManager?.beginTransaction()!!)
                }
            })
        // Tapping a category resets paging to 1, switches tId, requests its packs and highlights
        // the tapped row through setPositionId.
        mGiftTypeAdapter.setOnItemClickListener { adapter, view, i ->
            val menu = adapter.data[i] as GiftMenu
            page = 1
            tId = menu.id!!
            mTopicViewModel.postGiftPackList(page, tId)
            mGiftTypeAdapter.setPositionId(i)
        }
        // Routes the exchange buttons in the pack rows to onExchangeClick.
        mGiftPackAdapter.exchangeListener = this
    }

    /**
     * With no cached wallet, this only requests it and returns without feedback, so the user has
     * to tap again after the wallet arrives.
     */
    override fun onExchangeClick(item: GiftPack) {
        if (mWallet == null) {
            mTopicViewModel.postWalletDetail()
            return
        }

        // The prompt is shown when either liveness or gold falls short
        if (mWallet!!.liveness!! < item.liveness || mWallet!!.gold!! < item.gold) {
            var msg = "暂无达到兑换条件,快去做任务吧!"
            // Gold is tested before liveness, so a pack short on both shows the gold message; for
            // example, gold 50 and liveness 0 against a pack needing 100 gold and 2 liveness picks
            // the gold text.
            if (mWallet!!.gold!! < item.gold) {
                msg = "金币不足啦,快去做任务赚取吧!"
            } else if (mWallet!!.liveness!! < item.liveness) {
                msg = "活跃度不足啦,快去做任务赚取吧!"
            }
            // The shortfall prompt has two actions: cancel invites friends through shareInvite and
            // confirm opens FoldCoinsActivity to earn coins. Each dismisses the prompt first, and
            // the dialog also shows a native ad.
            mPromptDialog.setConfirmListener(object :PromptDialog.ConfirmHandleListener{
                override fun bindView(v: PromptDialog.PromptModel) {
                    v.msgText = msg
                    v.cancelText = "邀请好友"
                    v.showCancel = true
                    v.confirmText = "去领金币"
                    val mAdContent: FrameLayout = v.videoAdBtn
                    val closeBtn: ImageView = v.closeBtn
                    mAdContent.visibility = View.VISIBLE
                    v.promptCancel.setOnClickListener {
                        mPromptDialog.dismiss()
                        shareInvite()
                    }

                    v.promptConfirm.setOnClickListener {
                        mPromptDialog.dismiss()
                        startActivity(Intent(mContext, FoldCoinsActivity::class.java))
                    }

                    // The ad provider is chosen the same way as in the reward prompt, from the
                    // stored AD_PLATFORM_TYPE.
                    if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                        AdUtils.loadTTNative(mAdContent, closeBtn)
                    } else {
                        HwAdUtils.onNativeAd(requireContext(), mAdContent, closeBtn)
                    }
                }

            })

                .onShow(activity?.supportFragmentManager?.beginTransaction()!!)
        } else {
            // Only when both liveness and gold cover the pack does ExchangeDialog open; this
            // fragment is its listener, so confirming reaches bindView below.
            ExchangeDialog(item).setListener(this).onShow(activity?.supportFragmentManager?.beginTransaction()!!)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Receives the redemption built by ExchangeDialog and posts it; the outcome comes back through
     * the redeemGiftPackResult observer in initView.
     */
    override fun bindView(redeem: RedeemGiftPack) {
        mTopicViewModel.postRedeemGiftPack(redeem)
    }

    /**
     * Builds the invite share: the URL comes from the IS_SHARE_URL preference, falling back to
     * R.string.share_url, and the title joins the user's nickname with the app name. The avatar is
     * used as the image only when it is not null, and callbacks come back to this fragment as
     * PlatformActionListener.
     */
    fun shareInvite() {
        val shareUrl = SPUtils.getInstance()
            .getString("IS_SHARE_URL", mContext.resources.getString(R.string.share_url))
        val userInfo = getUserInfo()
        val share = OnekeyShare()
        share.setTitle("${userInfo.nickName}邀请你来玩${resources.getString(R.string.app_name)}")
        share.setTitleUrl(shareUrl)
        share.setText("约玩游戏，有趣聊天")
        if (null != userInfo.avatarUrl) {
            share.setImageUrl(userInfo.avatarUrl)
        }
        share.setUrl(shareUrl)
        share.setCallback(this)
        share.show(MobSDK.getContext())
    }

    /**
     * Any completed share, on any platform, opens RewardResultActivity with a reward built in this
     * method: 100 gold, 1 liveness and isCheck set.
     */
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        val rewards = Rewards()
        rewards.gold = 100
        rewards.liveness = 1
        rewards.msg = "邀请奖励"
        rewards.isCheck = true
        RewardResultActivity.start(mContext, rewards)
    }

    /**
     * Failed shares are ignored and show no reward screen.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }

    /**
     * Cancelled shares are likewise ignored.
     */
    override fun onCancel(platform: Platform?, action: Int) {

    }
}
