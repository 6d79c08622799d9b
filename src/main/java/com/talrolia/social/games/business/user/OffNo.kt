/*
 * Holds three nullable strings, each defaulting to null, in a mutable data class.
 */
package com.talrolia.social.games.business.user

data class OffNo(var onOffState: String? = null, var packegs: String? = null, var type: String? = null)
