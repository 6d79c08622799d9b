/*
 * Covers JpImActivity's conversation list, the route from a message notification into
 * JpChatActivity, and a set of screens that must stay open when started with an empty Intent.
 * Users and messages come from `peer`, `me` and `deliverTextMessage`, as in
 * InformationActivityTest. Rows are read through `row` from the square package.
 */
package com.talrolia.social.games.activity.information

import android.content.Intent
import android.widget.TextView
import cn.jpush.im.android.api.JMessageClient
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.h5game.H5GameActivity
import com.talrolia.social.games.activity.information.rong.RongConversationActivity
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.jpim.ShowMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JpImActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theConversationListIsNewestFirstOpensAChatAndLongPressDeletes() {
        // Called only for its side effects; the list screen below is built directly, not opened
        // from Main.
        chatUser()
        val older = peer()
        val newer = peer()
        JMessageClient.deliverTextMessage(older, me(), "一")
        Thread.sleep(5)
        JMessageClient.deliverTextMessage(newer, me(), "二")
        val list = Robolectric.buildActivity(JpImActivity::class.java).setup().get()
        // A long idle lets the conversations load before the rows are read.
        AppDriver.idle(2000)
        // Counts rows from the adapter's data, so a deleted conversation drops out of the result.
        fun nicks() = (0 until list.mInformationAdapter!!.data.size).map {
            row(list.mBinding.conversationList, it).findViewById<TextView>(R.id.info_user_nick).text.toString()
        }
        // The peer that wrote last is listed first.
        assertEquals(listOf(newer, older), nicks())
        row(list.mBinding.conversationList, 1).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(JpChatActivity::class.java.name, intent.component?.className)
        assertEquals(older, intent.getStringExtra("targetId"))
        // The unread count is already 0 right after the click, before the chat screen has been
        // built.
        assertEquals(0, JMessageClient.getSingleConversation(older, "").unReadMsgCnt)

        // A long press on row 0 removes the newer conversation once the prompt is confirmed,
        // leaving only the older one.
        row(list.mBinding.conversationList, 0).performLongClick()
        AppDriver.idle(300)
        AppDriver.tap(list, R.id.prompt_confirm, 2000)
        assertEquals(listOf(older), nicks())
    }

    @Test
    fun aNotificationClickOpensThatChatWithItsUnreadCleared() {
        chatUser()
        val sender = peer()
        val message = JMessageClient.deliverTextMessage(sender, me(), "在吗")
        JMessageClient.clickNotification(message)
        // Read from the application's shadow rather than an activity's, since no screen starts
        // this activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(JpChatActivity::class.java.name, intent.component?.className)
        assertEquals(sender, intent.getStringExtra("targetId"))
        // The default is true, so a missing extra fails the check.
        assertFalse(intent.getBooleanExtra("isGroup", true))
        assertEquals(0, JMessageClient.getSingleConversation(sender, "").unReadMsgCnt)
        // Builds the chat from the same Intent the notification produced, as the system would
        // start it.
        val chat = Robolectric.buildActivity(JpChatActivity::class.java, intent).setup().get()
        AppDriver.idle(300)
        assertEquals(listOf(sender, "在吗"), AppDriver.texts(chat.mBinding.chatList))
    }

    @Test
    fun theScreensNothingStartsOpen() {
        chatUser()
        listOf(RongConversationActivity::class.java, YChatActivity::class.java, YConversationListActivity::class.java,
            H5GameActivity::class.java, ShowMessageActivity::class.java).forEach {
            // Each screen is set up with an empty Intent and must not be finishing once setup
            // returns.
            assertFalse(Robolectric.buildActivity(it, Intent()).setup().get().isFinishing)
        }
    }
}
