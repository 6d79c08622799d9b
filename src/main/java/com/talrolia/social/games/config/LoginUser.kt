package com.talrolia.social.games.config

import com.talrolia.social.games.business.user.UserInfo

/**
 * The active login's user, read from Room on each access (an empty UserInfo when nobody is logged in).
 */
val userInfo: UserInfo
    get() = getUserInfo()
