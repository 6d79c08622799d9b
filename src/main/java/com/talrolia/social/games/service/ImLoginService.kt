package com.talrolia.social.games.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.blankj.utilcode.util.LogUtils
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Signs the logged-in user in to or out of the chat services, started by the action
 * "<package>.service.ImLoginService" with extra imLogin_type:
 * 1 signs in to Tencent IM as "im_<user id>" with the sign in imLogin_sign;
 * -1 signs out of Tencent IM;
 * 3 signs in to JMessage with the account registered for the user ("talrolia_im_<id>"), whose
 * password is the chat token that the server issued at login.
 * The service stops itself once the request is answered.
 */
class ImLoginService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val userId = getUserInfo().id
        when (intent?.getIntExtra("imLogin_type", 0)) {
            1 -> V2TIMManager.getInstance().login("im_$userId", intent.getStringExtra("imLogin_sign"), result(startId, "IM 登录"))
            -1 -> V2TIMManager.getInstance().logout(result(startId, "IM 退出"))
            3 -> JMessageClient.login("talrolia_im_$userId", SocialRoomDatabase.get().loginInfoDao.activeLoginInfo?.rongYunToken, object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String?) {
                    LogUtils.d("JMessage 登录", responseCode, responseMessage)
                    stopSelf(startId)
                }
            })
            else -> stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun result(startId: Int, what: String) = object : V2TIMCallback {
        override fun onSuccess() {
            LogUtils.d("$what 成功")
            stopSelf(startId)
        }

        override fun onError(code: Int, desc: String?) {
            LogUtils.e("$what 失败", code, desc)
            stopSelf(startId)
        }
    }
}
