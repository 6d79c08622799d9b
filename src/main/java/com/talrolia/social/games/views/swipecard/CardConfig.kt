package com.talrolia.social.games.views.swipecard

import android.content.Context
import android.util.TypedValue

/**
 * How the card stack looks: how many cards show, and how much smaller and lower each card is than
 * the one above it.
 */
object CardConfig {
    var maxShowCount = 4
    var scaleGap = 0.05f
    var translateYGap = 0

    fun initConfig(context: Context) {
        translateYGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
    }
}
