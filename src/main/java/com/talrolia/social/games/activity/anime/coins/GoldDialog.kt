/*
 * Shows a bottom dialog that offers a reward item in exchange for watching a rewarded video ad,
 * and reports the reward to the caller through ReceiveListener.onStartPayAd. The ad platform is
 * read from the AD_PLATFORM_TYPE preference. For "TT", a native ad is loaded via AdUtils and a TT
 * reward video is requested. For any other value, HwAdUtils loads a native ad and delivers the HMS
 * reward ad back through getHwRewardAD. Reward callbacks from either platform only set isReward,
 * and the listener is paid only when the ad closes. If no listener was set through
 * setReceiveListener, the reward is dropped without notice.
 */
package com.talrolia.social.games.activity.anime.coins

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.RewardADLoadResult
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.views.dialog.BasePromptDialog

/**
 * The item and position are never read here; they are passed back unchanged to onStartPayAd, so
 * the caller can find which row was rewarded.
 */
class GoldDialog(var item: Rewards, var position: Int) : BasePromptDialog(R.style.BottomDialogs),
    TTRewardVideoAd.RewardAdInteractionListener,RewardADLoadResult {

    /**
     * Filled in asynchronously by onRewardVideoAdLoad; until the TT load succeeds it is null, and
     * a confirm tap then shows nothing.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    private var hwRewardAd: RewardAd? = null;

    /**
     * The flag is shared by the TT and HMS callbacks: reward callbacks set it, and the close
     * handlers read it and then reset it to false, so a later close without a new reward pays
     * nothing.
     */
    private var isReward = false

    var confirmHandle: ReceiveListener? = null
    override fun getLayoutRes(): Int {
        return R.layout.gold_dialog
    }

    override fun bindView(v: View): View {
        val video_ad: FrameLayout = v.findViewById(R.id.video_ad)
        val cancel: Button = v.findViewById(R.id.cancel)
        val confirm: LinearLayout = v.findViewById(R.id.confirm)
        val close: ImageView = v.findViewById(R.id.close)
        // The branch requires an exact match with "TT"; any other stored value, or none at all,
        // takes the HMS path.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE")=="TT"){
            AdUtils.loadTTNative(video_ad,close)
            getTTVideoAD()
        }else{
            HwAdUtils.onNativeAd(requireContext(),video_ad,close)
            // The HMS reward ad does not come back from this call; it arrives later in
            // getHwRewardAD, because this dialog implements RewardADLoadResult.
            HwAdUtils.onRewardVideo(ActivityUtils.getTopActivity(), this)
        }

        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE")=="TT"){
                    // When IS_SHOW_GAME is false, no ad is shown and the reward is granted at
                    // once; when it is true, payment waits for onAdClose.
                    val isShow = SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
                    // The flag is cleared before showing, so only a verification during this
                    // showing can pay out in onAdClose.
                    isReward = false
                    if (isShow) {
                        mttRewardVideoAd?.showRewardVideoAd(activity)
                    } else {
                        //直接发放奖励
                        confirmHandle?.onStartPayAd(item, position)
                    }
                }else{
                    // If the HMS ad has not loaded yet, the tap only dismisses the dialog and
                    // grants nothing.
                    if (hwRewardAd != null &&
                        hwRewardAd!!.isLoaded) {
                        hwRewardAd?.show(getActivity(), object : RewardAdStatusListener() {
                            override fun onRewardAdClosed() {
                                super.onRewardAdClosed()
                                // Executes the callback when the reward ad is closed and checks whether a reward is received for watching the ad.
                                if (isReward) {
                                    confirmHandle?.onStartPayAd(item, position)
                                }
                                isReward = false
                            }

                            override fun onRewarded(reward: Reward?) {
                                super.onRewarded(reward)
                                isReward = true
                            }
                        })
                    }
                }
            }
        })
        return v
    }

    override fun onAdShow() {
        LogUtils.d("视频展示")
    }

    /**
     * 当视频广告被关闭，可在此发放奖励
     */
    override fun onAdClose() {

        // This is the TT close path; isReward is set here only by onRewardVerify or
        // onRewardArrived during the showing.
        if (isReward) {
            confirmHandle?.onStartPayAd(item, position)
        }
        isReward = false

        LogUtils.d("视频广告被关闭,可此处给用户发放奖励")
    }

    /**
     * 当视频广告异常中断时，回调此方法
     */
    override fun onVideoError() {
        LogUtils.d("视频广告播放失败")
    }

    override fun onVideoComplete() {
        LogUtils.d("onVideoComplete")
    }


    override fun onAdVideoBarClick() {
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // A failed verification leaves the flag as it was rather than clearing it.
        if (rewardVerify) {
            isReward = true
        }
    }

    override fun onSkippedVideo() {
    }

    /**
     * Returns the dialog itself, so the listener can be set in the same expression that creates
     * the dialog.
     */
    fun setReceiveListener(confirmHandle: ReceiveListener): GoldDialog {
        this.confirmHandle = confirmHandle
        return this
    }

    interface ReceiveListener {
        fun onStartPayAd(item: Rewards, position: Int)
    }

    fun getTxVideoAD(){
    }

    fun getTTVideoAD(){
        // The code id comes from the tt_video_reward_id string when IS_SHOW_GAME is true. If the
        // dialog has no context at that moment, codeId is null.
        var codeId :String? =  if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            context?.resources?.getString(R.string.tt_video_reward_id)
        } else {
            "xxx"
        }

        //step2:创建TTAdNative对象
        val mTTAdNative : TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val uer=getUserInfo()
        var  adSlot : AdSlot? = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1到3条
            .setImageAcceptedSize(1080, 1920) //这个参数设置即可，不影响个性化模版广告的size
            .setUserID(uer.id.toString())                             //用户id
            .setOrientation(2) //设置期望视频播放的方向
            .build()

        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.d("视频广告加载失败" + code + ",原因=" + message)
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }

            // Registering this dialog as the interaction listener routes the reward and close
            // callbacks of the loaded ad into onRewardVerify, onRewardArrived and onAdClose above.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                mttRewardVideoAd = ad
                mttRewardVideoAd?.setRewardAdInteractionListener(this@GoldDialog)
            }
        })
    }

    /**
     * Like onRewardVerify, this only sets the flag on a positive result; payment still waits for
     * onAdClose.
     */
    override fun onRewardArrived(arrived: Boolean, type: Int, extras: Bundle?) {
        if (arrived) {
            isReward = true
        }
    }

    /**
     * This is the callback target of HwAdUtils.onRewardVideo; the stored ad is checked for
     * isLoaded before it is shown on confirm.
     */
    override fun getHwRewardAD(rewardAd: RewardAd?) {
        hwRewardAd = rewardAd
    }
}
