/*
 * Serializable reward record: gold and liveness start at zero, and isCheck starts true.
 */
package com.talrolia.social.games.activity.home

import java.io.Serializable

data class Rewards(
    var gold: Int = 0,
    var liveness: Int = 0,

    var isCheck: Boolean = true,

    var msg: String = "看视频任务,得金币"

): Serializable
