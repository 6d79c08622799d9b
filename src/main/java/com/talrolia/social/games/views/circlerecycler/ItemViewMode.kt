package com.talrolia.social.games.views.circlerecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Changes how one child of a CircleRecyclerView looks from where it sits in the parent; applied
 * to every child after each layout and scroll.
 */
interface ItemViewMode {
    fun applyToView(v: View, parent: RecyclerView)
}
