/*
 * Helpers for coroutines, services and pending intents: cancelling a scope, starting
 * DownloadService in the foreground where the platform supports it, building explicit intents from
 * a class, choosing mutability flags by API level, and a channel that emits timestamps
 * periodically.
 */
package com.talrolia.social.games.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.blankj.utilcode.util.Utils

import kotlin.jvm.java
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun CoroutineScope.cancelAndJoinBlocking() {
    runBlocking {
        this@cancelAndJoinBlocking.coroutineContext.cancel()
    }
}

fun Context.startDownService(): Intent? {
    val intent = DownloadService::class.getIntent()
    intent.putExtra("GAME", "游戏")
    startForegroundServiceCompat(intent)

    return null
}

fun Context.startForegroundServiceCompat(intent: Intent) {
    // startForegroundService exists only from API 26 (O); earlier versions start the service
    // normally.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }
}

fun KClass<*>.getIntent()= Intent(Utils.getApp(), java)

/**
 * Adds FLAG_MUTABLE from API 31 when mutable, otherwise FLAG_IMMUTABLE from Android N; for
 * example, flags 0 with mutable false on Android N gives FLAG_IMMUTABLE.
 */
fun pendingIntentFlags(flags: Int, mutable: Boolean = false): Int {
    var ret = flags
    if (mutable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ret = ret or PendingIntent.FLAG_MUTABLE
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ret = ret or PendingIntent.FLAG_IMMUTABLE
    }
    return ret
}

fun CoroutineScope.ticker(period: Long): Channel<Long> {
    return Channel<Long>().also { channel ->
        launch {
            // Cancellation arrives as an exception, ends the loop and closes the channel.
            try {
                while (isActive) {
                    // The channel is unbuffered, so send suspends until a receiver takes the
                    // timestamp, and a slow receiver stretches the interval beyond period.
                    channel.send(System.currentTimeMillis())

                    delay(period)
                }
            } catch (e: Exception) {
                channel.close(e)
            }
        }
    }
}
