/*
 * Opens a screen that only shows the activity_ychat layout, with no binding, data loading or event
 * handling.
 */
package com.talrolia.social.games.activity.information

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.talrolia.social.games.R

class YChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ychat)

    }
}
