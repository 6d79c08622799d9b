/*
 * Holds login state as a mutable data class, and every field except active defaults to null.
 */
package com.talrolia.social.games.room

data class LoginInfo(
    var id: Long? = null,
    var userId: Long? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var active: Boolean = false,
    var token: String? = null,
    var rongYunToken: String? = null,
    var save: String? = null
)
