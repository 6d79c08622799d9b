/*
 * Holds one comment with its author's avatar and nickname; every field is nullable.
 */
package com.talrolia.social.games.business.download

data class CommentInfoVo(var id: Int? = null, var userId: Int? = null, var gameId: Int? = null, var mark: Int? = null, var content: String? = null, var avatarUrl: String? = null, var nickName: String? = null, var createTime: Long? = null)
