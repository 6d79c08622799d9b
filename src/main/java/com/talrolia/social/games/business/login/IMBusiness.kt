/*
 * Wraps the Tencent IM SDK singleton for logging in and out. Results reach the caller only through
 * the passed V2TIMCallback.
 */
package com.talrolia.social.games.business.login

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

object IMBusiness {
    /**
     * im 登陆
     */
    fun login(identify: String?, userSig: String?, callBack: V2TIMCallback?) {
        // If identify or userSig is null, nothing is called, so callBack never fires.
        if (identify != null && userSig != null) {
            try {
                V2TIMManager.getInstance()
                    .login(identify, userSig, callBack)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * im 退出登陆
     */
    fun logout(callBack: V2TIMCallback?) {
        // Unlike login, this has no null check or try block around it.
        V2TIMManager.getInstance().logout(callBack)
    }
}
