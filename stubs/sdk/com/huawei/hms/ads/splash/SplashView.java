// Stands in for Huawei Ads' SplashView: a load shows a placeholder with a skip button for five seconds.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public class SplashView extends FrameLayout {
    private static final long SHOW_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface SplashAdLoadListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdDismissed();
    }

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The slogan shows until the ad does. */
    public void setSloganResId(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * The logo is ignored, so only the placeholder shows.
     */
    public void setLogo(View logo, int orientation) {
    }

    public void setAudioFocusType(int type) {
    }

    /**
     * The ad id, orientation and param are ignored, and onAdFailedToLoad is never called, unlike
     * the SDK, whose load can fail.
     */
    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        boolean[] dismissed = {false};
        Runnable dismiss = () -> {
            if (dismissed[0]) return;
            dismissed[0] = true;
            listener.onAdDismissed();
        };
        handler.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), AdPlaceholder.SPLASH, "跳过", v -> {
                handler.removeCallbacks(dismiss);
                dismiss.run();
            }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            handler.postDelayed(dismiss, SHOW_MILLIS);
        });
    }
}
