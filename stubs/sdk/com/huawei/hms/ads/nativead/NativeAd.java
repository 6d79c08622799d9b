// Stands in for Huawei Ads' NativeAd: a loaded native ad and its media.
package com.huawei.hms.ads.nativead;

public final class NativeAd {
    private final MediaContent mediaContent;

    NativeAd(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
