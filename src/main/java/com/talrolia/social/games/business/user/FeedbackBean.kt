/*
 * Holds the text of one feedback message; content may be null.
 */
package com.talrolia.social.games.business.user

data class FeedbackBean(var content: String? = null)
