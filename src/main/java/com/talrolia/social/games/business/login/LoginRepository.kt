/*
 * Declares login, third-party sign-in, registration and phone or social binding. Each returns a
 * LiveData of a Resource, so callers observe the outcome instead of getting it as a return value.
 */
package com.talrolia.social.games.business.login

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo

interface LoginRepository {

    /**
     * The result is a nullable Boolean, so callers must handle null as a third case.
     */
    fun isLogin(): Boolean?

    fun loginByPhone(
        phone: String,
        password: String,
        loginIdentity: Int? = null
    ): LiveData<Resource<UserInfo>>

    fun bindPhone(openId: String, mac: String): LiveData<Resource<UserInfo>>

    fun loginByOther(openId: String, type: String): LiveData<Resource<UserInfo>>

    fun registerByOther(openId: String, type: String): LiveData<Resource<UserInfo>>

    fun bindSocial(openId: String, type: String, mac: String): LiveData<Resource<UserInfo>>

    /**
     * Unlike the others, pushLogin takes no arguments and returns a Resource of Any rather than
     * UserInfo.
     */
    fun pushLogin(): LiveData<Resource<Any>>
}
