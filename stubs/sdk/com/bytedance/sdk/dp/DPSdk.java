// Stands in for the Pangle DP content SDK's DPSdk: init reports success; the factory makes stand-in draw widgets.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private DPSdk() {
    }

    public static void init(Application application, String settingFile, DPSdkConfig config) {
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true, ""));
        }
    }

    public static IDPWidgetFactory factory() {
        return DPDrawFragment::new;
    }
}
