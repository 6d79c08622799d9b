/*
 * Holds comment text, the target id it belongs to, and a type that defaults to comments.
 */
package com.talrolia.social.games.business.topic

data class Comment(
    var content: String? = null,
    var targetId: Long? = null,
    var type: String = "comments"
)
