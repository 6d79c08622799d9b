// Stands in for Huawei Ads' InterstitialAd: loads at once and shows a full-screen placeholder the user closes.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        AdPlaceholder.showFullScreen(activity, AdPlaceholder.VIDEO, () -> {
        });
    }
}
