/*
 * Scales each item view evenly in both axes by the vertical distance between its center and the
 * parent's center.
 */
package com.talrolia.social.games.views.circlerecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScaleYViewMode(private var mScaleRatio: Float = 0.001f) : ItemViewMode {
    override fun applyToView(v: View, parent: RecyclerView) {
        val centerY = parent.height / 2f
        val childCenterY = v.height / 2f
        // v.y plus half the child's height is the child's center, so this is the center-to-center
        // distance in pixels.
        val offset = abs(centerY - childCenterY - v.y)
        val scale = 1 - mScaleRatio * offset
        v.scaleX =  scale
        v.scaleY =  scale
    }
}
