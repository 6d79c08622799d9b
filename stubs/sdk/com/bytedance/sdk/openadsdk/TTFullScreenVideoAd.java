// Stands in for Pangle's TTFullScreenVideoAd: a full-screen placeholder "video" the user closes.
package com.bytedance.sdk.openadsdk;

import com.huawei.hms.ads.AdPlaceholder;
import android.app.Activity;

public final class TTFullScreenVideoAd {
    TTFullScreenVideoAd() {
    }

    public void showFullScreenVideoAd(Activity activity) {
        AdPlaceholder.showFullScreen(activity, AdPlaceholder.VIDEO, () -> {
        });
    }
}
