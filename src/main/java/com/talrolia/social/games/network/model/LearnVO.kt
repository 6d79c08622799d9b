package com.talrolia.social.games.network.model

import androidx.annotation.Keep

@Keep
data class LearnVO(
    var a: String? = null,
    var b: String? = null,
    var type: String? = null
)
