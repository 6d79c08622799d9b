package com.talrolia.social.games.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.talrolia.social.games.R;
import com.talrolia.social.games.room.SocialRoomDatabase;
import com.talrolia.social.games.views.dialog.AdDialog;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

/**
 * Entry points for loading ads through the TTAdSdk. The load methods below read the "IS_SHOW_GAME"
 * preference to choose a code id. Apart from the splash loader, they also check the user's VIP
 * status first.
 */
public class AdUtils {
    private static ViewGroup mViewGroup;

    public static void init(final Context context) {
    }

    public static void mNativeUnified(Activity mActivity, Handler handler) {
    }

    public static void loadFeed() {

    }

    private static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    public static boolean isLoad() {
        boolean b = true;
        SocialRoomDatabase.get().getLoginInfoDao().getActiveLoginInfo();
        return b;
    }

    /**
     * Requests one splash ad for a 1080x1920 portrait image. When it loads, its view becomes the
     * only child of adContainer. Load errors are only logged and a timeout does nothing, so the
     * container stays as it was.
     */
    public static void loadTTSplash(Activity activity, @NonNull final ViewGroup adContainer) {
        String larul;
        // "IS_SHOW_GAME" defaults to false. Until it is stored as true, every loader here requests
        // the fixed literal code id instead of the one from resources.
        if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            larul = Utils.getApp().getResources().getString(R.string.tt_splash_id);
        } else {
            larul = "xx";
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(larul)
                .setImageAcceptedSize(1080, 1920)
                .build();
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("开屏广告" + s);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad or a null splash view leaves the container untouched.
                if (ttSplashAd == null) {
                    return;
                }
                View view = ttSplashAd.getSplashView();
                if (view != null && adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }
        });
    }


    /**
     * Loads one banner express ad into mBannerContainer, replacing whatever it held. Nothing is
     * requested when isVip() is exactly "Yes". The match is case-sensitive, and a null value
     * counts as not VIP.
     */
    public static void loadTTBanner(ViewGroup mBannerContainer) {
        if ("Yes".equals(PublicMethodKt.getUserInfo().isVip())){
            return;
        }
        String larul;
        if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            larul = Utils.getApp().getResources().getString(R.string.tt_banner_id);
        } else {
            larul = "xx";
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(ActivityUtils.getTopActivity());
        AdSlot adSlot = new AdSlot.Builder().setCodeId(larul)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(), 56)
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d(i + "banner广告" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result leaves the container as it was.
                if (list.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1).
                TTNativeExpressAd ad = list.get(0);
                View view = ad.getExpressAdView();
                View view1 = LayoutInflater.from(Utils.getApp()).inflate(R.layout.native_ad, mBannerContainer, false);
                if (view == null) {
                    return;
                }
                // Clearing first keeps repeated calls from stacking banners in the same container.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
                // render() is called only after the ad view is attached to the container.
                ad.render();
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {

                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {

                    }

                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {

                    }
                });
                // Choosing a dislike reason and cancelling the dialog both tear the banner down:
                // children are removed, the container is set to GONE and the ad is destroyed.
                // Nothing here sets the container back to VISIBLE, so a later call into the same
                // container adds a view that stays hidden.
                ad.setDislikeCallback(ActivityUtils.getTopActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                        ad.destroy();
                    }

                    @Override
                    public void onCancel() {
                        mBannerContainer.removeAllViews();
                        ad.destroy();
                        mBannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onShow() {

                    }
                });
            }
        });
    }

    /**
     * Loads one native express ad into mBannerContainer and wires close to hide it. VIP users are
     * skipped exactly as in loadTTBanner.
     */
    public static void loadTTNative(ViewGroup mBannerContainer, ImageView close) {
        if ("Yes".equals(PublicMethodKt.getUserInfo().isVip())){
            return;
        }
        String larul;
        if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            larul = Utils.getApp().getString(R.string.tt_video_id);
        } else {
            larul = "xx";
        }
        // This uses the application context rather than an activity. The dislike dialog below
        // still takes the top activity.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(Utils.getApp());
        AdSlot adSlot = new AdSlot.Builder().setCodeId(larul)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(256, 156)
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load errors are shown to the user as a long toast as well as logged.
                ToastUtils.showLong(s);
                LogUtils.d("头条信息流广告i=" + i + ",s=" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                mBannerContainer.addView(ad.getExpressAdView());
                // The drawable is dropped and replaced by the transparent color, so the container
                // draws no background of its own behind the ad.
                mBannerContainer.setBackground(null);
                mBannerContainer.setBackgroundColor(ContextCompat.getColor(mBannerContainer.getContext(), R.color.transparent));
                ad.render();
                // Close destroys the ad and hides both the container and the button. The ad view
                // stays in the container, only hidden.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ad.destroy();
                        mBannerContainer.setVisibility(View.GONE);
                        close.setVisibility(View.GONE);

                    }
                });
                // Select and cancel both clear, hide and destroy, the same as in the banner.
                ad.setDislikeCallback(ActivityUtils.getTopActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                        ad.destroy();
                    }

                    @Override
                    public void onCancel() {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                        ad.destroy();
                    }

                    @Override
                    public void onShow() {

                    }
                });
                // On dismissal the container is only cleared and hidden. The ad is not destroyed
                // on this path.
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                        ToastUtils.showLong("關閉廣告" + ThreadUtils.isMainThread());
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {

                    }

                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        ToastUtils.showLong(s);
                    }
                });
            }
        });
    }

    /**
     * When isLoad is true, shows a full-screen video. Otherwise it shows an express ad in an
     * AdDialog through transaction. isLoad is a boxed Boolean, so passing null throws a
     * NullPointerException at the branch.
     */
    public static void loadTTChain(FragmentTransaction transaction, Boolean isLoad) {
        String larul;
        if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            larul = Utils.getApp().getResources().getString(R.string.tt_chain_id);
        } else {
            larul = "xx";
        }
        TTAdNative mttAdNative = TTAdSdk.getAdManager().createAdNative(Utils.getApp());
        // The VIP check runs after the code id and the ad native are built, but it still returns
        // before any request is made.
        if ("Yes".equals(PublicMethodKt.getUserInfo().isVip())){
            return;
        }

        if (isLoad) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(larul)
                    .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(Utils.getApp()), 326)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();

            mttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    LogUtils.d("错误码=" + i + "s=" + s);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // The video is shown as soon as it loads, on whichever activity is on top at
                    // that moment. The cached callbacks are not waited for.
                    ttFullScreenVideoAd.showFullScreenVideoAd(ActivityUtils.getTopActivity());
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }

                @Override
                public void onFullScreenVideoCached() {

                }
            });

        } else {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(larul)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(Utils.getApp()), 326)
                    .build();
            mttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    LogUtils.d("错误码=" + i + "s=" + s);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // With an empty result no dialog opens and the "isLoad" preference is left
                    // unchanged.
                    if (list.size() == 0) {
                        return;
                    }
                    AdDialog dialog = new AdDialog(list.get(0));
                    dialog.onShow(transaction);
                    // This preference is written only after the dialog is shown. The full-screen
                    // branch never writes it.
                    SPUtils.getInstance().put("isLoad", false);
                }
            });
        }
    }
}
