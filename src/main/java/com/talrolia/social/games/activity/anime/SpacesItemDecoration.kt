package com.talrolia.social.games.activity.anime

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Space around every grid cell: leftRight dp on each side, topBottom dp above and below.
 */
class SpacesItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontal = SizeUtils.dp2px(leftRight.toFloat())
        val vertical = SizeUtils.dp2px(topBottom.toFloat())
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
