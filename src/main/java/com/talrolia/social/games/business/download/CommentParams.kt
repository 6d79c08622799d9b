/*
 * Holds a game id, mark and content, each nullable and defaulting to null.
 */
package com.talrolia.social.games.business.download

data class CommentParams(var gameId: Int? = null, var mark: Int? = null, var content: String? = null)
