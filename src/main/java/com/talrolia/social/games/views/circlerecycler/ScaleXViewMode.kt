/*
 * Scales each item view evenly in both axes by how far its horizontal center lies from the
 * parent's horizontal center, so items shrink as they leave the middle.
 */
package com.talrolia.social.games.views.circlerecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.R
import kotlin.math.abs

class ScaleXViewMode(private var mScaleRatio: Float = 0.001f) : ItemViewMode {
    override fun applyToView(v: View, parent: RecyclerView) {
        val centerX = parent.width / 2f
        val childCenterX = v.width / 2f
        val offset = abs(centerX - childCenterX - v.x)
        // The scale drops by mScaleRatio per pixel of offset, so with 0.001 a child 300 px off
        // center gets 1 - 0.3 = 0.7.
        val scale = 1 - mScaleRatio * offset
        val isCenter = v.getTag(R.string.tag_is_center) as Boolean
        v.scaleX =  scale
        v.scaleY =  scale
    }
}
