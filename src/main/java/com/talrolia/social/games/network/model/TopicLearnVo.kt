/*
 * A topic with id, title, type, text creation time and option list.
 */
package com.talrolia.social.games.network.model

data class TopicLearnVo(
    var id: Long? = null,
    var createTime: String? = null,
    var title: String? = null,
    var type: String? = null,
    var issueOptionList: List<TopicLearnItem>? = null
)
