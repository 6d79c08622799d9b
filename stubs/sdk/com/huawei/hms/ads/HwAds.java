// Stands in for Huawei Ads' HwAds: the stand-in ads need no setup.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
