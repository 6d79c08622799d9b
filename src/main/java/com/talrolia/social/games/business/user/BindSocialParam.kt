package com.talrolia.social.games.business.user

/**
 * accessToken carries the platform's access token, from which the server reads the social openId.
 */
data class BindSocialParam(var accessToken: String, var type: String, var mac: String, var packageName: String? = null)
