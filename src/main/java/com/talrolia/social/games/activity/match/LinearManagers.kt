package com.talrolia.social.games.activity.match

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The match list's layout manager: the candidates in one vertical column, which the list's
 * CircularViewMode bends into an arc and RecyclerViewScrollHelper scrolls one by one.
 */
class LinearManagers(context: Context) : LinearLayoutManager(context, VERTICAL, false)
