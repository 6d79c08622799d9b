/*
 * Provides helpers for chat tests and tests the chat screen opened from a square post. runServices
 * starts each service the app has queued. chatUser logs a new device user in and polls until the
 * Tencent IM SDK reports a login user. views flattens a view tree so tests can find the chat
 * layout's inner widgets. The first test sends and receives messages, follows the peer, reports
 * them, opens their profile, leaves, and checks that the chat reopens with its history and the
 * follow bar hidden. The second test checks that the chat screen finishes at once when the IM
 * switch is off.
 */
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
        // Loops until the app has no started service left, so services started while an earlier
        // one runs are picked up too.
        val intent = shadowOf(app).nextStartedService ?: return
        // Each queued intent is created and started as ImLoginService, with no flags and start id
        // 1.
        Robolectric.buildService(ImLoginService::class.java, intent).create().startCommand(0, 1)
    }
}

/** Main with a new user of its own logged in (one tap), signed in to the chat services. */
fun chatUser(): MainActivity {
    val main = startMain()
    // A random OAID makes the login create a new user, so tests don't share chat accounts.
    SPUtils.getInstance().put("USER_OAID", UUID.randomUUID().toString())
    login(main)
    // Precedence makes this null.also { runServices() } != loginUser. On each poll the queued
    // services run first, and only then is the login user checked against null.
    AppDriver.idleUntil { V2TIMManager.getInstance().loginUser != null.also { runServices() } }
    return main
}

/**
 * Visits views depth-first, parent before children, so the list includes the view itself and every
 * descendant.
 */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    private fun say(chat: ChatActivity, text: String) {
        val layout = chat.mBinding.chatLayout
        // The chat input is the layout's only EditText. The send button is found by its "发送"
        // (send) label.
        views(layout).filterIsInstance<EditText>().single().setText(text)
        views(layout).single { it is TextView && it.text == "发送" }.performClick()
        AppDriver.idle(100)
    }

    private fun messages(chat: ChatActivity) = views(chat.mBinding.chatLayout.messageLayout).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aPostsChatSendsAndShowsMessagesFollowsReportsAndLeaves() {
        val main = chatUser()
        refresh(main)
        val post = square(main).mSquareAdapter!!.data[0]
        // Tapping the message icon on the post's row opens a chat with the post's author.
        row(square(main).mBinding.recyclerView, 1).findViewById<View>(R.id.msg_square).performClick()
        var chat = AppDriver.next(main, ChatActivity::class.java).get()
        AppDriver.idle(1000)
        assertEquals(post.nickName, chat.mBinding.chatLayout.titleBar.middleTitle.text)
        // The follow bar is shown because the user does not follow the author yet.
        assertEquals(View.VISIBLE, chat.mBinding.chatLayout.followBody.visibility)
        say(chat, "你好")
        // The peer's reply is delivered from im_<author id> to im_<user id>, the IM ids the app
        // uses.
        V2TIMManager.getInstance().deliverC2CTextMessage("im_${post.userId}", "im_${getUserInfo().id}", "你好呀")
        AppDriver.idle(100)
        // The list shows the sent message first and then the received one.
        assertEquals(listOf("你好", "你好呀"), messages(chat))
        chat.mBinding.chatLayout.followBtn.performClick()
        AppDriver.idle(1000)
        assertEquals("关注成功", AppDriver.toast())
        // Following hides the follow bar.
        assertEquals(View.GONE, chat.mBinding.chatLayout.followBody.visibility)
        chat.mBinding.chatLayout.titleBar.rightTitle.performClick()
        AppDriver.idle(300)
        // The report option is tapped from the title bar's menu, followed by a 1,600 ms idle
        // before the success dialog is checked.
        AppDriver.tap(chat, R.id.btn1, 1600)
        assertTrue(AppDriver.screen(chat).contains("举报成功，我们将第一时间处理"))
        AppDriver.tap(chat, R.id.prompt_confirm)
        // the peer's avatar opens the peer's profile
        views(chat.mBinding.chatLayout.messageLayout).filterIsInstance<com.tencent.qcloud.tim.uikit.component.CircleImageView>()[1].performClick()
        assertEquals(post.userId, shadowOf(chat).nextStartedActivity.getLongExtra("transferUserId", 0))
        chat.mBinding.chatLayout.titleBar.leftIcon.performClick()
        assertTrue(chat.isFinishing)
        row(square(main).mBinding.recyclerView, 1).findViewById<View>(R.id.msg_square).performClick()
        chat = AppDriver.next(main, ChatActivity::class.java).get()
        AppDriver.idle(1000)
        // Reopening the chat reloads both messages, and the bar stays hidden now that the user
        // follows the author.
        assertEquals(listOf("你好", "你好呀"), messages(chat))
        assertEquals(View.GONE, chat.mBinding.chatLayout.followBody.visibility)
    }

    @Test
    fun withTheImSwitchOffTheChatClosesAtOnce() {
        startMain()
        SPUtils.getInstance().put("IS_SHOW_IM", false)
        val info = ChatInfo().apply { id = "im_1"; type = 1; chatName = "小鹿" }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, android.content.Intent().putExtra("chatInfo", info))
        // With IS_SHOW_IM false, the activity finishes during setup.
        assertTrue(chat.setup().get().isFinishing)
    }
}
