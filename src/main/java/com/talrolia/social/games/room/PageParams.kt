/*
 * Bundles paging values: page and size are required, dynamicSource is optional.
 */
package com.talrolia.social.games.room

data class PageParams(
    var page: Int,
    var size: Int,
    var dynamicSource: String? = null
)
