/*
 * Holds one game download entry as a mutable data class whose fields all have defaults, so it can
 * be built with no arguments.
 */
package com.talrolia.social.games.room

data class DownloadVo(
        var id: Long? = null,
        var gameId: Long? = null,
        var gameName: String? = null,
        var intro: String? = null,
        var hotWeight: Int? = null,
        var downloadUrl: String? = null,
        var logoUrl: String? = null,
        var packageName: String? = null,
        var downloadCount: Int? = null,
        var createTime: Long? = null,
        var progress:Int? = 0,
        var isDown:Boolean? = false,
        var isCheck:Boolean? = true
)
