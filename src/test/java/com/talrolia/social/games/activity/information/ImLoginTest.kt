/*
 * Checks how the app's two chat logins follow its own account. chatUser logs in and waits for the
 * Tencent IM login, and the first test also checks the JMessage account name derived from the user
 * id. Logging out from settings, and then running the services it starts, must sign out of both.
 * The second test kicks the user offline from the IM SDK and expects a toast, a return to login,
 * the stored login marked inactive, and JMessage signed out.
 */
package com.talrolia.social.games.activity.information

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.login.LoginActivity
import com.talrolia.social.games.activity.setting.SettingActivity
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImLoginTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun loginSignsInToBothChatServicesAndLoggingOutSignsOutOfThem() {
        chatUser()
        val id = getUserInfo().id
        // The two services use different ids for the same user: im_<id> for Tencent IM and
        // talrolia_im_<id> for JMessage.
        assertEquals("im_$id", V2TIMManager.getInstance().loginUser)
        assertEquals("talrolia_im_$id", JMessageClient.getMyInfo().userName)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppDriver.tap(settings, R.id.logout_btn)
        AppDriver.tap(settings, R.id.prompt_confirm)
        // Logout signs out of the chat services through a started service, which only runs once
        // runServices processes it.
        runServices()
        assertNull(V2TIMManager.getInstance().loginUser)
        assertNull(JMessageClient.getMyInfo())
        // The public id alone does not give the chat password.
        var code = 0
        JMessageClient.login("talrolia_im_$id", "talrolia_im_pwd_$id", object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) { code = responseCode }
        })
        // A login that fails leaves a nonzero response code.
        assertNotEquals(0, code)
    }

    @Test
    fun signingInElsewhereLogsTheUserOut() {
        val main = chatUser()
        val id = getUserInfo().id!!
        // Being kicked offline is how the IM SDK reports a login made on another device.
        V2TIMManager.getInstance().kickOffline()
        AppDriver.idle(100)
        assertEquals("您的帐号已在其它终端登录", AppDriver.toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The stored login row for this user is kept but marked inactive.
        assertFalse(SocialRoomDatabase.get().loginInfoDao.getByUserId(id)!!.active)
        assertNull(JMessageClient.getMyInfo())
    }
}
