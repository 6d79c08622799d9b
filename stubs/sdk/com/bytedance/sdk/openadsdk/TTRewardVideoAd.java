// Stands in for Pangle's TTRewardVideoAd: a full-screen placeholder "video" of five seconds that rewards when it ends.
package com.bytedance.sdk.openadsdk;

import com.huawei.hms.ads.AdPlaceholder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class TTRewardVideoAd {
    private static final long VIDEO_MILLIS = 5000;

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Closing before the video ends skips it and earns nothing. */
    public void showRewardVideoAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] complete = {false};
        // Always verified in this stub, with amount 0 and an empty name after a fixed five
        // seconds; Pangle reports the ad's own reward and length.
        Runnable end = () -> {
            complete[0] = true;
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify(true, 0, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        };
        AdPlaceholder.showFullScreen(activity, AdPlaceholder.VIDEO, () -> {
            handler.removeCallbacks(end);
            if (listener == null) return;
            if (!complete[0]) listener.onSkippedVideo();
            listener.onAdClose();
        });
        if (listener != null) listener.onAdShow();
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
