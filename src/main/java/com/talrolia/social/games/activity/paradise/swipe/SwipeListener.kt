/*
 * Move and remove callbacks, which SwipeAdapter applies to its item list.
 */
package com.talrolia.social.games.activity.paradise.swipe

interface SwipeListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemRemove(position: Int): Boolean
}
