/*
 * Two mutable nullable strings; copy() can change either and keep the other.
 */
package com.talrolia.social.games.network.model

data class PayResult(var payType: String?=null, var payResult: String?=null)
