package com.talrolia.social.games.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.coroutineContext

/**
 * A piece of work bound to a service; run() does it until its coroutine ends.
 */
abstract class Module<E>(val service: Service) {

    abstract suspend fun run(): E

    /**
     * Delivers the broadcasts matching the filter to the returned channel. The receiver is
     * unregistered when the channel is closed or the calling coroutine ends.
     */
    suspend fun receiveBroadcast(capacity: Int = Channel.UNLIMITED, configure: IntentFilter.() -> Unit): Channel<Intent> {
        val channel = Channel<Intent>(capacity)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                channel.trySend(intent)
            }
        }
        val filter = IntentFilter().apply(configure)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            service.registerReceiver(receiver, filter)
        }
        channel.invokeOnClose { service.unregisterReceiver(receiver) }
        coroutineContext[Job]?.invokeOnCompletion { channel.close() }
        return channel
    }
}
