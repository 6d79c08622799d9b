/*
 * Holds a single nullable sign string, which defaults to null.
 */
package com.talrolia.social.games.business.user

data class TMSign(var sign: String? = null)
