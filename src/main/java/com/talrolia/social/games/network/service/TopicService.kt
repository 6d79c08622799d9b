/*
 * Declares Retrofit endpoints for the dynamic feeds by plaza, user, topic and city, topic types,
 * posting, deleting, likes, comments, user discovery, the wallet, gift packs, redemption history,
 * topic search and rewards. Each call returns an RxJava Single that emits one parsed body or an
 * error. Paged feeds come back as Page, while topic-type, gift-menu and search results come back
 * as ArrayList.
 */
package com.talrolia.social.games.network.service

import com.talrolia.social.games.activity.home.GiftMenu
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.RedeemGiftPack
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.square.details.DynamicCommentListResp
import com.talrolia.social.games.business.paradise.ParadiseAppreciate
import com.talrolia.social.games.business.paradise.ParadiseCreate
import com.talrolia.social.games.business.topic.CommentParam
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.business.topic.TopicType
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.model.Page

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopicService {

    /**
     * dynamicSource is nullable, and Retrofit leaves out a query parameter whose value is null, so
     * passing null sends only page and size.
     */
    @GET("/api/v1/client/gameDynamic/access/plaza")
    fun getSquareList(@Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("dynamicSource") dynamicSource: String?): Single<Page<TopicReq>>

    @GET("/api/v1/client/gameDynamic/access/page/{userId}")
    fun getUserTopicList(@Path("userId") userId: Long,
                         @Query("page") page: Int,
                         @Query("size") size: Int): Single<Page<TopicReq>>

    @GET("/api/v1/client/gameDynamic/access/topic/{topicId}")
    fun getTopicList(@Path("topicId") topicId: Int,
                         @Query("page") page: Int,
                         @Query("size") size: Int): Single<Page<TopicReq>>

    /**
     * cityName goes into the path, so Retrofit percent-encodes characters in it such as spaces or
     * non-ASCII letters.
     */
    @GET("/api/v1/client/gameDynamic/access/cityName/{cityName}")
    fun getLocationTopic(@Path("cityName")cityName: String,
                     @Query("page") page: Int,
                     @Query("size") size: Int): Single<Page<TopicReq>>

    @GET("/api/v1/client/gameTopic/list")
    fun getTopicType(): Single<ArrayList<TopicType>>

    @GET("/api/v1/client/gameTopic/list/all")
    fun getTopicTypeList(@Query("page") page: Int,
                     @Query("size") size: Int): Single<ArrayList<TopicType>>

    /**
     * The argument is sent under the query name packegs, not packages, so changing the annotation
     * value changes the request.
     */
    @GET("/api/v1/client/onoff/packages")
    fun getGameVerify(@Query("packegs") packages: String): Single<ArrayList<OffNo>>

    /**
     * postTopic and postParadise post to the same create path and differ only in the body type,
     * CreateTopicReq or ParadiseCreate.
     */
    @POST("/api/v1/client/gameDynamic/create")
    fun postTopic(@Body mTopicReq: CreateTopicReq):Single<String>

    @POST("/api/v1/client/gameDynamicAppreciate/create")
    fun paradiseAppreciate(@Body mTopicReq: ParadiseAppreciate):Single<String>

    @POST("/api/v1/client/gameDynamic/create")
    fun postParadise(@Body mTopicReq: ParadiseCreate):Single<String>

    @DELETE("/api/v1/client/gameDynamic/delete/{id}")
    fun deleteTopic(@Path("id") id: Long):Single<String>

    /**
     * Liking and unliking use paths that differ only by the remove segment; both put the target id
     * and a type string into the path.
     */
    @POST("/api/v1/client/gameLike/{relevanceId}/like/{type}")
    fun postLike(@Path("relevanceId") relevanceId: Long, @Path("type") type: String):Single<String>

    @POST("/api/v1/client/gameLike/remove/{relevanceId}/like/{type}")
    fun onPostLike(@Path("relevanceId") relevanceId: Long, @Path("type") type: String):Single<String>

    @GET("/api/v1/client/comments/page")
    fun onCommentList(@Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("targetId") targetId: Long):Single<Page<DynamicCommentListResp>>

    @POST("/api/v1/client/comments/create")
    fun onComment(@Body comment: CommentParam):Single<String>

    @GET("/api/v1/client/user/find/page")
    fun getFindType(@Query("page") page: Int,
                    @Query("size") size: Int):Single<Page<FindUser>>

    @GET("/api/v1/client/walletDetail/count")
    fun walletDetail():Single<Wallet>

    @GET("/api/v1/client/giftMenu/list")
    fun giftMenuList():Single<ArrayList<GiftMenu>>

    /**
     * giftMenuId defaults to null when a Kotlin caller passes only page and size, and Retrofit
     * then leaves the giftMenuId parameter out of the request.
     */
    @GET("/api/v1/client/giftInfo/page")
    fun onGiftPackList(@Query("page") page: Int,
                       @Query("size") size: Int,
                       @Query("giftMenuId") targetId:Int? = null):Single<Page<GiftPack>>
    /**
     * Redemption is a POST with a RedeemGiftPack body; giftInfoHistory below pages the records
     * under the same giftInfo/conversion prefix.
     */
    @POST("/api/v1/client/giftInfo/conversion")
    fun redeemGiftPack(@Body pack: RedeemGiftPack):Single<String>

    @GET("/api/v1/client/giftInfo/conversion/page")
    fun giftInfoHistory(@Query("page") page: Int,
                     @Query("size") size: Int):Single<Page<GiftPackHistory>>

    /**
     * content is a path segment, not a query, so Retrofit percent-encodes characters such as
     * spaces in it.
     */
    @GET("/api/v1/client/gameTopic/search/{content}")
    fun searchTopic(@Path("content") content: String): Single<ArrayList<TopicType>>

    @POST("/api/v1/client/walletDetail/create")
    fun giveRewards(@Body giveRewards: GiveRewards):Single<String>

}
