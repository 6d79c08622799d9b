/*
 * Sets up the DPSdk content SDK once per process, skipping setup entirely when the app's package
 * name matches the platform package string resource. initDp builds a shared config builder whose
 * listener records success in isDPInited and, on failure, posts another attempt to the main thread
 * after 2000 ms using the same builder. initDPSDK picks a settings file by package name and hands
 * the built config to DPSdk.init.
 */
package com.talrolia.social.games.activity.video

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.talrolia.social.games.R

object MediaInitHelper {
    const val TAG = "MediaInitHelper"
    /**
     * Read only when initDp creates the builder, so it must be set before init is called.
     */
    var disableABTest = false
    /**
     * Kept so the delayed retry can rebuild the config from the same settings, including the luck
     * config added after construction.
     */
    var configBuilder: DPSdkConfig.Builder? = null
    /**
     * Holds the result of the latest completion callback, so it is false until the first callback
     * and can flip after a retry.
     */
    var isDPInited = false

    fun init(application: Application) {
        if (AppUtils.getAppPackageName() != Utils.getApp().getString(R.string.platform_packName)) initDp(application)
    }

    fun initDp(application: Application) {
        configBuilder = DPSdkConfig.Builder()
            .debug(false)
            .disableABTest(disableABTest)
            .needInitAppLog(false)
            .initListener(object : DPSdkConfig.InitListener {
                override fun onInitComplete(success: Boolean, msg: String?) {
                    isDPInited = success
                    if (!isDPInited) {
                        // Retry initialization after a delay on the main thread
                        Handler(Looper.getMainLooper()).postDelayed({
                            initDPSDK(application, configBuilder)
                        }, 2000)
                    }
                }
            })

        // Applied before initDPSDK builds the config, so the first attempt and every retry carry
        // it.
        configBuilder?.luckConfig(
            DPSdkConfig.LuckConfig()
                .application(application)
                .enableLuck(false)
        )
        initDPSDK(application,configBuilder)
    } fun initDPSDK(
        application: Application,
        configBuilder: DPSdkConfig.Builder?
    ) {
        // Three specific package names each map to their own settings asset; any other package
        // falls back to the default file.
        val settingId = when{
            AppUtils.getAppPackageName() == "com.ddy.sdlm" -> "SDK_Setting_323083.json"
            AppUtils.getAppPackageName() == "com.azyyscc.app" -> "SDK_Setting_323084.json"
            AppUtils.getAppPackageName() == "com.sdlm.ywly" -> "SDK_Setting_5274009.json"
            else -> "SDK_Setting_323085.json"
        }

        // With a null builder, nothing is built and DPSdk.init is not called.
        configBuilder?.build()?.let { dpSdkConfig ->
            DPSdk.init(
                application,
                settingId,
                dpSdkConfig
            )
        }

    }
}
