package com.talrolia.social.games.network.model

import androidx.annotation.Keep

/**
 * Only id is var; the other fields are fixed once built.
 */
@Keep
data class DefaultProduct(
    var id: Long? = null,
    val productName: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val attentions: String? = null,
    val productStatus: String? = null,
    val createTime: Long? = null,
    val price: Double? = null
)
