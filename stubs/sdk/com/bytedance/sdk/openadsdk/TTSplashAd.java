// Stands in for Pangle's TTSplashAd: a placeholder with a skip button, shown for five seconds.
package com.bytedance.sdk.openadsdk;

import com.huawei.hms.ads.AdPlaceholder;
import android.content.Context;
import android.view.View;

public final class TTSplashAd {
    /**
     * Fixed at five seconds in this stub, counted from when the view attaches; a real splash's
     * length comes from the served ad.
     */
    private static final long SHOW_MILLIS = 5000;

    private final View view;
    private final Runnable timeOver = this::timeOver;
    private AdInteractionListener listener;
    private boolean ended;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = AdPlaceholder.view(context, AdPlaceholder.SPLASH, "跳过", v -> skip());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(view, 0);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Reported a moment after the view shows, as the caller sets its listener after adding the view.
                view.post(() -> {
                    if (listener != null) listener.onAdShow(view, 0);
                });
                view.postDelayed(timeOver, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                view.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    private void skip() {
        view.removeCallbacks(timeOver);
        if (ended) return;
        ended = true;
        if (listener != null) listener.onAdSkip();
    }

    private void timeOver() {
        if (ended) return;
        ended = true;
        if (listener != null) listener.onAdTimeOver();
    }
}
