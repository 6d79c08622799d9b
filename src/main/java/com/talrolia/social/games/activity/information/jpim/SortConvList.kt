package com.talrolia.social.games.activity.information.jpim

import cn.jpush.im.android.api.model.Conversation

/**
 * Orders conversations by their latest message, newest first; those without messages come last.
 */
class SortConvList : Comparator<Conversation> {
    override fun compare(o1: Conversation, o2: Conversation): Int = o2.lastMsgDate.compareTo(o1.lastMsgDate)
}
