// Stands in for Tencent IM SDK's V2TIMSDKListener (connection and account state).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The account was signed in on another device, so this one is signed out. */
    public void onKickedOffline() {
    }

    /** The signature this device signed in with expired, so it is signed out. */
    public void onUserSigExpired() {
    }
}
