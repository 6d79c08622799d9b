/*
 * Progress callback that also carries the position passed to GlobalMonitor's positional
 * addDownloadTask.
 */
package com.talrolia.social.games.activity.download

import com.liulishuo.okdownload.DownloadTask

interface TalroliaDownloadListener1 {
    /**
     *  下载进度
     */
    fun progress(task: DownloadTask, progress: Long, position: Int)

}
