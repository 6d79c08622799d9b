package com.talrolia.social.games.config

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.coins.FoldCoinsActivity
import com.talrolia.social.games.activity.anime.msgTab
import com.talrolia.social.games.activity.anime.tapMsgTab
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.personality.AnswerActivity
import com.talrolia.social.games.activity.personality.IllustrateActivity
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.network.model.CreateOrder
import com.talrolia.social.games.network.model.ProductDto
import com.talrolia.social.games.network.service.ProductService
import com.talrolia.social.games.network.service.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /** The stand-in ad's corner button on screen in the view: its close "×", or the splash ad's skip. */
    private fun corner(view: View, text: String = "×"): View? = when {
        !view.isShown -> null
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { corner(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theSplashAdSkipsToMain() {
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idle(300)
        corner(splash.findViewById(R.id.splash_control), "跳过")!!.performClick()
        AppDriver.idle(100)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainShowsAFullScreenAdAndABannerThatClosesOrGoesOnDislike() {
        var main = startMain()
        val fullScreen = ShadowDialog.getLatestDialog()
        assertTrue(fullScreen.isShowing)
        corner(fullScreen.window!!.decorView)!!.performClick()
        assertFalse(fullScreen.isShowing)
        val banner = main.findViewById<ViewGroup>(R.id.banner_container)
        assertEquals(1, banner.childCount)
        // The ad's own × asks its dislike callback.
        corner(banner)!!.performClick()
        assertEquals(View.GONE, banner.visibility)
        main = startMain()
        AppDriver.tap(main, R.id.closeBtns)
        assertFalse(main.findViewById<View>(R.id.bannerBody).isShown)
    }

    @Test
    fun aVipUserSeesNoAds() {
        msgTab()
        // A paid VIP order on the server (buying it is the VIP screen's job); the next start's refresh brings it home.
        val order = Services.getService(ProductService::class.java)
            .createOrder(CreateOrder(18.0, arrayListOf(ProductDto(number = 1, productId = 1)))).blockingGet()
        AppDriver.server().markOrderPaid(order.sn)
        startMain()
        assertTrue(AppDriver.idleUntil { getUserInfo().isVip == "Yes" })
        val before = ShadowDialog.getLatestDialog()
        val main = startMain()
        assertSame(before, ShadowDialog.getLatestDialog())
        assertEquals(0, main.findViewById<ViewGroup>(R.id.banner_container).childCount)
        tapMsgTab(main)
        AppDriver.tap(main, R.id.comicsBtn)
        val tasks = AppDriver.next(main, FoldCoinsActivity::class.java).get()
        AppDriver.idle(1000)
        tasks.findViewById<RecyclerView>(R.id.task_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.task_action).performClick()
        AppDriver.idle(500)
        assertEquals(0, (AppDriver.shown(tasks, R.id.video_ad) as ViewGroup).childCount)
        // The personality test: no banner, and the last answer submits without a video first.
        AppDriver.tap(main, R.id.personBtn)
        val personality = AppDriver.next(main, ExchangeActivity::class.java).get()
        AppDriver.tap(personality, R.id.start)
        val illustrate = AppDriver.next(personality, IllustrateActivity::class.java).get()
        AppDriver.tap(illustrate, R.id.start_btn)
        val answer = AppDriver.next(illustrate, AnswerActivity::class.java).get()
        AppDriver.idle(1000)
        assertEquals(0, answer.findViewById<ViewGroup>(R.id.banner_container).childCount)
        repeat(8) { AppDriver.tap(answer, R.id.radioGroup1Button3, 300) }
        assertTrue(AppDriver.idleUntil { answer.isFinishing })
    }
}
