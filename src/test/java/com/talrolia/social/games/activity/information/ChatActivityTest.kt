package com.talrolia.social.games.activity.information

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.square.login
import com.talrolia.social.games.activity.square.refresh
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.square
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.service.ImLoginService
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Runs the services the app started, as Android would. */
fun runServices() {
    val app = RuntimeEnvironment.getApplication()
    while (true) {
        val intent = shadowOf(app).nextStartedService ?: return
        Robolectric.buildService(ImLoginService::class.java, intent).create().startCommand(0, 1)
    }
}

/** Main with a new user of its own logged in (one tap), signed in to the chat services. */
fun chatUser(): MainActivity {
    val main = startMain()
    SPUtils.getInstance().put("USER_OAID", UUID.randomUUID().toString())
    login(main)
    AppDriver.idleUntil { V2TIMManager.getInstance().loginUser != null.also { runServices() } }
    return main
}

fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
