/*
 * Creates one shared dispatcher on first use. Start-up tasks ask it for the context or
 * application, and both come from whatever Application Utils.getApp() returns.
 */
package com.talrolia.social.games.views.faster.dispatcher;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the start-up tasks the application they run in.
 */
public class AppStartTaskDispatcher {

    private static volatile AppStartTaskDispatcher sInstance;

    private AppStartTaskDispatcher() {
    }

    public static AppStartTaskDispatcher getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check inside the lock stops two threads that both saw null from
        // each creating one.
        if (sInstance == null) {
            synchronized (AppStartTaskDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new AppStartTaskDispatcher();
                }
            }
        }
        return sInstance;
    }

    public Context getContext() {
        return getApplication();
    }

    public Application getApplication() {
        return Utils.getApp();
    }
}
