/*
 * Runs the settings, feedback and help screens reached from the drawer under Robolectric. Each
 * test starts as a returning user logged in with the one-tap button. Tests cover the protocol
 * texts, the kept ad switch, logout, account deletion on the server, feedback, the help dial and
 * what happens when the server refuses the stored token. The main field is set in setUp and every
 * drawer visit goes through it. Results are checked in preferences, the Room login table and
 * started intents.
 */
package com.talrolia.social.games.activity.setting

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.login.LoginActivity
import com.talrolia.social.games.activity.mine.openDrawer
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.room.SocialRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private lateinit var main: MainActivity

    /** A later run of the app, logged in with the login dialog's one-tap button. */
    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // startMain passes the splash as a returning user. The message button then asks a guest to
        // log in, and prompt_location is that dialog's one-tap button.
        main = startMain()
        AppDriver.tap(main, R.id.msg_btn)
        AppDriver.tap(main, R.id.prompt_location)
        // Login counts only once the user id has loaded too, since the tests read
        // getUserInfo().id.
        assertTrue(AppDriver.idleUntil { isLogin() && getUserInfo().id != null })
    }

    /** Opens the drawer (drawing runs its slide) and taps one of its entries. */
    private fun drawer(id: Int) {
        openDrawer(main)
        AppDriver.tap(main, id)
    }

    private fun settings(): SettingActivity {
        drawer(R.id.setting_btn)
        return AppDriver.next(main, SettingActivity::class.java).get()
    }

    @Test
    fun privacyAndUserAgreementShowTheirTexts() {
        val settings = settings()
        // Each button starts a new ProtocolActivity. Its content is checked only by the leading
        // label, and only after waiting, because the text is filled in after start.
        for ((button, text) in listOf(R.id.privacy_btn to "隐私政策：", R.id.user_btn to "用户协议：")) {
            AppDriver.tap(settings, button)
            val protocol = AppDriver.next(settings, ProtocolActivity::class.java).get()
            val content = protocol.findViewById<TextView>(R.id.protocol_content)
            assertTrue(AppDriver.idleUntil { content.text.startsWith(text) })
        }
    }

    @Test
    fun theAdSwitchIsKept() {
        // The switch has no id of its own: it is the only SwitchCompat child of the
        // super_text_view row, and single fails otherwise.
        fun switch(settings: SettingActivity) = settings.findViewById<ViewGroup>(R.id.super_text_view).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwitchCompat>().single()
        }
        val first = switch(settings())
        assertTrue(first.isChecked)
        first.performClick()
        // The default read is true, so false here means the click stored the value, not merely
        // that the key is absent.
        assertFalse(SPUtils.getInstance().getBoolean("IS_CLOSE_AD", true))
        // A second, separately built SettingActivity reads the stored value, so the switch state
        // carries over to a new screen.
        assertFalse(switch(Robolectric.buildActivity(SettingActivity::class.java).setup().get()).isChecked)
    }

    @Test
    fun loggingOutGoesToTheLoginScreen() {
        val id = getUserInfo().id!!
        val settings = settings()
        AppDriver.tap(settings, R.id.logout_btn)
        assertTrue(AppDriver.screen(settings).contains("是否需要退出？"))
        AppDriver.tap(settings, R.id.prompt_confirm)
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertFalse(isLogin())
        // Logout keeps the account's row in the Room table but marks it inactive.
        assertFalse(SocialRoomDatabase.get().loginInfoDao.getByUserId(id)!!.active)
    }

    @Test
    fun deletingTheAccountEndsItOnTheServerAndLogsOut() {
        val id = getUserInfo().id!!
        val settings = settings()
        AppDriver.tap(settings, R.id.zhuxiao_btn)
        assertTrue(AppDriver.screen(settings).any { it.startsWith("是否需要注销账号") })
        AppDriver.tap(settings, R.id.prompt_confirm)
        // Logout follows the server's answer to the deletion, so the test waits for it.
        assertTrue(AppDriver.idleUntil { !isLogin() })
        assertEquals("注销成功", AppDriver.toast())
        // The device's account is gone: one-tap on the login screen makes a new one.
        val login = AppDriver.next(settings, LoginActivity::class.java).get()
        AppDriver.tap(login, R.id.radio_btn)
        AppDriver.tap(login, R.id.location_btn)
        assertTrue(AppDriver.idleUntil { isLogin() && getUserInfo().id != null })
        // A different id shows the one-tap login made a new account instead of reusing the deleted
        // one.
        assertNotEquals(id, getUserInfo().id)
    }

    @Test
    fun feedbackWantsATextThenSendsIt() {
        drawer(R.id.feedback_btn)
        val feedback = AppDriver.next(main, FeedbackActivity::class.java).get()
        // Submitting with an empty text opens a prompt instead of sending, and the prompt's
        // confirm closes it.
        AppDriver.tap(feedback, R.id.submit_btn)
        assertTrue(AppDriver.screen(feedback).contains("请输入反馈内容后提交"))
        AppDriver.tap(feedback, R.id.prompt_confirm)
        feedback.findViewById<EditText>(R.id.feedback_content).setText("下载太慢了")
        AppDriver.tap(feedback, R.id.submit_btn)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(feedback).contains("提交成功") })
        AppDriver.tap(feedback, R.id.prompt_confirm)
        // Confirming the success prompt finishes the feedback screen.
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun helpDialsAndShowsTheDeletionText() {
        drawer(R.id.help_btn)
        val help = AppDriver.next(main, HelpActivity::class.java).get()
        AppDriver.tap(help, R.id.phone_on_btn)
        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only the tel scheme is checked, so the dialled number itself is not pinned.
        assertEquals("tel", dial.data?.scheme)
        AppDriver.tap(help, R.id.logout_on_btn)
        val text = AppDriver.next(help, LogoutActivity::class.java).get().findViewById<TextView>(R.id.logout_text)
        assertEquals(help.getString(R.string.logout_context), text.text.toString())
    }

    @Test
    fun aSessionTheServerRefusesIsLoggedOut() {
        // With a token the server rejects, the deletion request ends in a forced logout that also
        // removes LOGIN_TOKEN from preferences.
        SPUtils.getInstance().put("LOGIN_TOKEN", "expired")
        val settings = settings()
        AppDriver.tap(settings, R.id.zhuxiao_btn)
        AppDriver.tap(settings, R.id.prompt_confirm)
        assertTrue(AppDriver.idleUntil { !isLogin() })
        assertFalse(SPUtils.getInstance().contains("LOGIN_TOKEN"))
        // The failure toast comes after the logout, hence the extra idle before reading it.
        AppDriver.idle(300)
        assertEquals("注销失败", AppDriver.toast())
    }
}
