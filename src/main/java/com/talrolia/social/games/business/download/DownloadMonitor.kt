/*
 * Groups a game id with its OkDownload task and speed listener, all nullable and mutable.
 */
package com.talrolia.social.games.business.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed

data class DownloadMonitor(
    var gameId: Int? = null,
    var task: DownloadTask? = null,
    var listener: DownloadListener4WithSpeed? = null
)
