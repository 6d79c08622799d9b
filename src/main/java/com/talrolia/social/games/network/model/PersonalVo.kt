/*
 * Holds one user's personality record: a nested PersonalItemVo, its id, a creation time and eight
 * integer scores, each nullable with a null default.
 */
package com.talrolia.social.games.network.model

data class PersonalVo(
    var id: Long? = null,
    var userId: Long? = null,
    var personalityId: Long? = null,
    var personality: PersonalItemVo? = null,
    var createTime: Long? = null,
    var escore: Int? = null,
    var iscore: Int? = null,
    var sscore: Int? = null,
    var nscore: Int? = null,
    var tscore: Int? = null,
    var fscore: Int? = null,
    var jscore: Int? = null,
    var pscore: Int? = null
)
