/*
 * Smooth-scrolls a RecyclerView so the chosen adapter position ends up aligned to the start edge,
 * not merely scrolled into view. scrollToPosition builds a TopSmoothScroller, sets its target and
 * hands it to the layout manager, which runs the animation.
 */
package com.talrolia.social.games.activity.match

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {

    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager is skipped, so the call then does nothing.
        if (layoutManager is LinearLayoutManager) {
            val smoothScroller = TopSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Both snap preferences return SNAP_TO_START, so the target stops at the top in vertical lists
     * and at the left in horizontal ones.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
