/*
 * Tests the login paths: the one-tap button in Main's login dialog, the login screen with its
 * agreement tick and agreement links, SMS phone login, phone binding, and social login and
 * binding. `loginScreen`, `mainAfterOneTap` and `socialLogin` reach a known state before a test
 * acts. `loggedIn` waits until both the login flag and a user id are present. SMS codes are read
 * back with SMSSDK.lastCode. System properties named sharesdk.openid.* set the social account each
 * login uses. Calling AppDriver.freshInstall between logins in one test shows whether the server
 * gives back the same account id afterwards.
 */
package com.talrolia.social.games.activity.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.BindAccountDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /** A later run of the app: Splash into Main, logged out. */

    /** A gated tab opens the login dialog; its "other ways" button opens the login screen. */
    private fun loginScreen(): LoginActivity {
        val main = startMain()
        AppDriver.tap(main, R.id.msg_btn)
        AppDriver.tap(main, R.id.prompt_confirm)
        return AppDriver.next(main, LoginActivity::class.java).get()
    }

    /**
     * Waits for the user id as well as the flag, because callers read getUserInfo().id right
     * after.
     */
    private fun loggedIn() = AppDriver.idleUntil { isLogin() && getUserInfo().id != null }

    /**
     * In the login dialog prompt_location logs in at once, while loginScreen takes prompt_confirm
     * to the full screen.
     */
    private fun mainAfterOneTap() = startMain().also {
        AppDriver.tap(it, R.id.msg_btn)
        AppDriver.tap(it, R.id.prompt_location)
        assertTrue(loggedIn())
    }

    /**
     * Ticks the agreement first, since an unticked agreement blocks login, as the next test shows.
     * It returns the user id so callers can compare accounts across fresh installs.
     */
    private fun socialLogin(button: Int): Long {
        val login = loginScreen()
        AppDriver.tap(login, R.id.radio_btn)
        AppDriver.tap(login, button)
        assertTrue(loggedIn())
        AppDriver.idle(300)
        assertEquals("登录成功", AppDriver.toast())
        AppDriver.next(login, MainActivity::class.java)
        AppDriver.idle(1000)
        assertTrue(isLogin()) // Main's requests carry a token the server knows
        return getUserInfo().id!!
    }

    @Test
    fun oneTapInMainsLoginDialogLogsInAndFillsTheDrawer() {
        val main = mainAfterOneTap()
        AppDriver.idle(500)
        // The active login row in the Room database must hold the same token stored in SPUtils,
        // and its user id must have a user row.
        val row = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo!!
        assertEquals(SPUtils.getInstance().getString("LOGIN_TOKEN"), row.token)
        assertEquals(row.userId, SocialRoomDatabase.get().userInfoDao.getByUserId(row.userId!!)!!.id)
        assertEquals(getUserInfo().nickName, main.findViewById<TextView>(R.id.drawer_user_name).text.toString())
    }

    @Test
    fun theLoginScreensOneTapWantsTheAgreementTicked() {
        val login = loginScreen()
        // With the agreement unticked, the one-tap button shows a prompt instead; confirming that
        // prompt still leaves the user logged out.
        AppDriver.tap(login, R.id.location_btn)
        assertTrue(AppDriver.screen(login).contains("请先阅读协议并同意后操作"))
        AppDriver.tap(login, R.id.prompt_confirm)
        assertFalse(isLogin())
        AppDriver.tap(login, R.id.radio_btn)
        AppDriver.tap(login, R.id.location_btn)
        assertTrue(loggedIn())
        AppDriver.idle(300)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun eachAgreementLinkShowsTheTextItNames() {
        val login = loginScreen()
        val links = login.findViewById<TextView>(R.id.agreement_btn).text as Spanned
        // Each link text is paired with the opening of the protocol text it must show, e.g.
        // "《服务协议》" with "用户协议：".
        for ((link, text) in listOf("《服务协议》" to "用户协议：", "《隐私协议》" to "隐私政策：")) {
            val start = links.indexOf(link)
            // single() fails unless exactly one ClickableSpan covers the link's characters.
            links.getSpans(start, start + link.length, ClickableSpan::class.java).single().onClick(login.findViewById(R.id.agreement_btn))
            val protocol = AppDriver.next(login, ProtocolActivity::class.java).get()
            val content = protocol.findViewById<TextView>(R.id.protocol_content)
            // The protocol text loads asynchronously, so the check waits rather than reading it
            // once.
            assertTrue(AppDriver.idleUntil { content.text.startsWith(text) })
        }
    }

    @Test
    fun phoneLoginChecksTheSmsCodeThenLogsIn() {
        val login = loginScreen()
        AppDriver.tap(login, R.id.radio_btn)
        AppDriver.tap(login, R.id.phone_btn)
        val inputScreen = AppDriver.next(login, InputPhoneActivity::class.java)
        val input = inputScreen.get()
        // Adds a random 8-digit part to make an 11-digit number; dropLast(1) below leaves 10
        // digits, which must be refused with no code sent.
        val phone = "139" + (10000000..99999999).random()
        input.findViewById<EditText>(R.id.input_phone).setText(phone.dropLast(1))
        AppDriver.tap(input, R.id.confirm_phone)
        assertEquals("请输入正确手机号", AppDriver.toast())
        assertNull(SMSSDK.lastCode(phone.dropLast(1)))
        input.findViewById<EditText>(R.id.input_phone).setText(phone)
        AppDriver.tap(input, R.id.confirm_phone)
        val visit = AppDriver.next(input, VisitActivity::class.java).get()
        inputScreen.pause() // as under the screen it started
        assertTrue(AppDriver.screen(visit).any { phone in it })
        val code = visit.findViewById<EditText>(R.id.input_code)
        // Picks a code sure to differ from the one sent: "1111" if "0000" was sent, otherwise
        // "0000".
        code.setText(if (SMSSDK.lastCode(phone) == "0000") "1111" else "0000")
        AppDriver.tap(visit, R.id.confirm_login)
        assertEquals("验证码错误", AppDriver.toast())
        assertFalse(isLogin())
        // Resending makes lastCode return the new code, which is then entered.
        AppDriver.tap(visit, R.id.reset_btn)
        assertEquals("发送成功", AppDriver.toast())
        code.setText(SMSSDK.lastCode(phone))
        AppDriver.tap(visit, R.id.confirm_login)
        assertTrue(loggedIn())
        AppDriver.idle(300)
        assertEquals(MainActivity::class.java.name, shadowOf(visit).nextStartedActivity.component?.className)
    }

    @Test
    fun bindingAPhoneTiesItToTheLoggedInAccount() {
        val main = mainAfterOneTap()
        val id = getUserInfo().id
        // Shows the bind dialog directly on Main rather than through a menu.
        BindAccountDialog().onShow(main.supportFragmentManager.beginTransaction())
        AppDriver.idle(300)
        AppDriver.tap(main, R.id.phoneBtn)
        val inputScreen = AppDriver.next(main, InputPhoneActivity::class.java)
        val input = inputScreen.get()
        val phone = "137" + (10000000..99999999).random()
        input.findViewById<EditText>(R.id.input_phone).setText(phone)
        AppDriver.tap(input, R.id.confirm_phone)
        val visitScreen = AppDriver.next(input, VisitActivity::class.java)
        val visit = visitScreen.get()
        inputScreen.pause()
        visit.findViewById<EditText>(R.id.input_code).setText(SMSSDK.lastCode(phone))
        AppDriver.tap(visit, R.id.confirm_login)
        assertTrue(AppDriver.idleUntil { visit.isFinishing })
        visitScreen.pause().stop().destroy() // as Android ends a finished screen: its SMS handler goes
        assertEquals("绑定成功", AppDriver.toast())
        // Binding closes both phone screens and keeps the same account, now carrying the phone
        // number.
        assertTrue(input.isFinishing)
        assertEquals(id, getUserInfo().id)
        assertEquals(phone, getUserInfo().phone)
    }

    @Test
    fun aNewSocialAccountRegistersAndIsKnownAtItsNextLogin() {
        // The random openid makes this WeChat account new to the server, so the first login
        // registers it.
        System.setProperty("sharesdk.openid.Wechat", "wx-" + UUID.randomUUID())
        val registered = socialLogin(R.id.we_chat_login)
        // After a fresh install, the same openid must log into the account registered above.
        AppDriver.freshInstall()
        assertEquals(registered, socialLogin(R.id.we_chat_login))
        // A seeded account logs straight in.
        System.setProperty("sharesdk.openid.QQ", "qq-openid-3")
        AppDriver.freshInstall()
        assertEquals(3L, socialLogin(R.id.qq_login))
    }

    @Test
    fun theBindDialogTiesASocialAccountToTheLoggedInOne() {
        val main = mainAfterOneTap()
        val id = getUserInfo().id
        System.setProperty("sharesdk.openid.Wechat", "wx-" + UUID.randomUUID())
        BindAccountDialog().onShow(main.supportFragmentManager.beginTransaction())
        AppDriver.idle(300)
        AppDriver.tap(main, R.id.wechatBtn)
        assertEquals("绑定成功", AppDriver.toast())
        // After binding, a fresh-install WeChat login with that openid must land in the original
        // account.
        AppDriver.freshInstall()
        assertEquals(id, socialLogin(R.id.we_chat_login))
    }
}
