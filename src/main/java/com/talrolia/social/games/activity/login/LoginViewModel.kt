/*
 * Turns login, third-party sign-in, registration and account-binding requests into LoginRepository
 * calls and exposes each call's outcome as observable Resource data. Each flow wraps its arguments
 * in a parameter object and posts it to an EventLiveData whose lambda passes the fields to the
 * repository. The matching property or getter returns that same object typed as plain LiveData.
 * One repository instance, built with the view model, serves every flow.
 */
package com.talrolia.social.games.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.activity.base.SingleLiveEvent
import com.talrolia.social.games.business.login.LoginRepository
import com.talrolia.social.games.business.login.LoginRepositoryImpl
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.BindPhoneParam
import com.talrolia.social.games.business.user.BindSocialParam
import com.talrolia.social.games.business.user.UserInfo

class LoginViewModel : ViewModel() {

    private var repository: LoginRepository = LoginRepositoryImpl()
    private var postLogin = SingleLiveEvent<LoginParams>()

    /**
     * Public as EventLiveData, unlike the other flows, so callers can post to it directly as well
     * as through postQuickLogin.
     */
    val quickLogin: EventLiveData<LoginParams, Resource<UserInfo>> = EventLiveData.of { params: LoginParams ->
        repository.loginByPhone(params.phone, params.pwd, params.loginIdentity)
    }

    private val bindPhone: EventLiveData<BindPhoneParam, Resource<UserInfo>> = EventLiveData.of { param: BindPhoneParam ->
        repository.bindPhone(param.phone, param.mac)
    }
    private val bindSocial: EventLiveData<BindSocialParam, Resource<UserInfo>> = EventLiveData.of { param: BindSocialParam ->
        repository.bindSocial(param.accessToken, param.type, param.mac)
    }

    /**
     * loginIdentity defaults to null, so two-argument construction works.
     */
    data class LoginParams(var phone: String, var pwd: String, var loginIdentity: Int? = null)

    private val otherLogin: EventLiveData<OtherLoginParams, Resource<UserInfo>> = EventLiveData.of { params: OtherLoginParams ->
        repository.loginByOther(params.openID, params.type)
    }
    private val registerOtherLogin: EventLiveData<OtherLoginParams, Resource<UserInfo>> = EventLiveData.of { params: OtherLoginParams ->
        repository.registerByOther(params.openID, params.type)
    }

    /**
     * The type arguments are explicit because the lambda declares no typed parameter to infer them
     * from.
     */
    private val pushLogin: EventLiveData<Void, Resource<Any>> = EventLiveData.of<Void, Resource<Any>> {
        repository.pushLogin()
    }


    /**
     * With switchMap, a null from the lambda leaves the result without a source until postLogin
     * emits again.
     */
    private val loginResult: LiveData<Resource<UserInfo>> = Transformations.switchMap(postLogin) {
        if (it?.pwd != null) {
            repository.loginByPhone(it.phone, it.pwd)
        } else {
            null
        }
    }

    /**
     * The code goes into the pwd field, so loginByPhone receives it as its password argument.
     */
    fun postQuickLogin(phone: String, code: String, loginIdentity: Int? = null) {
        quickLogin.postEvent(LoginParams(phone, code, loginIdentity))
    }

    fun postOtherLogin(openID: String, type: String) {
        otherLogin.postEvent(OtherLoginParams(openID, type))
    }

    fun postBindPhone(openID: String, mac: String) {
        bindPhone.postEvent(BindPhoneParam(openID, mac))
    }

    fun postBindSocial(openID: String, type: String, mac: String) {
        bindSocial.postEvent(BindSocialParam(openID, type, mac))
    }

    fun pushLoginStatus() {
        // Void has no instances, so null is the only event value and the request carries no data.
        pushLogin.postEvent(null)
    }

    /**
     * Exposed as LiveData so observers of this property cannot post events.
     */
    val otherLoginResult: LiveData<Resource<UserInfo>>
        get() = otherLogin

    /**
     * 登录状态推送结果
     * @return LiveData<Resource<Any>>
     */
    val pushLoginResult: LiveData<Resource<Any>>
        get() = pushLogin

    data class OtherLoginParams(var openID: String, var type: String)

    fun postRegisterOtherLogin(openID: String, type: String) {
        registerOtherLogin.postEvent(OtherLoginParams(openID, type))
    }

    val registerOtherLoginResult: LiveData<Resource<UserInfo>>
        get() = registerOtherLogin

    fun getBindPhoneResult(): LiveData<Resource<UserInfo>> = bindPhone

    fun getBindSocialResult(): LiveData<Resource<UserInfo>> = bindSocial

    fun getQuickLogin(): LiveData<Resource<UserInfo>> = quickLogin
}
