/*
 * Holds the WeChat payment fields for an order, from app and prepay ids to nonce and sign, all as
 * nullable strings.
 */
package com.talrolia.social.games.network.model

data class WeChatOrderRes(
    var sign: String? = null,
    var prepayId: String? = null,
    var partnerId: String? = null,
    var appId: String? = null,
    var packageValue: String? = null,
    var timeStamp: String? = null,
    var nonceStr: String? = null
)
