package com.talrolia.social.games.business.user

/**
 * followerId is the user followed, followingId the current user (as in FollowUser).
 */
data class FollowReq(var followerId: Long? = null, var followingId: Long? = null, var source: String? = null)
