/*
 * Three mutable nullable strings, defaulting to null and settable after construction.
 */
package com.talrolia.social.games.network.model

data class OtherRegisterReq(var accessToken: String?=null,
                      var type: String?=null,
                      var pakges: String?=null)
