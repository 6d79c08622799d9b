/*
 * Signs users in by phone or social account, registers by social account, binds phone or social
 * identities and reports push login status. Each result is a LiveData of Resource, built by
 * RxLiveData.of from a UserService call. The login and register paths first handle the LoginResp:
 * they write it into preferences and, through doLogin, into the LoginInfo table. They then reduce
 * it to a LoginResult and flatMap into getUserInfoById for the full profile. Every path that
 * yields a UserInfo caches it in userInfoDao only when the active LoginInfo row belongs to that
 * user, so doLogin must run before that check. isLogin reads the same active row.
 */
package com.talrolia.social.games.business.login

import androidx.lifecycle.LiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.user.BindPhoneParam
import com.talrolia.social.games.business.user.BindSocialParam
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.network.model.LoginReq
import com.talrolia.social.games.network.model.LoginResp
import com.talrolia.social.games.network.model.OtherRegisterReq
import com.talrolia.social.games.network.model.OtherReq
import com.talrolia.social.games.network.service.UserService
import com.talrolia.social.games.room.LoginInfo
import com.talrolia.social.games.room.SocialRoomDatabase

import io.reactivex.schedulers.Schedulers

import java.util.UUID

class LoginRepositoryImpl : SimpleRepository(), LoginRepository {


    /**
     * LoginReq is built from did, password and loginIdentity. did is the stored OAID, or a new
     * random UUID when that is null or empty, so two logins without an OAID send different ids.
     */
    override fun loginByPhone(
        phone: String,
        password: String,
        loginIdentity: Int?
    ): LiveData<Resource<UserInfo>> {
        // Falls back to a random id when no OAID has been stored
        var did = SPUtils.getInstance().getString("USER_OAID")
        if (did.isNullOrEmpty()) {
            did = UUID.randomUUID().toString()
        }
        return RxLiveData
            .of(
                getService(UserService::class.java)
                    .loginByPhone(LoginReq(did, password, loginIdentity))
                    .subscribeOn(Schedulers.io())
                    .map {
                        // The login token is written only when the response carries one, so a null
                        // token leaves any earlier LOGIN_TOKEN in place. Here both tokens are
                        // saved before doLogin runs, whereas loginByOther calls doLogin first.
                        it.token?.let { token ->
                            SPUtils.getInstance().put("LOGIN_TOKEN", token)
                        }
                        SPUtils.getInstance().put("RONG_TOKEN", it.rongYunToken)
                        doLogin(it)
                        convertToUserInfo(it)
                    }.flatMap {
                        // Only the id is carried forward from the LoginResult. The full profile
                        // comes from a second request, and an error from that request ends the
                        // whole chain with an error.
                        getService(UserService::class.java).getUserInfoById(it.id)
                            .map { userInfo ->
                                val database = SocialRoomDatabase.get()
                                val loginInfo = database.loginInfoDao.activeLoginInfo
                                // doLogin has just made this user's LoginInfo active, so the check
                                // normally passes, and a profile whose id differs from the active
                                // row is not cached. The lookup by id chooses insert for a user
                                // with no cached profile and update afterwards.
                                if (loginInfo != null && loginInfo.userId == userInfo.id) {
                                    if (SocialRoomDatabase.get().userInfoDao
                                            .getByUserId(userInfo.id!!) == null
                                    ) {
                                        SocialRoomDatabase.get().userInfoDao
                                            .insertUserInfo(userInfo)
                                    } else {
                                        SocialRoomDatabase.get().userInfoDao
                                            .updateUserInfo(userInfo)
                                    }
                                }
                                userInfo
                            }
                    }
            )
    }


    /**
     * Follows the same two-step flow as loginByPhone, sending openId and type in an OtherReq. The
     * difference is that doLogin runs before any token is put into preferences.
     */
    override fun loginByOther(
        openId: String,
        type: String
    ): LiveData<Resource<UserInfo>> {
        return RxLiveData.of(
            getService(UserService::class.java).loginByOther(
                OtherReq(
                    openId = openId,
                    type = type
                )
            ).subscribeOn(Schedulers.io()).map {
                doLogin(it)
                it.token?.let { token ->
                    SPUtils.getInstance().put("LOGIN_TOKEN", token)
                }
                SPUtils.getInstance().put("RONG_TOKEN", it.rongYunToken)
                convertToUserInfo(it)
            }.flatMap {
                getService(UserService::class.java).getUserInfoById(it.id)
                    .map { userInfo ->
                        val database = SocialRoomDatabase.get()
                        val loginInfo = database.loginInfoDao.activeLoginInfo
                        if (loginInfo != null && loginInfo.userId == userInfo.id) {
                            if (SocialRoomDatabase.get().userInfoDao
                                    .getByUserId(userInfo.id!!) == null
                            ) {
                                SocialRoomDatabase.get().userInfoDao.insertUserInfo(userInfo)
                            } else {
                                SocialRoomDatabase.get().userInfoDao.updateUserInfo(userInfo)
                            }
                        }
                        userInfo
                    }
            }
        )
    }


    /**
     * openId is sent as accessToken, together with the app package name.
     */
    override fun registerByOther(
        openId: String,
        type: String
    ): LiveData<Resource<UserInfo>> {
        return RxLiveData
            .of(
                getService(UserService::class.java)
                    .registerByOther(
                        OtherRegisterReq(
                            accessToken = openId,
                            type = type,
                            pakges = AppUtils.getAppPackageName()
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .map {
                        doLogin(it)
                        // Only LOGIN_TOKEN is written to preferences here. The RongYun token is
                        // kept only in the LoginInfo row that doLogin writes.
                        it.token?.let { token -> SPUtils.getInstance().put("LOGIN_TOKEN", token) }
                        convertToUserInfo(it)
                    }.flatMap {
                        getService(UserService::class.java).getUserInfoById(it.id)
                            .map { userInfo ->
                                val database =
                                    SocialRoomDatabase.get()
                                val loginInfo = database.loginInfoDao.activeLoginInfo
                                if (loginInfo != null && loginInfo.userId == userInfo.id) {
                                    if (SocialRoomDatabase.get().userInfoDao
                                            .getByUserId(userInfo.id!!) == null
                                    ) {
                                        SocialRoomDatabase.get().userInfoDao
                                            .insertUserInfo(userInfo)
                                    } else {
                                        SocialRoomDatabase.get().userInfoDao
                                            .updateUserInfo(userInfo)
                                    }
                                }
                                userInfo
                            }
                    }
            )
    }


    /**
     * The bind response is already a UserInfo, so there is no second fetch. It is cached under the
     * same active-user check as the login paths, so binding while no matching account is active
     * leaves the local cache untouched.
     */
    override fun bindPhone(
        openId: String,
        mac: String
    ): LiveData<Resource<UserInfo>> {
        return RxLiveData
            .of(
                getService(UserService::class.java).bindPhone(
                    BindPhoneParam(
                        openId,
                        mac
                    )
                ).subscribeOn(Schedulers.io())
                    .map {
                        val database = SocialRoomDatabase.get()
                        val loginInfo = database.loginInfoDao.activeLoginInfo
                        if (loginInfo != null && loginInfo.userId == it.id) {
                            if (SocialRoomDatabase.get().userInfoDao
                                    .getByUserId(it.id!!) == null
                            ) {
                                SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                            } else {
                                SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                            }
                        }
                        it
                    }
            )
    }

    /**
     * openId travels as accessToken, with mac and the package name. The returned profile is cached
     * the same way as in bindPhone.
     */
    override fun bindSocial(
        openId: String,
        type: String,
        mac: String
    ): LiveData<Resource<UserInfo>> {
        return RxLiveData
            .of(
                getService(UserService::class.java).bindSocial(
                    BindSocialParam(
                        accessToken = openId,
                        type = type,
                        mac = mac,
                        packageName = AppUtils.getAppPackageName(),
                    )
                ).subscribeOn(Schedulers.io())
                    .map {
                        val database = SocialRoomDatabase.get()
                        val loginInfo = database.loginInfoDao.activeLoginInfo
                        if (loginInfo != null && loginInfo.userId == it.id) {
                            if (SocialRoomDatabase.get().userInfoDao
                                    .getByUserId(it.id!!) == null
                            ) {
                                SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                            } else {
                                SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                            }
                        }
                        it
                    }
            )
    }

    /**
     * Wraps the status request on the io scheduler without touching preferences or the database.
     */
    override fun pushLogin(): LiveData<Resource<Any>> {
        return RxLiveData
            .of(
                (getService(UserService::class.java).poshLoginStatus().subscribeOn(Schedulers.io()))
            )
    }

    /**
     * Returns true only when an active LoginInfo row exists. A null database or DAO from
     * getDatabase() also yields false.
     */
    override fun isLogin(): Boolean {
        val loginInfo = getDatabase()?.loginInfoDao?.activeLoginInfo
        return loginInfo != null
    }

    /**
     * Copies the five identity fields into a LoginResult; nothing else from the response reaches
     * the flatMap step.
     */
    private fun convertToUserInfo(it: LoginResp): LoginResult {
        return LoginResult(
            token = it.token,
            id = it.id,
            nickName = it.nickName,
            avatarUrl = it.avatarUrl,
            rongYunToken = it.rongYunToken
        )
    }

    /**
     * Switches the active LoginInfo to the responding user. For example, with user 7 active and a
     * login as user 9, row 7 is saved with active false, and row 9 is inserted, or updated if it
     * exists, with active true and the new tokens.
     */
    @Throws(LoginAlreadyException::class)
    private fun doLogin(it: LoginResp) {
        // The flag is cleared on every response that reaches this method, before the database
        // work, so it stays false even if a later step throws.
        SPUtils.getInstance().put("IS_AUTO_EXIT", false)
        val database = SocialRoomDatabase.get()
        val loginInfoDao = database.loginInfoDao
        // Deactivate the previously active account before activating this one
        val originLoginInfo = loginInfoDao.activeLoginInfo
        originLoginInfo?.let {
            // When the same user logs in again, this row is first saved inactive and then
            // reactivated below through getByUserId.
            if (it.active) {
                it.active = false
                loginInfoDao.updateLoginInfo(it)
            }
        }
        val loginInfo = loginInfoDao.getByUserId(it.id)
        if (loginInfo == null) {
            loginInfoDao.insertLoginInfo(
                LoginInfo(
                    active = true,
                    token = it.token,
                    rongYunToken = it.rongYunToken,
                    userId = it.id
                )
            )
        } else {
            // The stored tokens are replaced even when the response's token is null, unlike the
            // preference write in the callers.
            loginInfo.active = true
            loginInfo.token = it.token
            loginInfo.rongYunToken = it.rongYunToken
            // userId is rewritten with the same id the row was looked up by.
            loginInfo.userId = it.id
            loginInfoDao.updateLoginInfo(loginInfo)
        }
    }
}
