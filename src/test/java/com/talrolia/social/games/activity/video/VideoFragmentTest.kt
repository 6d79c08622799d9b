/*
 * Checks that each way into the video feed reaches a screen showing it: the message tab's video
 * button, the personality page's video button, and VideoPersonalityFragment in a host of its own.
 * Screen text is compared as a whole list, so an exact match also proves nothing else is shown.
 */
package com.talrolia.social.games.activity.video

import androidx.fragment.app.FragmentActivity
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.msgTab
import com.talrolia.social.games.activity.gameRoom.RecreationCenterActivity
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.personality.VideoPersonalityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theMsgTabsAndThePersonalityTestsVideoButtonsShowTheDrawFeed() {
        val main = msgTab()
        AppDriver.tap(main, R.id.videoBtn)
        val video = AppDriver.next(main, TVideoActivity::class.java).get()
        // The feed screen reached from the message tab shows exactly its title and the feed label.
        assertEquals(listOf("视频", "VIDEO"), AppDriver.screen(video))
        // personBtn is tapped on main itself, so the video screen does not need to be closed
        // first.
        AppDriver.tap(main, R.id.personBtn)
        val personality = AppDriver.next(main, ExchangeActivity::class.java).get()
        AppDriver.tap(personality, R.id.videoBtn)
        // The personality page's feed shows only the label, with no title.
        assertEquals(listOf("VIDEO"), AppDriver.screen(AppDriver.next(personality, PVideoActivity::class.java).get()))
    }

    @Test
    fun theVideoPersonalityFragmentShowsTheFeedAndOpensTheGameCentre() {
        // Nothing in the app hosts it: a bare activity does here.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before the idle and
        // the text check.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoPersonalityFragment()).commitNow()
        AppDriver.idle(300)
        assertTrue(AppDriver.screen(host).contains("VIDEO"))
        AppDriver.tap(host, R.id.personality)
        // Reads the intent the fragment started. Robolectric records activity starts without
        // running them.
        assertEquals(RecreationCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
