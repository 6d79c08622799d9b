/*
 * Holds three nullable values; each defaults to null and may be omitted.
 */
package com.talrolia.social.games.network.model

data class LoginReq(
    val phone: String? = null, val verificationCode: String? = null, val loginIdentity: Int?=null
)
