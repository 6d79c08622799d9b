package com.talrolia.social.games.views.circlerecycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.R
import kotlin.math.abs

/**
 * A RecyclerView that tags the child nearest its centre (R.string.tag_is_center) and hands every
 * child to its ItemViewMode after each layout and scroll. With center force, the nearest child
 * is scrolled to the centre whenever scrolling stops. With loop, a new adapter starts at its
 * middle item, so the list scrolls both ways from the start.
 */
class CircleRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var mViewMode: ItemViewMode? = null
    private var mNeedCenterForce = false
    private var mNeedLoop = false

    fun setViewMode(viewMode: ItemViewMode) {
        mViewMode = viewMode
        requestLayout()
    }

    fun setNeedCenterForce(needCenterForce: Boolean) {
        mNeedCenterForce = needCenterForce
    }

    fun setNeedLoop(needLoop: Boolean) {
        mNeedLoop = needLoop
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (mNeedLoop && adapter != null) scrollToPosition(adapter.itemCount / 2)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyViewMode()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyViewMode()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE || !mNeedCenterForce) return
        val center = findCenterChild() ?: return
        val offset = centerOffset(center)
        if (offset == 0) return
        if (layoutManager?.canScrollVertically() == true) smoothScrollBy(0, offset) else smoothScrollBy(offset, 0)
    }

    private fun centerOffset(child: View): Int = if (layoutManager?.canScrollVertically() == true) {
        (child.top + child.bottom) / 2 - height / 2
    } else {
        (child.left + child.right) / 2 - width / 2
    }

    private fun findCenterChild(): View? =
        (0 until childCount).map { getChildAt(it) }.minByOrNull { abs(centerOffset(it)) }

    private fun applyViewMode() {
        val center = findCenterChild()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setTag(R.string.tag_is_center, child == center)
            mViewMode?.applyToView(child, this)
        }
    }
}
