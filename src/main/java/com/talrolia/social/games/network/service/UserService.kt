/*
 * Lists the app server's user, follow, game, agreement and feedback endpoints as Retrofit calls.
 * Each returns an RxJava Single that emits the decoded body or an error. Body parameters pass
 * through the Retrofit converters, and the paged lists take page and size query values and return
 * Page. Every path starts with a slash, so it resolves against the base URL's host root.
 */
package com.talrolia.social.games.network.service

import com.talrolia.social.games.business.user.AgreementBean
import com.talrolia.social.games.business.user.BindPhoneParam
import com.talrolia.social.games.business.user.BindSocialParam
import com.talrolia.social.games.business.user.FeedbackBean
import com.talrolia.social.games.business.user.FollowReq
import com.talrolia.social.games.business.user.FollowUser
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.business.user.TMSign
import com.talrolia.social.games.business.user.UserGame
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.network.model.LoginReq
import com.talrolia.social.games.network.model.LoginResp
import com.talrolia.social.games.network.model.OtherRegisterReq
import com.talrolia.social.games.network.model.OtherReq
import com.talrolia.social.games.network.model.Page

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @POST("/api/v1/client/user/access/login")
    fun loginByPhone(@Body loginReq: LoginReq): Single<LoginResp>

    @POST("/api/v1/client/user/access/login/other")
    fun loginByOther(@Body otherReq: OtherReq): Single<LoginResp>

    @POST("/api/v1/client/user/access/register/other")
    fun registerByOther(@Body otherRegisterReq: OtherRegisterReq): Single<LoginResp>

    @POST("/api/v1/client/user/bind/phone")
    fun bindPhone(@Body bindPhoneParam: BindPhoneParam): Single<UserInfo>

    @POST("/api/v1/client/user/bind/social")
    fun bindSocial(@Body bindSocialParam: BindSocialParam): Single<UserInfo>

    /**
     * Sends a POST with no body; the result type Any puts no shape on the reply.
     */
    @POST("/api/v1/client/user/login/status")
    fun poshLoginStatus(): Single<Any>

    /**
     * A null id makes Retrofit throw IllegalArgumentException while it builds the request, so the
     * Single errors before anything is sent.
     */
    @GET("/api/v1/client/user/find/{id}")
    fun getUserInfoById(@Path("id") id: Long?): Single<UserInfo>

    /**
     * The whole UserInfo goes as the body, not only the changed fields.
     */
    @PATCH("/api/v1/client/user/update")
    fun updateUserInfo(@Body userInfo: UserInfo): Single<UserInfo>

    @PATCH("/api/v1/client/user/update/time")
    fun updateUserTime(): Single<Any>

    @GET("/api/v1/client/user/im/sign")
    fun getTMSign(): Single<TMSign>

    /**
     * cid travels in the query string of a POST with no body.
     */
    @POST("/api/v1/client/user/cid")
    fun pushCid(@Query("cid") cid: String): Single<String>

    @GET("/api/v1/client/user/jiguang")
    fun jiguang(): Single<String>

    /**
     * Logout is an HTTP DELETE with no body.
     */
    @DELETE("/api/v1/client/user/logout")
    fun onLogout(): Single<String>

    @POST("/api/v1/client/userGame/create")
    fun postUserGame(@Body userGame: UserGame): Single<String>

    /**
     * Unlike the two follow lists, this paged query also names a userId.
     */
    @GET("/api/v1/client/userGame/page")
    fun getUserGame(@Query("page") page: Int,
                    @Query("size") size: Int,
                    @Query("userId") userId: Long): Single<Page<UserGame>>

    @POST("/api/v1/client/userFollow/create")
    fun onFollowUser(@Body followReq: FollowReq): Single<String>

    @POST("/api/v1/client/userFollow/remove")
    fun cancelFollowUser(@Body followReq: FollowReq): Single<String>

    @GET("/api/v1/client/userFollow/following/page")
    fun mineFollow(@Query("page") page: Int,
                   @Query("size") size: Int): Single<Page<FollowUser>>

    @GET("/api/v1/client/userFollow/follower/page")
    fun followMine(@Query("page") page: Int,
                   @Query("size") size: Int): Single<Page<FollowUser>>

    /**
     * The query key is sent exactly as written, packegs, while getAgreement sends packages; the
     * server sees each key as it is named here.
     */
    @GET("/api/v1/client/onoff/packages")
    fun getGameVerify(@Query("packegs") packages: String): Single<ArrayList<OffNo>>

    @GET("/api/v1/client/agreement/list")
    fun getAgreement(@Query("packages") packages: String): Single<ArrayList<AgreementBean>>

    @POST("/api/v1/client/feedback/create")
    fun postFeedback(@Body feedbackBean: FeedbackBean): Single<String>
}
