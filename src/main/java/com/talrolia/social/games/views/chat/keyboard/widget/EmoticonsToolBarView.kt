package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The bar of emoticon set tabs.
 */
class EmoticonsToolBarView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
