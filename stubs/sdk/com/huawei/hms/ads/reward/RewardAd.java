// Stands in for Huawei Ads' RewardAd: a full-screen placeholder "video" of five seconds that rewards when it ends.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public final class RewardAd {
    private static final long VIDEO_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        handler.post(() -> {
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows once; closing before the video ends earns nothing. */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) return;
        loaded = false;
        Runnable end = () -> listener.onRewarded(new Reward());
        AdPlaceholder.showFullScreen(activity, AdPlaceholder.VIDEO, () -> {
            handler.removeCallbacks(end);
            listener.onRewardAdClosed();
        });
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
