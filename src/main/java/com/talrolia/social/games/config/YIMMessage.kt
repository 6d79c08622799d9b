/*
 * Immutable holder of a message id, a Tencent IM sender and text, all nullable.
 */
package com.talrolia.social.games.config

import com.tencent.imsdk.v2.V2TIMUserInfo

data class YIMMessage(
    val msgID: String? = null,
    val sender: V2TIMUserInfo? = null,
    val text: String? = null,
)
