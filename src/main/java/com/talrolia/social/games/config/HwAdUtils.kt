/*
 * Loads Huawei ads of four kinds (interstitial, banner, native and rewarded) and either shows them
 * or places them in views the caller supplies. Each method picks a fixed test ad ID in debug
 * builds and otherwise an ad ID from string resources. It then builds a default AdParam and starts
 * an asynchronous load. The result arrives through a listener: an interstitial is shown at once,
 * banner and native views replace the container's children, and a rewarded ad goes to the caller's
 * callback. No state is kept between calls, so each call creates fresh ad objects.
 */
package com.talrolia.social.games.config

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.InterstitialAd
import com.huawei.hms.ads.banner.BannerView
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.huawei.hms.ads.nativead.NativeView
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.talrolia.social.games.R

object HwAdUtils {

    /**
     * 加载插屏广告
     */
    fun onLoadInterstitialAd(activity: Activity) {
        // 创建一个InterstitialAd对象。
        val interstitialAd = InterstitialAd(activity);
        // 设置广告位ID，调试包使用测试广告位。
        interstitialAd.setAdId(if (AppUtils.isAppDebug()) "testb4znbuh3n2" else activity.getString(R.string.hw_chain_id));
        // 创建广告请求对象AdParam。
        val adParam: AdParam = AdParam.Builder().build();
        // 使用loadAd方法加载广告。
        interstitialAd.loadAd(adParam);
        // On success the ad is shown in the same activity that was passed in. On failure only the
        // error code is logged, so the caller gets no signal either way.
        interstitialAd.setAdListener( object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // 广告加载成功，直接展示。
                interstitialAd.show(activity);
            }
            override fun onAdFailed(p0: Int) {
                super.onAdFailed(p0)
                // 广告加载失败。
                LogUtils.d("》》加载插屏失败》》",p0)
            }
        });
    }




    /**
     * 加载banner广告
     */
    fun onBannerAd(context: Context, container: FrameLayout, bannerBody: FrameLayout? = null) {
        // A new BannerView is created on every call, so calling this twice for one container makes
        // two independent banners load and refresh.
        val bannerView = BannerView(context)
        val adId: String = if (AppUtils.isAppDebug()) {
            "j1pcnpx5tu"
        } else {
            context.getString(R.string.hw_ad_banner)
        }
        bannerView.setAdId(adId)

        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57)

        //设置广告刷新时间(秒)
        bannerView.setBannerRefresh(60)


        // The listener is attached before loadAd is called, so the load result reaches it.
        bannerView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // 广告加载成功。
                bannerBody?.also {
                    it.visibility = View.VISIBLE
                }
                // Clearing the container first drops any earlier ad view. A view that already has
                // a parent cannot be added again, so if onAdLoaded fires again for this same
                // bannerView, this removal also keeps addView from throwing.
                container.removeAllViews()
                container.addView(bannerView)

            }

            override fun onAdFailed(p0: Int) {
                super.onAdFailed(p0)
                // 广告加载失败。
                LogUtils.d("》》加载banner失败》》", p0)
            }
        })
        val param = AdParam.Builder().build()
        bannerView.loadAd(param)
    }



    /**
     * 加载原生广告
     */
    fun onNativeAd(context: Context, container: FrameLayout, close: ImageView) {

        // The close button is hidden before loading starts, and nothing in this method makes it
        // visible again.
        close.visibility = View.GONE
        val adId = if (AppUtils.isAppDebug()) {
            "j79gukslrn"
        } else {
            context.getString(R.string.hw_video_id)
        }

        val builder = NativeAdLoader.Builder(context, adId)


        builder.setNativeAdLoadedListener {
            val mediaContent = it.mediaContent
            // A loaded ad without media content is only logged, and the container keeps its
            // current children and visibility.
            if (mediaContent != null) {
                container.visibility = View.VISIBLE
                // The layout is inflated without a parent, so it is attached only when added to
                // the container below.
                val nativeView =
                    LayoutInflater.from(context).inflate(R.layout.hw_natvie_ad, null) as NativeView

                val admediaView = nativeView.findViewById<MediaView>(R.id.ad_media)

                // The MediaView is registered with the NativeView and given the media content
                // before setNativeAd binds the ad to the view.
                nativeView.mediaView = admediaView
                nativeView.mediaView.mediaContent = mediaContent

                nativeView.setNativeAd(it)

                container.removeAllViews()
                container.addView(nativeView)
            } else {
                LogUtils.d("》》原生广告为空》》")
            }
        }.setAdListener(object : AdListener() {
            override fun onAdFailed(p0: Int) {
                //加载原生广告失败
                LogUtils.d("》》原生广告失败》》", p0)
            }
        }).build().loadAd(AdParam.Builder().build())
    }

    /**
     * 加载激励广告
     */
    fun onRewardVideo(context: Activity, mListener: RewardADLoadResult) {
        val adId = if (AppUtils.isAppDebug()) {
            "e7hm5vx799"
        } else {
            context.getString(R.string.hw_video_reward_id)
        }
        val rewardAd = RewardAd(context, adId)
        val rewardAdLoadListener: RewardAdLoadListener = object : RewardAdLoadListener() {
            // This callback is empty, so mListener hears only about a successful load and never
            // about a failure.
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                // 激励广告加载失败。

            }

            // The loaded ad is handed back unshown, so the caller decides when to show it.
            override fun onRewardedLoaded() {
                // 激励广告加载成功。
                mListener.getHwRewardAD(rewardAd)
            }
        }

        rewardAd.loadAd(AdParam.Builder().build(), rewardAdLoadListener);

    }
}
