/*
 * Allows no drag reordering, and allows swipes in all four directions only for the card at layout
 * position 0. While the top card moves, onChildDraw turns its distance into a 0..1 fraction of the
 * swipe threshold. Each deeper card then moves that fraction of one step towards the place above
 * it. When a swipe completes, onSwiped moves the item to the end of datas and refreshes the whole
 * adapter, so the layout manager restacks.
 */
package com.talrolia.social.games.views.swipecard

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Swipes the top card of an OverLayCardLayoutManager stack away in any direction and puts its
 * item at the back of the list. While the top card moves, the cards below rise towards the next
 * place up.
 */
class RenRenCallback<T>(
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>,
    private val datas: MutableList<T>?
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.layoutPosition == 0) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val list = datas ?: return
        // Removes the swiped item and appends it, so it goes to the back; in a one-item list the
        // same item comes back on top.
        list.add(list.removeAt(viewHolder.layoutPosition))
        adapter.notifyDataSetChanged()
    }

    override fun onChildDraw(
        c: Canvas,
        parent: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, parent, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val distance = sqrt(dX * dX + dY * dY)
        // The distance is divided by the list width times the swipe threshold, which is 0.5 by
        // default in ItemTouchHelper.Callback. On a 1000px list a 250px drag gives 0.5, and
        // anything past 500px gives 1.
        val fraction = min(1f, distance / (recyclerView.width * getSwipeThreshold(viewHolder)))
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val level = recyclerView.getChildLayoutPosition(child)
            // Level 0 is the card being dragged, which super.onChildDraw moves. At fraction 1 a
            // card at level 2 takes exactly the scale and offset of level 1.
            if (level > 0) {
                child.scaleX = 1 - CardConfig.scaleGap * (level - fraction)
                child.scaleY = 1 - CardConfig.scaleGap * (level - fraction)
                child.translationY = CardConfig.translateYGap * (level - fraction)
            }
        }
    }
}
