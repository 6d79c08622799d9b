package com.talrolia.social.games.network.model

import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must handle an absent sn.
 */
@Keep
data class CreateOrderResult(
    var sn: String? = null,
    var orderAmount: Double? = null,
    var userId: Long? = null
)
