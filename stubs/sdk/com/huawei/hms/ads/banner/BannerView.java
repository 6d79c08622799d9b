// Stands in for Huawei Ads' BannerView: a load fills it with a placeholder banner of the set size.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private BannerAdSize size = BannerAdSize.BANNER_SIZE_360_57;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The slot id is ignored here, while the Huawei SDK needs it to request an ad.
     */
    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    /** A placeholder never changes, so there is nothing to refresh. */
    public void setBannerRefresh(long seconds) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds on the main thread and onAdFailed is never called, unlike the SDK, whose
     * request can fail.
     */
    public void loadAd(AdParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), AdPlaceholder.BANNER, null, null),
                    new LayoutParams(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density)));
            if (listener != null) listener.onAdLoaded();
        });
    }
}
