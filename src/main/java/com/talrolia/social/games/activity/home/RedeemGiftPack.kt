/*
 * Mutable holder of a nullable gift id and a nullable reserved string.
 */
package com.talrolia.social.games.activity.home

data class RedeemGiftPack(
    var giftId: Int? = null,
    var reserved: String? = null
)
