/*
 * Mutable balance record; goldCount defaults to 100 and livenessCount to null.
 */
package com.talrolia.social.games.activity.home

data class Wallet(
    var gold: Int = 0,
    var goldCount: Int = 100,
    var liveness: Int = 0,
    var livenessCount: Int? = null,
    var sign: Boolean = false
)
