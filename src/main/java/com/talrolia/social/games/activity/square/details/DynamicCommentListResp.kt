/*
 * Carries one comment entry's fields, including like counts, voice data and a nullable list of
 * nested DynamicCommentListItemResp items.
 */
package com.talrolia.social.games.activity.square.details

/**
 * Only isNumType (0) and commentsVOS (empty list) have defaults; commentsVOS can still be set to
 * null, so readers must null-check it.
 */
data class DynamicCommentListResp(
    var id: Long,
    var page: Int,
    var isNumType: Int = 0,
    var oneLevelId: Long,
    var userId: Long,
    var likeNumTwo: Long,
    var commentatorAvatarUrl: String,
    var commentator: Long,
    var commentatorName: String,
    var nickName: String,
    var isVip: String,
    var genderName: String,
    var postId: Long,
    var createTime: Long,
    var voiceDuration: Int,
    var voice: String,
    var likeNum: Long,
    var twoNum: Int,
    var content: String,
    var commentsVOS: ArrayList<DynamicCommentListItemResp>? = arrayListOf(),
    var like: Boolean
)
