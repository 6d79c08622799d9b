/*
 * Tests the splash screen's first-run consent and its routing under Robolectric. splash() builds
 * the activity and waits for offResultArrived, the answer to its switch request, so the
 * preferences written from that answer can be read. leave() waits for the splash to finish and
 * returns the class it started. The After method turns the server's game switch back off, because
 * one test turns it on and the server state outlives the test.
 */
package com.talrolia.social.games.activity.splash

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.market.MarketActivity
import com.talrolia.social.games.activity.square.SquareFragment
import com.talrolia.social.games.views.dialog.RefuseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @After
    fun switchesBack() {
        AppDriver.server().setSwitch("game", "OFF")
    }

    /** Starts the splash and waits until the answer of its switch request has arrived. */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { assertTrue(AppDriver.idleUntil { it.offResultArrived }) }

    /** Waits for the splash to leave and answers the screen it started. */
    private fun leave(splash: SplashActivity): String? {
        assertTrue(AppDriver.idleUntil { splash.isFinishing })
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun firstRunShowsTheConsentAndAgreeingGoesOnToMainWithTheSquareTab() {
        val splash = splash()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.prompt_layout).visibility)
        assertFalse(splash.isFinishing)
        AppDriver.tap(splash, R.id.agreeBtn)
        // Agreeing writes IS_FIRST_INSTALL false at once, before the splash leaves, so a later
        // start skips the consent.
        assertFalse(SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true))
        assertTrue(AppDriver.idleUntil { splash.isFinishing })
        val main = AppDriver.next(splash, MainActivity::class.java).get()
        AppDriver.idle(500)
        // Exactly one visible fragment must sit in fragment_container; single fails on zero or on
        // several.
        val shown = main.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fragment_container }
        assertTrue(shown is SquareFragment)
    }

    @Test
    fun refusingShowsTheRefuseDialog() {
        val splash = splash()
        AppDriver.tap(splash, R.id.agreeNoBtn)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.prompt_layout).visibility)
        // Refusing hides the consent layout and shows a RefuseDialog, and the splash stays open.
        assertTrue(splash.supportFragmentManager.fragments.any { it is RefuseDialog && it.isVisible })
        assertFalse(splash.isFinishing)
    }

    @Test
    fun aLaterRunPassesTheSplashIntoMain() {
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
        val splash = splash()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.prompt_layout).visibility)
        assertEquals(MainActivity::class.java.name, leave(splash))
    }

    @Test
    fun theServerSwitchesEndInThePreferencesAndPickMainOrMarket() {
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
        val platform = RuntimeEnvironment.getApplication().getString(R.string.platform_packName)
        // The platform build is this app running under the platform package.
        val apk = ReflectionHelpers.getField<Any>(RuntimeEnvironment.getApplication().baseContext, "mPackageInfo")
        val own = ReflectionHelpers.getField<String>(apk, "mPackageName")
        // The name is restored in finally, so a failed wait does not leave later code under the
        // platform package.
        fun asPlatform(splash: SplashActivity) = try {
            ReflectionHelpers.setField(apk, "mPackageName", platform)
            leave(splash)
        } finally {
            ReflectionHelpers.setField(apk, "mPackageName", own)
        }

        var splash = splash()
        // With the game switch off, the answer stores IS_SHOW_GAME and IS_SHOW_IM as true and
        // IS_BANNER_OPEN as false. The platform build then goes to MarketActivity.
        assertTrue(SPUtils.getInstance().getBoolean("IS_SHOW_GAME"))
        assertTrue(SPUtils.getInstance().getBoolean("IS_SHOW_IM"))
        assertFalse(SPUtils.getInstance().getBoolean("IS_BANNER_OPEN"))
        assertEquals(MarketActivity::class.java.name, asPlatform(splash))

        // Turning game ON on the server makes the splash store IS_SHOW_GAME as false. The read
        // uses a default of true, so the false must have been written. The platform build then
        // goes to MainActivity.
        AppDriver.server().setSwitch("game", "ON")
        splash = splash()
        assertFalse(SPUtils.getInstance().getBoolean("IS_SHOW_GAME", true))
        assertEquals(MainActivity::class.java.name, asPlatform(splash))
    }
}
