/*
 * Declares two Retrofit calls that return RxJava Singles: a token POST whose full address arrives
 * through @Url, replacing the Retrofit base URL, and a paged image GET. The default overload
 * builds that address from BAIDU_URL, so callers pass only the grant type, client id and secret.
 */
package com.talrolia.social.games.network.service;

import com.talrolia.social.games.business.anime.postImgReq;
import com.talrolia.social.games.network.model.Page;
import com.talrolia.social.games.network.response.BaiduRes;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The token request goes to the Baidu AIP host (setting social.baidu.url), the gallery to the app
 * server.
 */
public interface AnimeService {

    /**
     * Read once when the interface is initialized; a later change to the system property has no
     * effect.
     */
    String BAIDU_URL = System.getProperty("social.baidu.url", "https://aip.baidubce.com");

    @POST
    Single<BaiduRes<Object>> getAnimieToken(@Url String url,
                                            @Query("grant_type") String grantType,
                                            @Query("client_id") String clientId,
                                            @Query("client_secret") String clientSecret);

    default Single<BaiduRes<Object>> getAnimieToken(String grantType, String clientId, String clientSecret) {
        return getAnimieToken(BAIDU_URL + "/oauth/2.0/token", grantType, clientId, clientSecret);
    }

    /**
     * The leading slash resolves against the host root of the base URL.
     */
    @GET("/api/v1/client/animeImg/page")
    Single<Page<postImgReq>> getImgs(@Query("page") int page, @Query("size") int size);
}
