// Stands in for Tencent TUIKit's IMEventListener (account events).
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /** The account was signed in on another device and this one is signed out. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
