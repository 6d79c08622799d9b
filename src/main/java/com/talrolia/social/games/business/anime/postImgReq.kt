/*
 * Pairs an optional icon and type; getImgs reads only icon, which must be non-null.
 */
package com.talrolia.social.games.business.anime

data class postImgReq(var icon: String? = null, var type: String? = null)
