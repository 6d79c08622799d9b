package com.talrolia.social.games.views.faster.task

/**
 * One step of the app's start-up work, run on the main thread or off it as it says.
 */
abstract class AppStartTask {
    abstract fun run()

    abstract fun isRunOnMainThread(): Boolean
}
