package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The panel under the chat input that holds the function views.
 */
class FuncLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
