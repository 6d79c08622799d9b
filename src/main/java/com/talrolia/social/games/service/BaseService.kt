/*
 * Android service base class that is its own coroutine scope on Dispatchers.Default.
 */
package com.talrolia.social.games.service

import android.app.Service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseService : Service(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched from this service when it is destroyed.
        cancelAndJoinBlocking()
    }
}
