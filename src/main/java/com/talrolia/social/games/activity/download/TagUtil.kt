package com.talrolia.social.games.activity.download

import com.liulishuo.okdownload.DownloadTask

/**
 * Keeps a queue task's display state on the task itself, in its keyed tags, so a row rebound to
 * the task can show it again. The plain tag (the game id set by GlobalMonitor) is left alone.
 */
object TagUtil {
    private const val KEY_STATUS = 0
    private const val KEY_OFFSET = 1
    private const val KEY_TOTAL = 2
    private const val KEY_TASK_NAME = 3
    private const val KEY_PRIORITY = 4

    fun saveStatus(task: DownloadTask, status: String) {
        task.addTag(KEY_STATUS, status)
    }

    fun getStatus(task: DownloadTask): String? = task.getTag(KEY_STATUS) as String?

    fun saveOffset(task: DownloadTask, offset: Long) {
        task.addTag(KEY_OFFSET, offset)
    }

    /**
     * 0 until an offset has been saved.
     */
    fun getOffset(task: DownloadTask): Long = task.getTag(KEY_OFFSET) as Long? ?: 0L

    fun saveTotal(task: DownloadTask, total: Long) {
        task.addTag(KEY_TOTAL, total)
    }

    /**
     * 0 until a total has been saved.
     */
    fun getTotal(task: DownloadTask): Long = task.getTag(KEY_TOTAL) as Long? ?: 0L

    fun saveTaskName(task: DownloadTask, name: String) {
        task.addTag(KEY_TASK_NAME, name)
    }

    fun getTaskName(task: DownloadTask): String? = task.getTag(KEY_TASK_NAME) as String?

    fun savePriority(task: DownloadTask, priority: Int) {
        task.addTag(KEY_PRIORITY, priority)
    }

    /**
     * Forgets the progress (status, offset, total) once the files are deleted; the name and the
     * priority stay with the task.
     */
    fun clearProceedTask(task: DownloadTask) {
        task.removeTag(KEY_STATUS)
        task.removeTag(KEY_OFFSET)
        task.removeTag(KEY_TOTAL)
    }
}
