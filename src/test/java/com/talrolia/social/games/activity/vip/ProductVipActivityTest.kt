/*
 * Tests buying VIP from the drawer end to end against the local server. A guest logs in through
 * the one-tap prompt, opens the VIP page, picks a product and pays. The tests then check which
 * result page appears, which orders the server holds, and whether the user becomes VIP. Alipay's
 * answer is scripted with PayTask.nextResult and the server's paid flag is set with markOrderPaid;
 * the tests show that only the second one makes a VIP. The paid path then follows the VIP state
 * into the drawer, the profile page and the banner ad on the next start.
 */
package com.talrolia.social.games.activity.vip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.openDrawer
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ProductVipActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // Marks the install as not the first, so that start() goes from the splash to main.
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
    }

    /**
     * Goes through the splash screen the way a cold start does. It waits for the splash to finish
     * before taking the main screen it started, and the last idle gives main time to load.
     */
    private fun start(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idleUntil { splash.isFinishing }
        return AppDriver.next(splash, MainActivity::class.java).also { AppDriver.idle(1000) }
    }

    /** Opens the drawer (drawing the window runs its slide) and taps the entry. */
    private fun drawer(main: MainActivity, id: Int) {
        openDrawer(main)
        AppDriver.tap(main, id)
    }

    /** The drawer's VIP entry, as a guest: it asks to log in first (one-tap), then opens the VIP page. */
    private fun vipPage(main: MainActivity): ActivityController<ProductVipActivity> {
        // For a guest, the VIP entry opens the login prompt rather than the page. The prompt's
        // prompt_location button is then tapped to log in.
        drawer(main, R.id.vip_btn)
        // A device id of its own, so the one-tap login makes a new account: what a test buys stays its own.
        SPUtils.getInstance().put("USER_OAID", UUID.randomUUID().toString())
        AppDriver.tap(main, R.id.prompt_location)
        // Waits until the login is saved and the user has an id, because orders() needs that id.
        assertTrue(AppDriver.idleUntil { isLogin() && getUserInfo().id != null })
        AppDriver.idle(500)
        // Tapped again now that the user is logged in, the entry opens the VIP page. Waiting for
        // open_action to show means the page is ready to buy from.
        AppDriver.tap(main, R.id.vip_btn)
        return AppDriver.next(main, ProductVipActivity::class.java).also {
            assertTrue(AppDriver.idleUntil { it.get().findViewById<View>(R.id.open_action).isShown })
        }
    }

    /** Opens the pay dialog for the selected product and pays with Alipay. */
    private fun payWithAlipay(vip: ProductVipActivity) {
        AppDriver.tap(vip, R.id.open_action)
        AppDriver.tap(vip, R.id.pay_type_alipay)
        AppDriver.tap(vip, R.id.pay_btn, 2000)
    }

    /**
     * Orders come back keyed by order id, with a paid flag as the value, which is how the
     * assertions read them.
     */
    private fun orders() = AppDriver.server().orders(getUserInfo().id!!)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Gives the resource id that the shown drawable was created from, or null when the image shows
     * nothing.
     */
    private fun shownImage(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun payingWithAlipayShowsTheFailureAndThePayAnswerAloneMakesNoVip() {
        val vip = vipPage(start().get()).get()
        assertTrue(AppDriver.screen(vip).containsAll(listOf("开通会员，享受会员尊贵特权", "月度会员", "季度会员", "年度会员")))
        assertFalse(AppDriver.screen(vip).contains("体验会员"))
        payWithAlipay(vip)
        // Both pay methods land on the same result page. With no scripted answer, Alipay's payment
        // counts as failed.
        val failed = AppDriver.next(vip, WXPayEntryActivity::class.java).get()
        assertEquals("支付失败", text(failed, R.id.pay_result))
        // The server holds one order, and it is unpaid.
        assertEquals(listOf(false), orders().values.toList())

        // Alipay says paid, but the server has no payment: the refreshed user stays as they were.
        PayTask.nextResult("9000")
        payWithAlipay(vip)
        val said = AppDriver.next(vip, WXPayEntryActivity::class.java).get()
        assertEquals("支付成功", text(said, R.id.pay_result))
        AppDriver.idle(1000)
        // After the refresh both orders are still unpaid, and isVip stays "No".
        assertEquals(listOf(false, false), orders().values.toList())
        assertEquals("No", getUserInfo().isVip)
    }

    @Test
    fun aPaidOrderMakesTheUserVipWithBadgeAndNoAds() {
        val mainController = start()
        val main = mainController.get()
        assertTrue(main.findViewById<ViewGroup>(R.id.banner_container).childCount > 0)
        val vipController = vipPage(main)
        val vip = vipController.get()
        val products = vip.findViewById<RecyclerView>(R.id.vip_product)
        // Selects the second product, at position 1.
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.idle(100)
        fun background(position: Int) = shadowOf(products.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.product_body).background).createdFromResId
        // The selected cell gets the select background and the other cells keep the default one.
        assertEquals(listOf(R.drawable.ic_product_def, R.drawable.ic_product_select), listOf(background(0), background(1)))
        // A refresh replaces the products rather than adding them again.
        vip.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        AppDriver.idle(3000)
        // There are still three products after the refresh, the same count as before.
        assertEquals(3, products.adapter!!.itemCount)

        AppDriver.tap(vip, R.id.open_action)
        // The price shown is that of the product at position 1.
        assertTrue(AppDriver.screen(vip).contains("支付45.0元立即购买"))
        AppDriver.tap(vip, R.id.pay_type_alipay)
        PayTask.nextResult("9000")
        AppDriver.tap(vip, R.id.pay_btn, 2000)
        // Stops both screens, as leaving the app would. The only order is then marked paid on the
        // server, so the result page's check finds the payment.
        vipController.pause().stop()
        mainController.pause().stop()
        AppDriver.server().markOrderPaid(orders().keys.single())
        val result = AppDriver.next(vip, WXPayEntryActivity::class.java).get()
        assertEquals("支付成功", text(result, R.id.pay_result))
        assertTrue(AppDriver.idleUntil { getUserInfo().isVip == "Yes" })
        // expiredAt is in milliseconds. Dividing the time left by 86,400,000 gives days, which
        // must be 90 (the quarterly product picked above) to within 0.01 day, about 14 minutes.
        val days = (getUserInfo().expiredAt!! - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(90.0, days, 0.01)
        AppDriver.tap(result, R.id.back_track_btn)
        assertTrue(result.isFinishing)

        // Bringing the VIP page back to the foreground must refresh it so it shows an expiry date.
        vipController.restart().resume()
        assertTrue(text(vip, R.id.vip_time).endsWith(" 到期"))
        // The resumed main screen shows the small VIP badge in the drawer.
        mainController.restart().resume()
        assertEquals(R.mipmap.ic_mini_vip, shownImage(main.findViewById(R.id.drawer_user_vip)))
        drawer(main, R.id.drawer_user_avatar)
        val mine = AppDriver.next(main, MineActivity::class.java).get()
        // The profile loads the user again, so the test waits for the badge before checking its
        // image.
        assertTrue(AppDriver.idleUntil { mine.findViewById<View>(R.id.user_vip).isShown })
        assertEquals(R.mipmap.ic_drawer_vip, shownImage(mine.findViewById(R.id.user_vip)))
        // The next start shows the VIP user no banner ad.
        assertEquals(0, start().get().findViewById<ViewGroup>(R.id.banner_container).childCount)
    }

    @Test
    fun weChatPayWithoutWeChatPaysNothingAndItsResultPageFollowsTheCode() {
        val main = start().get()
        // Before any purchase the drawer shows no VIP badge.
        assertNull(main.findViewById<ImageView>(R.id.drawer_user_vip).drawable)
        val vip = vipPage(main).get()
        AppDriver.tap(vip, R.id.open_action)
        AppDriver.tap(vip, R.id.pay_btn, 2000) // WeChat is the way chosen at first
        // WeChat is not installed, so nothing is started. An unpaid order is still created, and no
        // fragment such as a pay dialog stays visible.
        assertNull(shadowOf(vip).nextStartedActivity)
        assertEquals(listOf(false), orders().values.toList())
        assertFalse(vip.supportFragmentManager.fragments.any { it.isVisible })

        // WeChat answers on its entry page: cancelled, then paid once the server has the payment.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // Until a response arrives, the entry page shows its waiting text.
        assertEquals(entry.getString(R.string.wx_pay_waiting), text(entry, R.id.pay_result))
        // errCode -2 is the WeChat SDK's user-cancel code, and it must show the failure text.
        entry.onResp(PayResp().apply { errCode = -2 })
        assertEquals("支付失败", text(entry, R.id.pay_result))
        AppDriver.server().markOrderPaid(orders().keys.single())
        // errCode 0 shows success, and now that the server holds the payment the user becomes VIP.
        entry.onResp(PayResp().apply { errCode = 0 })
        assertEquals("支付成功", text(entry, R.id.pay_result))
        assertTrue(AppDriver.idleUntil { getUserInfo().isVip == "Yes" })
    }
}
