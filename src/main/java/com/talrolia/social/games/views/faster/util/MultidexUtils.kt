package com.talrolia.social.games.views.faster.util

/**
 * Start-up hook for loading the app's secondary dex files before the first activity. The runtimes
 * this app supports (ART) load every dex file of the APK themselves, so there is nothing to load.
 */
object MultidexUtils {
    fun preNewActivity() {
    }
}
