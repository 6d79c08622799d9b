/*
 * Two mutable nullable strings; generated equals compares both of them.
 */
package com.talrolia.social.games.network.model

data class OtherReq(var openId: String?=null, var type: String?=null)
