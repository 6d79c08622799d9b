// Stands in for Pangle's TTNativeExpressAd: a placeholder view with a close button; render and show are reported.
package com.bytedance.sdk.openadsdk;

import com.huawei.hms.ads.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean rendered;
    private boolean shown;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);

        void onAdDismiss();
    }

    /** An interaction ad's close dismisses it; the others' close asks the dislike callback first, as their real close does. */
    TTNativeExpressAd(Context context, AdSlot slot, boolean interaction) {
        width = slot.expressWidth;
        height = slot.expressHeight;
        view = AdPlaceholder.view(context, AdPlaceholder.EXPRESS, "×", v -> close(interaction));
        view.setMinimumHeight(Math.round(height * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(view, 0);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Always succeeds in this stub with the slot's size, where Pangle can call onRenderFail.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            rendered = true;
            if (listener != null) listener.onRenderSuccess(view, width, height);
            reportShow();
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }

    private void reportShow() {
        if (!rendered || shown || !view.isAttachedToWindow() || listener == null) return;
        shown = true;
        listener.onAdShow(view, 0);
    }

    /**
     * This stub shows no dislike dialog: it picks the first reason at once and does not dismiss
     * the ad, where Pangle lets the user choose.
     */
    private void close(boolean interaction) {
        if (!interaction && dislikeCallback != null) {
            TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
            callback.onShow();
            callback.onSelected(0, "不感兴趣", false);
            return;
        }
        if (listener != null) listener.onAdDismiss();
    }
}
