// Stands in for ByteDance AppLog (analytics): nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void start() {
    }
}
