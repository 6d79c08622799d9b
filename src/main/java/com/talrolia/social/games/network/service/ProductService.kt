/*
 * Declares Retrofit endpoints for products, order creation, payment, the question set and its
 * submission, the personality result, and keyword search over users and games. Each call returns
 * an RxJava Single that emits one parsed body or an error.
 */
package com.talrolia.social.games.network.service

import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.network.model.CreateOrder
import com.talrolia.social.games.network.model.CreateOrderResult
import com.talrolia.social.games.network.model.DefaultProduct
import com.talrolia.social.games.network.model.LearnVO
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.network.model.TopicLearnVo
import com.talrolia.social.games.network.model.WeChatOrderRes

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    @GET("/api/v1/client/product/page")
    fun getProducts(
            @Query("type") type: String,
            @Query("status") status: String,
            @Query("page") page: Int,
            @Query("size") size: Int): Single<Page<DefaultProduct>>

    @GET("/api/v1/client/product/find/{id}")
    fun getProductById(@Path("id") id: Long):Single<DefaultProduct>

    @POST("/api/v1/client/order/create")
    fun createOrder(@Body orderInfo: CreateOrder):Single<CreateOrderResult>

    /**
     * Both pay calls put sn into the path; this one reads the body as a plain String, while the
     * WeChat call below reads a WeChatOrderRes object.
     */
    @GET("/api/v1/client/pay/access/ali/{sn}")
    fun getAliPayOrder(@Path("sn") sn: String):Single<String>

    @GET("/api/v1/client/pay/access/weixin/{sn}")
    fun getWeChatPayOrder(@Path("sn") sn: String):Single<WeChatOrderRes>

    @GET("/api/v1/client/issue/all")
    fun getTopic():Single<List<TopicLearnVo>>

    /**
     * The whole list of answers is sent as one request body, and the reply is the same PersonalVo
     * type that queryPersonal returns.
     */
    @POST("/api/v1/client/issue/submit")
    fun submitLearn(@Body datas: ArrayList<LearnVO>):Single<PersonalVo>

    @GET("/api/v1/client/userPersonality/find/my")
    fun queryPersonal():Single<PersonalVo>

    /**
     * Both search calls send keyWord as a query parameter and return an ArrayList rather than a
     * Page, so all results arrive in one response.
     */
    @GET("/api/v1/client/user/search")
    fun queryUser(@Query("keyWord") keyWord: String): Single<ArrayList<FindUser>>

    @GET("/api/v1/client/gameDetails/search")
    fun queryGame(@Query("keyWord") keyWord: String): Single<ArrayList<GameInfoVo>>

}
