/*
 * Pre-initialises the UMConfigure SDK and stores an ad platform value at process start. It also
 * holds an optional main-looper Handler that sendMessage forwards to. attachBaseContext runs
 * MultidexUtils.preNewActivity before onCreate, because Android attaches the base context first.
 */
package com.talrolia.social.games

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.views.faster.util.MultidexUtils
import com.umeng.commonsdk.UMConfigure

class SocialApplication : Application() {

    /**
     * While null, sendMessage drops messages without error.
     */
    var handler: GTPushHandler? = null

    override fun onCreate() {
        super.onCreate()
        UMConfigure.preInit(this, resources.getString(R.string.youmeng), "default")
        // Written on every launch, so this key is always reset to "TT".
        SPUtils.getInstance().put("AD_PLATFORM_TYPE", "TT")
    }

    fun sendMessage(msg: Message) {
        handler?.sendMessage(msg)
    }

    class GTPushHandler : Handler(Looper.getMainLooper()) {

        companion object {

            const val RECEIVE_MESSAGE_DATA = 0
            const val RECEIVE_CLIENT_ID = 1
            const val RECEIVE_ONLINE_STATE = 2
            const val SHOW_TOAST = 3

        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Each handled code expects a String in obj; any other type makes the cast throw
                // on the main thread.
                RECEIVE_CLIENT_ID -> {
                    val cid = msg.obj as String
                }
                RECEIVE_ONLINE_STATE -> {
                    val online = msg.obj as String
                }
                RECEIVE_MESSAGE_DATA -> {
                    val data = msg.obj as String
                }
                else -> {
                }
            }
        }

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultidexUtils.preNewActivity()
    }
}
