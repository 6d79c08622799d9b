/*
 * Serializable mutable reward record; every field is nullable except paymentType, which defaults
 * to "income".
 */
package com.talrolia.social.games.activity.home

import java.io.Serializable

data class GiveRewards(
    var amount: Int? = null,
    var livenessAmount: Int? = null,
    var paymentType: String = "income",
    var remark: String? = null,
    var source: String? = null,
    var type: String? = null
) : Serializable {

}
