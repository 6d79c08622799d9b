/*
 * Builds a tab screen whose buttons open coin, exchange, search and video screens, and whose
 * sign-in buttons ask TopicViewModel for a daily reward. initView shows either body or body1,
 * depending on whether the app package name matches a string resource, and paired controls such as
 * signBtn and signBtn1 run the same actions. The wallet detail response sets isSign, which the
 * sign buttons check before posting a reward. The reward observer then reads type to choose
 * between the sign dialog and a prompt dialog carrying a native ad. Share callbacks from
 * PlatformActionListener open a reward result screen when sharing completes.
 */
package com.talrolia.social.games.activity.anime

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.coins.DigGoldCoinsActivity
import com.talrolia.social.games.activity.anime.coins.FoldCoinsActivity
import com.talrolia.social.games.activity.anime.coins.SignDialog
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.activity.video.TVideoActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.FragmentNewAnimBinding
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.dialog.PromptDialog.ConfirmHandleListener
import com.talrolia.social.games.views.dialog.PromptDialog.PromptModel
import kotlin.properties.Delegates

class NewAnimFragment : BaseFragment<FragmentNewAnimBinding>(), PlatformActionListener {

    /**
     * Reading this before initView assigns it throws IllegalStateException, so the observers and
     * click handlers depend on initView running first.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()

    override fun initView() {
        mTopicViewModel = ViewModelProvider(this)[TopicViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.newToolbar)
        // The host activity must be a MainActivity; the cast throws otherwise.
        mBinding.userAvatar.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }
        mBinding.personBtn.setOnClickListener {
            ExchangeActivity.start(mContext)
        }
        mBinding.personBtn1.setOnClickListener {
            ExchangeActivity.start(mContext)
        }
        mBinding.searchBtn.setOnClickListener {
            SearchActivity.start(mContext, "USER")
        }
        mBinding.time.isSelected = true
        mBinding.close.setOnClickListener {
            mBinding.infoBody.visibility = View.GONE
        }
        // Started from the activity rather than the fragment, so the result for request code 1006
        // goes to MainActivity's onActivityResult.
        mBinding.comicsBtn.setOnClickListener {
            (activity as MainActivity).startActivityForResult(
                Intent(mContext, FoldCoinsActivity::class.java),
                1006
            )
        }
        mBinding.comicsBtn1.setOnClickListener {
            (activity as MainActivity).startActivityForResult(
                Intent(mContext, FoldCoinsActivity::class.java),
                1006
            )
        }

        // The platform package shows the alternative layout
        if (AppUtils.getAppPackageName() == resources.getString(R.string.platform_packName)) {
            mBinding.body1.visibility = View.VISIBLE
            mBinding.body.visibility = View.GONE
        } else {
            mBinding.body.visibility = View.VISIBLE
            mBinding.body1.visibility = View.GONE
        }

        mBinding.videoBtn.setOnClickListener {
            TVideoActivity.start(mContext)
        }
        mBinding.digGoldCoins.setOnClickListener {
            startActivity(Intent(mContext, DigGoldCoinsActivity::class.java))
        }
        mBinding.digGoldCoins1.setOnClickListener {
            startActivity(Intent(mContext, DigGoldCoinsActivity::class.java))
        }
        // When type is "sign", a success marks the day as signed and shows SignDialog. Any other
        // type shows the shared prompt dialog with an ad slot instead.
        mTopicViewModel.giveRewardsResult.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                if (type == "sign") {
                    isSign = true
                    val dialog = SignDialog()
                    // Throws if the fragment is no longer attached, because activity is then null
                    // and the !! fails.
                    dialog.onShow(activity?.supportFragmentManager!!.beginTransaction())
                } else {
                    // mPromptDialog is one shared instance, so each use replaces its listener
                    // before showing it.
                    val dialog1 = mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                        override fun bindView(v: PromptModel) {
                            v.setMsgText("奖励已发放")
                            // A stored value of "TT" shows the video ad button and loads that
                            // network's native ad. Any other stored value, or none, goes to
                            // HwAdUtils.
                            if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                                v.videoAdBtn.visibility = View.VISIBLE
                                AdUtils.loadTTNative(v.videoAdBtn, v.closeBtn)
                            } else {
                                HwAdUtils.onNativeAd(requireContext(), v.videoAdBtn, v.closeBtn)
                            }
                        }

                    })
                    dialog1.onShow(activity?.supportFragmentManager!!.beginTransaction())
                }
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                val dialog1 = mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                    override fun bindView(v: PromptModel) {
                        // Uses the server message when present and falls back to the fixed failure
                        // text when msg is null.
                        v.setMsgText(resource?.msg ?: "奖励发放失败！")
                    }

                })
                dialog1.onShow(activity?.supportFragmentManager!!.beginTransaction())
            }

        })
        // Only updates isSign. On error isSign keeps its current value, which is false at first.
        mTopicViewModel.walletDetailResult.observe(this, object : SimpleObserver<Wallet>() {

            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)
                resource?.data?.run {
                    isSign = this.sign
                }
            }
        })
        // Until this response arrives, isSign is still false, so a tap on a sign button in that
        // window posts a reward request.
        mTopicViewModel.postWalletDetail()
        // Example: with isSign false, a tap sets type to "sign" and posts 0 gold plus 5 liveness.
        // The success observer then sets isSign, so a second tap only shows the already-signed
        // prompt.
        mBinding.signBtn.setOnClickListener {
            if (isSign) {
                val dialog1 = mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                    override fun bindView(v: PromptModel) {
                        v.setMsgText("今日已签到！")
                    }
                })
                dialog1.onShow(activity?.supportFragmentManager!!.beginTransaction())
            } else {
                type = "sign"
                val rewards = GiveRewards()
                rewards.amount = 0
                rewards.livenessAmount = 5
                rewards.remark = "签到奖励"
                rewards.source = "sign"
                rewards.type = "livenessAndGold"
                mTopicViewModel.postGiveRewards(rewards)
            }
        }
        // Mirrors signBtn for the other layout, sharing the same isSign and type state.
        mBinding.signBtn1.setOnClickListener {
            if (isSign) {
                val dialog1 = mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                    override fun bindView(v: PromptModel) {
                        v.setMsgText("今日已签到！")
                    }
                })
                dialog1.onShow(activity?.supportFragmentManager!!.beginTransaction())
            } else {
                type = "sign"
                val rewards = GiveRewards()
                rewards.amount = 0
                rewards.livenessAmount = 5
                rewards.remark = "签到奖励"
                rewards.source = "sign"
                rewards.type = "livenessAndGold"
                mTopicViewModel.postGiveRewards(rewards)
            }
        }
    }

    /**
     * Share errors are ignored, so no reward screen opens and nothing is logged.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }

    /**
     * Reloads the avatar each time the fragment starts, so a changed avatarUrl appears on return.
     * When the URL is null, the view keeps whatever it already shows.
     */
    override fun onStart() {
        super.onStart()
        val userInfo = getUserInfo()
        if (userInfo.avatarUrl != null) {
            activity?.let {
                GlideEngine.getInstance()
                    ?.loadNetPhoto(it, userInfo.avatarUrl!!, mBinding.userAvatar)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_anim
    }

    /**
     * Starts as "task", and the sign buttons switch it to "sign". The reward observer reads it to
     * choose which dialog to show.
     */
    var type = "task"
    /**
     * Set from the wallet detail response or after a successful sign reward, and checked by both
     * sign buttons.
     */
    var isSign = false

    var mPromptDialog = PromptDialog()
    /**
     * A completed share opens the result screen with a fixed reward of 100 gold and 1 liveness,
     * marked with isCheck set to true.
     */
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        val rewards = Rewards()
        rewards.gold = 100
        rewards.liveness = 1
        rewards.msg = "邀请奖励"
        rewards.isCheck = true
        RewardResultActivity.start(mContext, rewards)
    }

    override fun onCancel(platform: Platform?, action: Int) {
        LogUtils.d("分享取消")
    }

    /**
     * Returns the stored IS_SHOW_GAME flag, or false when it has never been saved.
     */
    fun onVerify(): Boolean {
        return SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
    }
}
