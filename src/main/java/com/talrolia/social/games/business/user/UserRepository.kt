/*
 * Declares the user account, profile, follow and feedback operations. Every method returns a
 * LiveData of Resource, so callers observe the result rather than receiving a value directly. List
 * queries are paged through page and size arguments and come back wrapped in Page.
 */
package com.talrolia.social.games.business.user

import android.content.Context

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.Page

interface UserRepository {


    fun pushCid(cid: String): LiveData<Resource<String>>


    /*更新头像*/
    fun updateAvatar(): LiveData<Resource<UserInfo>>

    /*更改包名*/
    fun updatePackage(): LiveData<Resource<UserInfo>>

    /*更新用户时间*/
    fun updateUserTime(): LiveData<Resource<Any>>


    /**
     * The saved UserGame is sent in and only a String result comes back.
     */
    fun postUserGame(userGame: UserGame): LiveData<Resource<String>>

    /**
     * Lists the games of the user given by userId, one page at a time.
     */
    fun getUserGame(page: Int, size: Int, userId: Long): LiveData<Resource<Page<UserGame>>>


    fun onLogout(): LiveData<Resource<String>>


    fun getOff(): LiveData<Resource<OffNo>>

    fun getUserInfoById(userId: Long): LiveData<Resource<UserInfo>>

    /**
     * Follow and unfollow both take the same FollowReq type.
     */
    fun onFollowUser(followReq: FollowReq): LiveData<Resource<String>>

    fun cancelFollowUser(followReq: FollowReq): LiveData<Resource<String>>

    /**
     * Neither this list nor mineFollow takes a user id, only page and size.
     */
    fun followMine(page: Int, size: Int): LiveData<Resource<Page<FollowUser>>>

    fun mineFollow(page: Int, size: Int): LiveData<Resource<Page<FollowUser>>>

    fun jiguang(): LiveData<Resource<String>>


    fun getTMSign(): LiveData<Resource<TMSign>>

    /**
     * The type argument is passed through as a String, so the allowed values are not checked here.
     */
    fun getAgreement(type: String): LiveData<Resource<AgreementBean>>

    fun postFeedback(feedbackBean: FeedbackBean): LiveData<Resource<String>>

    fun updateUserInfo(
        context: Context,
        userInfo: UserInfo,
        photo: String
    ): LiveData<Resource<UserInfo>>
}
