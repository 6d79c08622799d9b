/*
 * Holds one user's profile, account fields, social counts and session tokens as a single mutable
 * data class.
 */
package com.talrolia.social.games.business.user

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled in piece by piece. Being a data class, equals, hashCode and copy work
 * across all properties. Yes-or-no flags such as isVip and isAttention are typed as String, and
 * the times birthday and expiredAt are typed as Long.
 */
data class UserInfo(
    var id: Long? = null,
    var address: String? = null,
    var age: Int? = null,
    var avatarUrl: String? = null,
    var bgImage: String? = null,
    var birthday: Long? = null,
    var city: String? = null,
    var constellation: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var genderName: String? = null,
    var grade: String? = null,
    var isVip: String? = null,
    var nickName: String? = null,
    var password: String? = null,
    var phone: String? = null,
    var signature: String? = null,
    var status: String? = null,
    var yearBirth: String? = null,

    /**
     * 粉丝数
     */
    var fans: Int? = null,

    /**
     * 关注数
     */
    var attention: Int? = null,

    /**
     * 动态数
     */
    var dynamicNumber: Int? = null,

    var isAttention: String? = null,

    /**
     * 到期时间
     */
    var expiredAt: Long? = null,

    /**
     * 包名
     */
    var appPackage: String? = null,

    /**
     * 认证
     */
    var loginIdentity: Int? = null,
    var personality: String? = null,
    /**
     * 融云
     */
    var rongYunToken: String? = null,
    var token: String? = null
)
