/*
 * Checks the ad placements through the screens that show them. The splash ad's skip button ends
 * the splash. Main shows a full-screen ad dialog and a banner that goes away through its own close
 * button or through the app's close button. corner walks a view tree depth-first for a visible
 * TextView with the given text, which finds these buttons without knowing their ids.
 */
package com.talrolia.social.games.config

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.activity.square.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Hidden views and everything inside them are skipped, so a button in a gone container is
        // never returned.
        !view.isShown -> null
        view is TextView && view.text == text -> view
        // firstNotNullOfOrNull stops at the first child whose subtree holds a match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { corner(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theSplashAdSkipsToMain() {
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The skip button appears only once the splash ad has loaded, so the search is repeated
        // until it does.
        AppDriver.idleUntil { corner(splash.findViewById(R.id.splash_control), "跳过") != null }
        corner(splash.findViewById(R.id.splash_control), "跳过")!!.performClick()
        AppDriver.idle(100)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainShowsAFullScreenAdAndABannerThatClosesOrGoesOnDislike() {
        var main = startMain()
        // The latest dialog shown after main starts is expected to be the full-screen ad.
        val fullScreen = ShadowDialog.getLatestDialog()
        assertTrue(fullScreen.isShowing)
        corner(fullScreen.window!!.decorView)!!.performClick()
        assertFalse(fullScreen.isShowing)
        val banner = main.findViewById<ViewGroup>(R.id.banner_container)
        assertEquals(1, banner.childCount)
        // The ad's own × asks its dislike callback.
        corner(banner)!!.performClick()
        assertEquals(View.GONE, banner.visibility)
        // A new main screen gets a new banner, and this time the app's own close button hides it.
        main = startMain()
        AppDriver.tap(main, R.id.closeBtns)
        assertFalse(main.findViewById<View>(R.id.bannerBody).isShown)
    }
}
