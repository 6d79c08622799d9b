/*
 * Product data with id, name, path, price and number, all optional.
 */
package com.talrolia.social.games.network.model

data class ProductDto(
    var number: Int? = null,
    var price: Double? = null,
    var productId: Long? = null,
    var productName: String? = null,
    var productPath: String? = null
)
