/*
 * Mutable record of eight nullable values, all defaulting to null, which can go through Java
 * serialization.
 */
package com.talrolia.social.games.network.model

import java.io.Serializable

/**
 * Serialization works because every property type here (Int, String, Long) is itself serializable.
 */
data class PersonalItemVo(var id: Int? = null,
                          var title: String? = null,
                          var englishDesc: String?=null,
                          var label: String? = null,
                          var synopsis: String? = null,
                          var detailInfo: String? = null,
                          var path: String? = null,
                          var createTime:Long?=null): Serializable
