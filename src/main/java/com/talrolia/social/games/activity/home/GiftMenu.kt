/*
 * Menu entry with a nullable id and name; GiftTypeAdapter shows productMenuName.
 */
package com.talrolia.social.games.activity.home

data class GiftMenu(
    var id: Int?=null,
    var productMenuName: String?=null
){
}
