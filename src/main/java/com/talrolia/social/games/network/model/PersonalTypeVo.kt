/*
 * Holds two nullable strings and schedule, which defaults to 0 yet accepts null.
 */
package com.talrolia.social.games.network.model

data class PersonalTypeVo(var title:String?=null,var icon:String?=null,var schedule:Int?=0)
