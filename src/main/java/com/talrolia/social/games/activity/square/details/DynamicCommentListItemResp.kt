/*
 * Holds one reply under a comment; the like-tap listener edits like and likeNumTwo in place.
 */
package com.talrolia.social.games.activity.square.details

/**
 * All fields are var, so equals and hashCode change after in-place edits.
 */
data class DynamicCommentListItemResp(
    var id: Long,
    var oneLevelId: Long,
    var userId: Long,
    var likeNumTwo: Long,
    var avatarUrl: String,
    var nickName: String,
    var postId: Long,
    var createTime: Long,
    var likeNum: Long,
    var content: String,
    var genderName: String,
    var commentatorAvatarUrl: String,
    var commentator: Long,
    var commentatorName: String,
    var targetName: String,
    var targetAvatarUrl: String,
    var isVip: String,
    var like: Boolean
)
