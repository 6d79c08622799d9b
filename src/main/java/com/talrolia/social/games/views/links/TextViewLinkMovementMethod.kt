/*
 * Link movement method that, on touch down or up, maps the touch point to a text offset. Taps past
 * the end of the text are consumed without a click. When a ClickableSpan is found, the first one
 * fires on up only, and all other events go to the superclass.
 */
package com.talrolia.social.games.views.links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class TextViewLinkMovementMethod : LinkMovementMethod() {

    private var sInstance: TextViewLinkMovementMethod? = null


    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN
        ) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // The touch point is moved into layout coordinates by removing padding and adding the
            // scroll offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Example: if the offset starts at 100px and the first character is 20px wide, a tap
            // at x=130 is treated as empty space.
            var lineStart = layout.getPrimaryHorizontal(off).toInt()
            if (x > lineStart + if (widget.length() > 0) widget.paint.measureText(
                    widget.text[0].toString()).toInt() else 0) {
                //点击的位置没有文字
                return true
            }
            val links = buffer.getSpans(
                off, off,
                ClickableSpan::class.java
            )
            if (links.isNotEmpty()) {
                // Down is consumed without clicking, so that the same span receives the later up.
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * The instance is cached in this object's own field, so only repeated calls on the same object
     * return the same instance.
     */
    fun getInstance_2(): TextViewLinkMovementMethod {
        if (sInstance == null) sInstance = TextViewLinkMovementMethod()
        return sInstance as TextViewLinkMovementMethod
    }
}
