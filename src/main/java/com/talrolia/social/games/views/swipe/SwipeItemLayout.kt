/*
 * Lays all children side by side, the first filling the row and the rest off-screen to its right.
 * It reveals them by scrolling the layout itself, with scrollX between 0 and the menu's total
 * width. Intercept and touch handling share downX, downY, lastX and the dragging flag. A mostly
 * horizontal move past the touch slop starts a drag, later moves follow the finger, and release
 * settles open or closed through the OverScroller. computeScroll advances that settle each frame.
 */
package com.talrolia.social.games.views.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are menu buttons laid out
 * past its right edge. Dragging left reveals them; on release the row opens fully when more than
 * half of the menu shows, else it closes. A tap on the content of an open row closes it.
 */
class SwipeItemLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * The sum of the measured widths of every child after the first, which is also the largest
     * scrollX allowed. With only a content child it is 0 and the row cannot open.
     */
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        // The first pass finds the content's wanted size. The content is then measured again
        // exactly to the resolved row size so it always fills the row.
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        val contentHeight = height - paddingTop - paddingBottom
        content.measure(
            MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        )
        // Menu children keep their own layout width but are forced to the content height so they
        // line up with it.
        for (i in 1 until childCount) {
            getChildAt(i).measure(
                getChildMeasureSpec(widthMeasureSpec, 0, getChildAt(i).layoutParams.width),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are placed end to end from the left padding, so every child after the first
        // starts past the row's right edge.
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                // A new touch stops any settle animation, so the row stays where the finger
                // catches it.
                scroller.abortAnimation()
            }
            // Only a move that is past the slop and more horizontal than vertical takes the
            // gesture from the children. Vertical moves are left for the list to scroll.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                startDrag(ev)
            }
            // On an open row, a lift to the left of the revealed menu closes it and consumes the
            // release, so the content's click does not fire. Lifts over the menu pass on to its
            // buttons.
            MotionEvent.ACTION_UP -> if (scrollX > 0 && ev.x < width - scrollX) {
                smoothScrollTo(0)
                return true
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Reached when no child took the down event. The same slop test starts a drag
                // here, and cancelPress clears the pressed state that the down left on the row.
                if (!dragging && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                    startDrag(ev)
                    cancelPress(ev)
                }
                if (dragging) {
                    // A finger moving left raises scrollX. The result is held within 0..menuWidth,
                    // so the row never slides right of closed or past the full menu.
                    scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                    lastX = ev.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging || scrollX > 0) {
                if (!dragging) cancelPress(ev)
                // After a drag the row opens only when more than half the menu shows: with a 200px
                // menu, scrollX 120 opens and 100 closes. A tap without a drag on an open row
                // closes it.
                smoothScrollTo(if (dragging && scrollX > menuWidth / 2) menuWidth else 0)
                dragging = false
                return true
            }
        }
        // Other events go to View's own handling so the row itself can be clicked. Returning true
        // keeps the rest of the gesture coming here.
        super.onTouchEvent(ev)
        return true
    }

    private fun cancelPress(ev: MotionEvent) {
        // A copy of the current event, set to ACTION_CANCEL, is given to View.onTouchEvent so it
        // drops the pressed state and the pending click. The copy is recycled afterwards.
        val cancel = MotionEvent.obtain(ev)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    private fun startDrag(ev: MotionEvent) {
        dragging = true
        lastX = ev.x
        // Stops ancestors such as the list from intercepting the rest of this gesture, so a slight
        // vertical drift does not take the swipe away.
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun smoothScrollTo(x: Int) {
        // Starts from the current scrollX. computeScroll then scrolls the layout each frame until
        // the scroller finishes.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        scroller.abortAnimation()
        // Resets the scroll so a row that is reattached does not come back with its menu open.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
