package com.talrolia.social.games.views.chat.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of emoticon pages.
 */
class EmoticonsFuncView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
