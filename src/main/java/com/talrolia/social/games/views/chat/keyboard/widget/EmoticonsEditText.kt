package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The chat keyboard's text field.
 */
class EmoticonsEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
