package com.talrolia.social.games.network.model

import androidx.annotation.Keep
import com.blankj.utilcode.util.AppUtils

/**
 * appPackage defaults to the running app's package name, read at each construction.
 */
@Keep
data class CreateTopicReq(
    var content: String? = null,
    var location: String? = null,
    var topic: String? = null,
    var pathUrl: ArrayList<String>? = null ,
    var appPackage: String = AppUtils.getAppPackageName(),
    var dynamicSource: String? = null

)
