package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of page dots under the emoticon pages.
 */
class EmoticonsIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
