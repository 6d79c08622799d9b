/*
 * Exercises the messages list end to end under Robolectric. Peers registered on the IM server send
 * text messages to the logged-in user's IM account. The list is opened from the main screen, and
 * each row is read back as a triple of nick, last message and unread count. The test checks the
 * newest-first order, a reply sent from the chat screen, and that resuming the list shows the
 * opened conversation read. `peer` and `me` are top-level, so JpImActivityTest in the same package
 * reuses them.
 */
package com.talrolia.social.games.activity.information

import android.view.View
import android.widget.TextView
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.config.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** A JMessage user of another device (no profile), registered on the IM server. */
fun peer(): String = "peer_" + UUID.randomUUID().toString().take(8).also {
    // `also` receives the 8-character suffix, so the name registered equals the string returned; a
    // UUID starting "1a2b3c4d-" gives "peer_1a2b3c4d". A non-zero response code fails the
    // assertion inside the callback.
    JMessageClient.register("peer_$it", "pw", null, object : BasicCallback() {
        override fun gotResult(responseCode: Int, responseMessage: String?) = assertEquals(0, responseCode)
    })
}

/**
 * Reads getUserInfo() at call time, so it names the IM account of whoever is logged in when it is
 * called.
 */
fun me() = "talrolia_im_${getUserInfo().id}"

@RunWith(RobolectricTestRunner::class)
class InformationActivityTest {

    @Before
    fun setUp() {
        // Runs before each test; every test then creates its own users and messages on top of the
        // state it leaves.
        AppDriver.freshInstall()
    }

    /**
     * Reads each adapter position's row. A hidden TextView counts as "", so a fully read
     * conversation compares as [nick, last text, ""].
     */
    private fun rows(list: InformationActivity) = (0 until list.mBinding.conversationList.adapter!!.itemCount).map { position ->
        val row = row(list.mBinding.conversationList, position)
        // The order of these ids fixes the triple's order: nick, content, unread count.
        listOf(R.id.info_user_nick, R.id.info_content, R.id.info_number).map { id ->
            row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        }
    }

    @Test
    fun theSquaresMessagesListConversationsWithTheirLastMessageAndUnreadCountAndOpenThem() {
        // Its result is the screen whose msg_btn opens the list.
        val main = chatUser()
        val first = peer()
        val second = peer()
        JMessageClient.deliverTextMessage(first, me(), "早")
        // The 5 ms gap gives the second peer's messages a later time than the first's, which the
        // newest-first expectation below relies on.
        Thread.sleep(5)
        JMessageClient.deliverTextMessage(second, me(), "在吗")
        JMessageClient.deliverTextMessage(second, me(), "回我")
        AppDriver.tap(main, R.id.msg_btn)
        val listController = AppDriver.next(main, InformationActivity::class.java)
        val list = listController.get()
        AppDriver.idle(500)
        // The second peer sent two messages, so its row shows the later text and "2"; the first
        // peer sent one, so it shows "1".
        assertEquals(listOf(listOf(second, "回我", "2"), listOf(first, "早", "1")), rows(list))
        Thread.sleep(5)
        // A newer message from the first peer moves it to the top and raises its count to 2.
        JMessageClient.deliverTextMessage(first, me(), "午安")
        AppDriver.idle(500)
        assertEquals(listOf(listOf(first, "午安", "2"), listOf(second, "回我", "2")), rows(list))

        // Row 0 is now the first peer's conversation, so the chat opened is with that peer.
        row(list.mBinding.conversationList, 0).performClick()
        val chat = AppDriver.next(list, JpChatActivity::class.java).get()
        AppDriver.idle(300)
        chat.mBinding.etChat.setText("好的")
        chat.mBinding.btnSend.performClick()
        AppDriver.idle(300)
        // The chat list's texts alternate sender name and content; the reply appears under the
        // user's own nickname.
        assertEquals(listOf(first, "早", first, "午安", getUserInfo().nickName, "好的"), AppDriver.texts(chat.mBinding.chatList))
        chat.finish()
        // Pausing and resuming the list is what refreshes it after the chat closes; the first
        // peer's row then shows the reply and a hidden badge.
        listController.pause().resume()
        AppDriver.idle(300)
        assertEquals(listOf(listOf(first, "好的", ""), listOf(second, "回我", "2")), rows(list))
    }
}
