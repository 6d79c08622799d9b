/*
 * Holds page and size with a required String type, all of them mutable.
 */
package com.talrolia.social.games.room

data class PageTowParams(var type: String, var page: Int, var size: Int)
