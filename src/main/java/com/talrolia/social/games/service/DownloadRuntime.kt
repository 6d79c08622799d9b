/*
 * Contract for a download runtime with a single launch entry point.
 */
package com.talrolia.social.games.service

interface DownloadRuntime {
    fun launch()
}
