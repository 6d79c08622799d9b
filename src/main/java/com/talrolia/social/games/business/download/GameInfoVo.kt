/*
 * Holds one game's listing data as a mutable value object that java.io serialization can write;
 * every property has a default, so an empty instance can be built and filled in later.
 */
package com.talrolia.social.games.business.download

import java.io.Serializable

data class GameInfoVo(var id: Int? = null,
                 var gameName: String? = null,
                 var intro: String? = null,
                 var hotWeight: Int = 0,
                 var downloadUrl: String? = null,
                 var logoUrl: String? = null,
                 var introduce: MutableList<String>? = null,
                 var packageName: String? = null, //游戏包名
                 var downloadCount: Int? = null, //下载量
                 var apkSize: String? = "0M",
                 var source: Int? = null,
                 var mark: Float? = null,
                 var markCount: Int? = null,
                 var type: String? = null,
                 var background: String? = null,//游戏背景图
                 var description: String? = null) : Serializable{

}
