/*
 * Plain mutable holder of game fields; it is not a data class, so equality compares references.
 */
package com.talrolia.social.games.business.user

class UserGame(var cend: String? = null,
               var clkNum: Int? = null, var clkUrl: String? = null, var cstart: String? = null,
               var gameId: String? = null, var icon: String? = null, var name: String? = null,
               var createTime: Long? = null)
