package com.talrolia.social.games.views.circlerecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Puts the children on an arc: a circle whose radius is half the list's length touches the list
 * at its centre, and each child is pushed across the list by the circle's distance from that
 * tangent at the child's centre. The centre child stays in place, children towards the ends move
 * furthest.
 */
class CircularViewMode : ItemViewMode {
    override fun applyToView(v: View, parent: RecyclerView) {
        val vertical = parent.layoutManager?.canScrollVertically() ?: true
        val radius = (if (vertical) parent.height else parent.width) / 2f
        if (radius <= 0f) return
        val offset = if (vertical) v.top + v.height / 2f - radius else v.left + v.width / 2f - radius
        val ratio = min(1f, abs(offset) / radius)
        val shift = radius * (1 - sqrt(1 - ratio * ratio))
        if (vertical) v.translationX = shift else v.translationY = shift
    }
}
