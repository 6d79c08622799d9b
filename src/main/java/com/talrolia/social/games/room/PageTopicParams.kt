/*
 * Bundles type, page and size as required, non-null integers for paging.
 */
package com.talrolia.social.games.room

data class PageTopicParams(
    var type: Int,
    var page: Int,
    var size: Int
)
