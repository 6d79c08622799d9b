/*
 * Lays out the adapter's first mMaxVisibleCount items as a stack of centred cards, each one shrunk
 * by a power of 0.5 per position. Only the top card, position 0, gets a touch listener that hands
 * it to mItemTouchHelper, so a swipe can start only from the front card.
 */
package com.talrolia.social.games.activity.paradise.swipe

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import kotlin.math.pow

class SwipeLayoutManager(
    private val mMaxVisibleCount: Int,
    private val mItemTouchHelper: ItemTouchHelper,
    private val mRecyclerView: RecyclerView
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val n = min(itemCount, mMaxVisibleCount)
        detachAndScrapAttachedViews(recycler)
        // Adding children from the last visible position down to 0 puts position 0 last in child
        // order, so it is drawn on top.
        for (i in n - 1 downTo 0) {
            val v = recycler.getViewForPosition(i)
            addView(v)
            measureChildWithMargins(v, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(v)
            val heightSpace = height - getDecoratedMeasuredHeight(v)
            val left = widthSpace / 2
            val top = heightSpace / 2
            layoutDecoratedWithMargins(v, left, top,
                left + getDecoratedMeasuredWidth(v),
                top + getDecoratedMeasuredHeight(v))
            // The scale is 0.5 to the power of the position: 1 for the top card, 0.5 for the next,
            // 0.25 for the third.
            val scale = DEFAULT_SCALE.pow(i.toFloat())
            v.scaleX = scale
            v.scaleY = scale
            if (i == 0) {
                v.setOnTouchListener { v, event ->
                    val childViewHolder = mRecyclerView.getChildViewHolder(v)
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startSwipe(childViewHolder)
                    }
                    // Returning false leaves the event unconsumed, so normal touch handling still
                    // receives it.
                    false
                }
            } else {
                v.setOnTouchListener(null)
            }
        }
    }

    companion object {
        private val DEFAULT_SCALE = 0.5f
    }
}
