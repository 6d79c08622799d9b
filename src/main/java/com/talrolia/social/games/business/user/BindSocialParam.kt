package com.talrolia.social.games.business.user

/**
 * accessToken carries the social openId.
 */
data class BindSocialParam(var accessToken: String, var type: String, var mac: String, var packageName: String? = null)
