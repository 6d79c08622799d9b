/*
 * Tells whether the device's brand or manufacturer is Huawei, ignoring case.
 */
package com.talrolia.social.games.config

import android.os.Build

object BrandUtil {

    /**
     * 是否华为设备
     */
    fun isBrandHuawei(): Boolean {
        return "huawei".equals(Build.BRAND, true) || "huawei".equals(Build.MANUFACTURER, true)
    }
}
