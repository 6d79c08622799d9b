/*
 * Gift pack shown by GiftPackAdapter; Serializable so it can travel in Intent extras, and gold,
 * liveness and number default to zero.
 */
package com.talrolia.social.games.activity.home

import java.io.Serializable

data class GiftPack(
    var id: Int?=null,
    var giftMenuId: Int?=null,
    var giftName: String?=null,
    var icon: String?=null,
    var description: String?=null,
    var introduce: String?=null,
    var gold: Int = 0,
    var liveness: Int = 0,
    var number: Int = 0
):Serializable
