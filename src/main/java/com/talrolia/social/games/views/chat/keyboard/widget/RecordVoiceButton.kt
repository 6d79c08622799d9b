package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The hold-to-talk button of the chat keyboard.
 */
class RecordVoiceButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
