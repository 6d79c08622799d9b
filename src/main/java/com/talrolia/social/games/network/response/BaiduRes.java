/*
 * Carries two public string fields, access_token and image, read directly without getters.
 */
package com.talrolia.social.games.network.response;

/**
 * 百度AIP的应答(没有success字段)
 */
public class BaiduRes<T> {
    public String access_token;
    public String image;
}
