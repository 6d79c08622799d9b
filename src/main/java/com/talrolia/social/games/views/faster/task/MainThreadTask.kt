/*
 * Initializes the Tencent IM UI kit and SDK on the main thread, using the dispatcher's context and
 * one numeric app id for both. A listener attached during initSDK logs the connecting, success and
 * failure states. Exceptions thrown during setup are caught and logged. initMob registers MobSDK
 * and ShareSDK credentials from string resources, but run never calls it.
 */
package com.talrolia.social.games.views.faster.task

import android.content.Context

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.LogUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.views.faster.dispatcher.AppStartTaskDispatcher
import com.mob.MobSDK
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

class MainThreadTask : AppStartTask() {

    override fun run() {
        val mAppStartTaskDispatcher = AppStartTaskDispatcher.getInstance()
        val mContent = mAppStartTaskDispatcher.getContext()
        try {
            val config = V2TIMSDKConfig()
            // This log level applies only to the config passed to initSDK, because TUIKit gets its
            // own default V2TIMSDKConfig.
            config.setLogLevel(4)
            val configs: TUIKitConfigs = TUIKit.getConfigs()
            configs.setSdkConfig(V2TIMSDKConfig())
            configs.setCustomFaceConfig(CustomFaceConfig())
            configs.setGeneralConfig(GeneralConfig())
            // TUIKit is initialized before V2TIMManager.initSDK, and both calls use the same app
            // id.
            TUIKit.init(mContent, 1400025385, configs)
            V2TIMManager.getInstance().initSDK(mContent, 1400025385, config, object : V2TIMSDKListener() {
                //监听连接状态回调
                //腾讯IM sdk初始化监听
                override fun onConnecting() {
                    LogUtils.d("腾讯IM,正在连接到腾讯云服务器")
                }

                override fun onConnectSuccess() {
                    LogUtils.d("腾讯IM,已经成功连接到腾讯云服务器")
                }

                override fun onConnectFailed(code: Int, error: String) {
                    LogUtils.d("腾讯IM,连接腾讯云服务器失败code=$code,error=$error")
                }
            })
        }catch (e:Exception){
            LogUtils.e("腾讯IM初始化失败", e)
        }
    }

    //初始化mobsdk

    fun initMob(mContent: Context){
        MobSDK.init(mContent, mContent.resources.getString(R.string.share_appid), mContent.resources.getString(R.string.share_secret));
        val weachatMap = HashMap<String, Any>()
        weachatMap["AppId"] = mContent.resources.getString(R.string.wechat_appid)
        weachatMap["AppSecret"] = mContent.resources.getString(R.string.wechat_appSecret)
        weachatMap["Enable"] = true
        // WeChat and WeChat Moments share one map, so changing the WeChat credentials affects both
        // platforms.
        ShareSDK.setPlatformDevInfo(Wechat.NAME, weachatMap)
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, weachatMap)
        val qQMap = HashMap<String, Any>()
        qQMap["AppId"] = mContent.resources.getString(R.string.tx_qq_id)

        qQMap["AppSecret"] = mContent.resources.getString(R.string.tx_qq_key)

        qQMap["Enable"] = true
        // QQ and QZone likewise share the single QQ map.
        ShareSDK.setPlatformDevInfo(QQ.NAME, qQMap);
        ShareSDK.setPlatformDevInfo(QZone.NAME, qQMap);

    }

    /**
     * Returning true marks this task as one that needs the main thread.
     */
    override fun isRunOnMainThread(): Boolean {
        return true
    }
}
