package com.talrolia.social.games.activity.square.details

import android.view.View

/**
 * Holds no state, so one shared instance can serve any number of views.
 */
internal object DynamicReplyCommentClickListener : View.OnClickListener {

    // Consumes the click without any action.
    override fun onClick(v: View?) {
    }

}
