/*
 * Implements okdownload's DownloadMonitor by writing one debug log line for each of four task
 * lifecycle events: start, resume from breakpoint, restart from the beginning, and end. It keeps
 * no state and ignores the task, breakpoint info and cause arguments, so it only traces when these
 * events happen.
 */
package com.talrolia.social.games.activity.download

import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadMonitor
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

class TaskMonitor: DownloadMonitor{
    override fun taskStart(task: DownloadTask?) {
        LogUtils.d("全局任务监听===taskStart")
    }

    override fun taskDownloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        LogUtils.d("全局任务监听===taskDownloadFromBreakpoint")
    }

    override fun taskDownloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause?) {
        LogUtils.d("全局任务监听===taskDownloadFromBeginning")
    }

    override fun taskEnd(task: DownloadTask?, cause: EndCause?, realCause: java.lang.Exception?) {
        LogUtils.d("全局任务监听===taskEnd")
    }

}
