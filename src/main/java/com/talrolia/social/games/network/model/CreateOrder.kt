package com.talrolia.social.games.network.model

import androidx.annotation.Keep

@Keep
data class CreateOrder(
    var orderAmount: Double? = null,
    var productDto: ArrayList<ProductDto>? = null,
    var type: String? = null,
    var source: String? = null
)
