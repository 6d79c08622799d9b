package com.talrolia.social.games.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A DownloadRuntime whose launch() starts block in this scope.
 */
fun CoroutineScope.downloadRuntime(block: suspend CoroutineScope.() -> Unit): DownloadRuntime = object : DownloadRuntime {
    override fun launch() {
        this@downloadRuntime.launch(block = block)
    }
}
