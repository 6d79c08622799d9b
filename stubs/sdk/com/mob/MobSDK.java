// Stands in for MobSDK (ShareSDK/SMSSDK core): hands out the app's context; consent needs no keeping here.
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The context given to init, else the running application. */
    public static Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) callback.onComplete(null);
    }
}
