/*
 * Each layout scraps the attached views and adds up to CardConfig.maxShowCount of them, from the
 * deepest position up to 0. So item 0 is added last and drawn on top. Every card is measured and
 * centred, then shrunk by scaleGap and moved down by translateYGap per position. With the
 * defaults, position 2 is at 90% size and two gaps lower.
 */
package com.talrolia.social.games.views.swipecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Lays the first CardConfig.maxShowCount items out as a stack of centred cards, item 0 on top and
 * each deeper card smaller and lower.
 */
class OverLayCardLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // An empty adapter gives an empty range, so nothing is laid out, and items past the show
        // count are not added at all.
        for (position in min(itemCount, CardConfig.maxShowCount) - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val cardWidth = getDecoratedMeasuredWidth(view)
            val cardHeight = getDecoratedMeasuredHeight(view)
            val left = (width - cardWidth) / 2
            val top = (height - cardHeight) / 2
            layoutDecoratedWithMargins(view, left, top, left + cardWidth, top + cardHeight)
            view.scaleX = 1 - CardConfig.scaleGap * position
            view.scaleY = 1 - CardConfig.scaleGap * position
            view.translationY = (CardConfig.translateYGap * position).toFloat()
        }
    }
}
