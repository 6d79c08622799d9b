// Stands in for Umeng's OnGetOaidListener: told the device's OAID (null when it has none).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
