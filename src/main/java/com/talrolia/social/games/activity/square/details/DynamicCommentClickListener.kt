/*
 * Turns a click on a comment into a sticky EventBus message carrying that comment's id, so a
 * subscriber registered later still receives it.
 */
package com.talrolia.social.games.activity.square.details

import android.view.View

import com.talrolia.social.games.config.MessageWrap

import org.greenrobot.eventbus.EventBus

internal class DynamicCommentClickListener(private val item:DynamicCommentListResp) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The message uses code 1 and the id as text, and stays held by EventBus until removed.
        EventBus.getDefault().postSticky(MessageWrap(1, item.id.toString()))

    }
}
