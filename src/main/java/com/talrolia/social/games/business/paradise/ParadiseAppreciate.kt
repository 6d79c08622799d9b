/*
 * Appreciation request parameters: an amount defaulting to zero and a related id.
 */
package com.talrolia.social.games.business.paradise

data class ParadiseAppreciate(var amount: Int? = 0, var relevanceId: Long? = null)
