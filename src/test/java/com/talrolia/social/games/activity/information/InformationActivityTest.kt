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
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** A JMessage user of another device (no profile), registered on the IM server. */
fun peer(): String = "peer_" + UUID.randomUUID().toString().take(8).also {
    JMessageClient.register("peer_$it", "pw", null, object : BasicCallback() {
        override fun gotResult(responseCode: Int, responseMessage: String?) = assertEquals(0, responseCode)
    })
}

fun me() = "talrolia_im_${getUserInfo().id}"

@RunWith(RobolectricTestRunner::class)
class InformationActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theSquaresMessagesListConversationsWithTheirLastMessageAndUnreadCountAndOpenThem() {
        val main = chatUser()
        println("EXPLORE jm=" + JMessageClient.getMyInfo()?.userName)
        val first = peer()
        val second = peer()
        JMessageClient.deliverTextMessage(first, me(), "早")
        Thread.sleep(5)
        JMessageClient.deliverTextMessage(second, me(), "在吗")
        JMessageClient.deliverTextMessage(second, me(), "回我")
        AppDriver.tap(main, R.id.msg_btn)
        val listC = AppDriver.next(main, InformationActivity::class.java)
        val list = listC.get()
        AppDriver.idle(500)
        println("EXPLORE list " + AppDriver.screen(list))
        JMessageClient.deliverTextMessage(first, me(), "午安")
        AppDriver.idle(500)
        println("EXPLORE list2 " + AppDriver.screen(list))
        row(list.mBinding.conversationList, 0).performClick()
        val intent = shadowOf(list).peekNextStartedActivity()
        println("EXPLORE intent " + intent + " " + intent.extras?.keySet()?.map { it + "=" + intent.extras!!.get(it) })
        val chat = AppDriver.next(list, JpChatActivity::class.java).get()
        AppDriver.idle(300)
        println("EXPLORE chat " + AppDriver.screen(chat))
        chat.mBinding.etChat.setText("好的")
        chat.mBinding.btnSend.performClick()
        AppDriver.idle(300)
        println("EXPLORE chat2 " + AppDriver.screen(chat))
        chat.finish()
        listC.pause().resume()
        AppDriver.idle(300)
        println("EXPLORE list3 " + AppDriver.screen(list))
    }
}
