/*
 * Pairs one menu entry's id and name with its games.
 */
package com.talrolia.social.games.business.download

data class GameType(var id: Int? = null, var productMenuName:String? = null,var gameList: MutableList<GameInfoVo>? = null)
