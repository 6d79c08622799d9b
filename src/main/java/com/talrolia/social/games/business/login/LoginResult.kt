/*
 * Carries a user id, nickname, avatar URL and two tokens.
 */
package com.talrolia.social.games.business.login

data class LoginResult(var id: Long? = null, var nickName: String? = null, var avatarUrl: String? = null, var token: String? = null, var rongYunToken: String? = null)
