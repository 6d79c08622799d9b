/*
 * One exchange-history record. Every field is nullable except createTime, which defaults to 0, and
 * gold and status are kept as text.
 */
package com.talrolia.social.games.activity.home

data class GiftPackHistory(
    var id: Int? = null,
    var conversionSn: String? = null,
    var giftId: Int? = null,
    var userId: Int? = null,
    var reserved: String? = null,
    var icon: String? = null,
    var giftName: String? = null,
    var description: String? = null,
    var gold: String? = null,
    var status: String? = null,
    var giftCode: String? = null,
    var statusDes: String? = null,
    var createTime: Long = 0
) {
}
