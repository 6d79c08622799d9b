/*
 * Pairs one menu entry's id and name with its gift packs.
 */
package com.talrolia.social.games.business.download

import com.talrolia.social.games.activity.home.GiftPack

data class PackType(var id: Int? = null, var productMenuName:String? = null,var giftList: ArrayList<GiftPack>? = null)
