/*
 * Pairs a drawable icon with an optional title and details text.
 */
package com.talrolia.social.games.business.topic

import androidx.annotation.DrawableRes

data class PermissionVo(
    @DrawableRes val icon: Int,
    var title: String? = null,
    var details: String? = null
)
