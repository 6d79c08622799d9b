/*
 * Callbacks a download screen implements to receive new tasks, button labels and progress
 * percentages for each DownloadTask.
 */
package com.talrolia.social.games.activity.download

import com.liulishuo.okdownload.DownloadTask

interface TalroliaDownloadListener{

    /**
     * 开启新的[DownloadTask]任务
     */
    fun newTask(task: DownloadTask)

    /**
     * 下载状态 ; 等待，暂停，安装
     */
    fun downStatus(task: DownloadTask, status: String)

    /**
     *  下载进度
     */
    fun progress(task: DownloadTask, progress: Long)

    /**
     * 下载结束
     */
    fun taskEnd(task: DownloadTask)
}
