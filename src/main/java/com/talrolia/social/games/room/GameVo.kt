/*
 * Carries one game's fields as a mutable data class with value-based equality.
 */
package com.talrolia.social.games.room

import java.io.Serializable

/**
 * Implements java.io.Serializable, and every field defaults to null.
 */
data class GameVo(
    var id: Long? = null,
    var c_end: String? = null,
    var c_start: String? = null,
    var clk_url: String? = null,
    var icon: String? = null,
    var gameId: String? = null,
    var name: String? = null,
    var clk_num: Int? = null,
    var createTime: Long? = null
) : Serializable
