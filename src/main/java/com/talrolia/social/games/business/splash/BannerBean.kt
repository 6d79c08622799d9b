package com.talrolia.social.games.business.splash

/**
 * banner 图片
 */
data class BannerBean(
    var id: Long = 0,
    var imgUrl: String = "",
    var type: String = "",
)
