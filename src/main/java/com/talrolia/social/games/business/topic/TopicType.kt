/*
 * Holds a topic record whose fields all default to null, unlike TopicReq, which is not
 * Serializable.
 */
package com.talrolia.social.games.business.topic

data class TopicType(
    var id: Int? = null,
    var content: String? = null,
    var userId: Long? = null,
    var number: Int? = null,
    var createTime: Long? = null
)
