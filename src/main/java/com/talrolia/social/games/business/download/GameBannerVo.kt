/*
 * Banner entry holding an id, image path and nested game details.
 */
package com.talrolia.social.games.business.download

data class GameBannerVo(
    var id: Int? = null,
    var imagePath: String? = null,
    var detailsVO: GameInfoVo? = null

)
