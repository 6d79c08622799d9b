/*
 * Has the same fields as Comment: text, target id, and a type defaulting to comments.
 */
package com.talrolia.social.games.business.topic

data class CommentParam(
    var content: String? = null,
    var targetId: Long? = null,
    var type: String = "comments"
)
