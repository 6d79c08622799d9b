/*
 * Declares the HTTP endpoints for game listings, details, comments, gift packs, download counts,
 * rankings and banners as a Retrofit interface. Each call returns an RxJava Single that emits one
 * parsed body or an error. Paged endpoints take page and size as query parameters and wrap their
 * results in Page, while the home, gift-menu and ranking calls return plain lists.
 */
package com.talrolia.social.games.network.service

import com.talrolia.social.games.business.download.CommentInfoVo
import com.talrolia.social.games.business.download.CommentParams
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.download.GameBannerVo
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.download.GameType
import com.talrolia.social.games.business.download.PackType
import com.talrolia.social.games.network.model.Page

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GameService {

    /**
     * A leading slash makes each path resolve from the host root of the base URL, not from any
     * path the base URL already has.
     */
    @GET("/api/v1/client/gameDetails/page")
    fun getGameList(@Query("page") page: Int,
                    @Query("size") size: Int):Single<Page<DownloadGameResult>>

    @GET("/api/v1/client/gameDetails/index/page")
    fun getHomeGameList():Single<List<GameType>>

    @GET("/api/v1/client/gameDetails/hot/page")
    fun getHotGame(@Query("page") page: Int,
                   @Query("size") size: Int):Single<Page<DownloadGameResult>>

    /**
     * The id argument replaces the {id} segment of the path.
     */
    @GET("/api/v1/client/gameDetails/find/{id}")
    fun gameDetails(@Path("id") id: Int):Single<GameInfoVo>

    @GET("/api/v1/client/gameCommentsGame/page")
    fun gameCommentsGame(
            @Query("gameId") gameId: Int,
            @Query("page") page: Int,
            @Query("size") size: Int): Single<Page<CommentInfoVo>>

    @POST("/api/v1/client/gameCommentsGame/create")
    fun onCommentsGame(@Body parmas: CommentParams):Single<Any>

    @GET("/api/v1/client/giftInfo/menu/page")
    fun onGiftPackList(@Query("page") page: Int,
                       @Query("size") size: Int):Single<List<PackType>>

    /**
     * A PATCH with no request body; the response is typed as Any, so no model is bound to it.
     */
    @PATCH("/api/v1/client/gameDetails/download/{id}")
    fun downGameCount(@Path("id") id: Int): Single<Any>

    @GET("/api/v1/client/giftInfo/giveOut/{id}")
    fun onReceivePack(@Path("id") page: Int):Single<Any>

    @GET("/api/v1/client/gameDetails/ranking")
    fun getGameRank(
            @Query("type") page: String,
            @Query("size") size: Int): Single<List<GameInfoVo>>

    @GET("/api/v1/client/gameBanner/page")
    fun getGameBanner(@Query("page") page: Int,
                      @Query("size") size: Int):Single<Page<GameBannerVo>>
}
