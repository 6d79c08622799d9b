/*
 * Runs startup SDK setup off the main thread: it initializes the utility library, reports the
 * ShareSDK policy grant, configures analytics, turns on Huawei push on Huawei devices, and
 * initializes the JMessage client with a global event receiver. It takes its context and
 * application from the AppStartTaskDispatcher singleton. Any exception stops the remaining steps
 * and is only logged.
 */
package com.talrolia.social.games.views.faster.task

import cn.jpush.im.android.api.JMessageClient

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.huawei.hms.push.HmsMessaging
import com.talrolia.social.games.R
import com.talrolia.social.games.config.BrandUtil
import com.talrolia.social.games.jpim.GlobalEventListener
import com.talrolia.social.games.views.faster.dispatcher.AppStartTaskDispatcher
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure

class ChildThreadTask: AppStartTask() {



    override fun run() {
        try {
            val startT = System.currentTimeMillis()
            val mAppStartTaskDispatcher = AppStartTaskDispatcher.getInstance()
            val mContent = mAppStartTaskDispatcher.getContext()
            val mApplication = AppStartTaskDispatcher.getInstance().application
            Utils.init(mApplication)
            /**
             *Android ShareSDK
             */
            MobSDK.submitPolicyGrantResult(true, null)

            UMConfigure.init(mContent, mContent.resources.getString(R.string.youmeng), "", 0, null)
            // Push is turned on only when BrandUtil reports a Huawei brand, and the completion
            // listener ignores the result.
            if (BrandUtil.isBrandHuawei()){
                HmsMessaging.getInstance(mContent).turnOnPush().addOnCompleteListener {  }
            }
            JMessageClient.setDebugMode(true);
            JMessageClient.init(mContent);
            // The receiver is registered only after JMessageClient.init has run.
            JMessageClient.registerEventReceiver(GlobalEventListener(mApplication));
            LogUtils.d("执行结束...",System.currentTimeMillis()-startT)
        }catch (e:Exception){
            LogUtils.e(e)
        }
    }

    override fun isRunOnMainThread(): Boolean {
        return false
    }

}
