/*
 * Carries follower and following ids with display fields; every property is nullable and defaults
 * to null, so construction needs no arguments.
 */
package com.talrolia.social.games.business.user

data class FollowUser(var id: Long? = null, var followerId: Long? = null, var followingId: Long? = null,
                      var avatarUrl: String? = null, var nickName: String? = null, var gender: String? = null,
                      var genderName: String? = null, var isAttention: String? = null,
                      var relationTime: Long? = null, var createTime: Long? = null)
