/*
 * Game room entry with an id, image, game name, room name and user strings.
 */
package com.talrolia.social.games.business.topic

data class RecreationVo(
    val id: Long? = null,
    val image: String? = null,
    val gameName: String? = null,
    val roomName: String? = null,
    val users: List<String>? = null
)
