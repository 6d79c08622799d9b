/*
 * Holds six nullable values, all defaulting to null, so Kotlin also generates a no-argument
 * constructor on the JVM.
 */
package com.talrolia.social.games.network.model

data class LoginResp(val id: Long? = null,
                     val nickName: String? = null,
                     val avatarUrl: String? = null,
                     val token: String? = null,
                     val rongYunToken: String? = null,
                     val loginIdentity: Int? =null
)
