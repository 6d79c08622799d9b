/*
 * Robolectric tests of a deck screen (ParadiseTypeActivity) opened from a tile of the game tab.
 * One test covers the music deck's playback, one the login prompt that guarded actions show a
 * guest, and one tipping within the wallet plus the card's links to the author's profile and chat.
 * openDeck and oneTapLogin are also used by ParadiseEditActivityTest. Each test starts from a
 * fresh install, and tearDown stops any tune still playing.
 */
package com.talrolia.social.games.activity.paradise

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.business.topic.TopicRepositoryImpl
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.views.progress.NumberProgressBar
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Main as a returning user reaches it: the splash, then main on its square tab. */
/** The deck a tile of the game tab opens, once its first page is in. */
internal fun openDeck(main: MainActivity, tile: Int): ActivityController<ParadiseTypeActivity> {
    // The tiles sit on the game tab, so the tab must be selected before one is tapped.
    AppDriver.tap(main, R.id.game_btn)
    AppDriver.tap(main, tile, 0)
    // Returns the deck only after its card list has at least one child, that is, once the first
    // page has been laid out.
    return AppDriver.next(main, ParadiseTypeActivity::class.java).also { deck ->
        AppDriver.idleUntil { deck.get().findViewById<RecyclerView>(R.id.paradiseRv).childCount > 0 }
    }
}

/** Answers the login prompt on screen with the one-tap login. */
internal fun oneTapLogin(activity: Activity) {
    AppDriver.tap(activity, R.id.prompt_location)
    // Fails the calling test if the login does not finish within idleUntil's wait.
    assertTrue(AppDriver.idleUntil { isLogin() })
}

@RunWith(RobolectricTestRunner::class)
class ParadiseTypeFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @After
    fun tearDown() {
        MediaPlayerManager.stop()
    }

    /**
     * Reads a text through AppDriver.shown, so the id must name a TextView there.
     */
    private fun text(activity: Activity, id: Int) = (AppDriver.shown(activity, id) as TextView).text.toString()

    @Test
    fun theMusicDeckPlaysItsTopCardWithProgressAndStopsWhenLeft() {
        val url = AppDriver.server().url() + "music/little-tune.mp3"
        // Without media info for the card's tune URL, the shadow player could not prepare it. 95
        // 000 ms is 1:35, hence the ":35" checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(95_000, 0))
        val deck = openDeck(startMain(), R.id.music)
        val activity = deck.get()
        assertTrue(AppDriver.screen(activity).containsAll(listOf("音乐乐园", "星野", "自己弹的小曲", "获得0赞赏")))
        assertTrue(MediaPlayerManager.mediaPlayer!!.isPlaying)
        // Waits for the end time to show the length and for the start time to move off "00:00",
        // which shows the progress is being updated.
        assertTrue(AppDriver.idleUntil { text(activity, R.id.endTime).endsWith(":35") && text(activity, R.id.startTime) != "00:00" })
        assertTrue((AppDriver.shown(activity, R.id.progress) as NumberProgressBar).progress > 0)
        // Pausing the deck stops playback and clears the shared player.
        deck.pause()
        assertNull(MediaPlayerManager.mediaPlayer)
    }

    @Test
    fun aGuestIsAskedToLogInByEveryGatedActionAndOneTapLogsIn() {
        val activity = openDeck(startMain(), R.id.painting).get()
        assertTrue(AppDriver.screen(activity).containsAll(listOf("绘画乐园", "星野", "新画的插画")))
        // Each of these four actions is guarded for a guest. Every tap must show the one-tap login
        // prompt, which is dismissed before the next tap.
        for (id in listOf(R.id.tipping, R.id.pushBtn, R.id.avatar, R.id.msg)) {
            AppDriver.tap(activity, id)
            assertTrue(AppDriver.screen(activity).contains("一键登录"))
            ShadowDialog.getLatestDialog().dismiss()
            AppDriver.idle(300)
        }
        // None of the guarded taps started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        AppDriver.tap(activity, R.id.tipping)
        oneTapLogin(activity)
        AppDriver.idle(500)
        assertEquals("登录成功", AppDriver.toast())
    }

    @Test
    fun aTipGoesToTheServerOnlyWithinTheWalletAndTheCardLeadsToItsAuthor() {
        val activity = openDeck(startMain(), R.id.painting).get()
        AppDriver.tap(activity, R.id.tipping)
        oneTapLogin(activity)
        AppDriver.tap(activity, R.id.tipping)
        assertEquals("打赏给星野", text(activity, R.id.nickName))
        // The newly logged-in user's wallet shows 0 gold.
        assertEquals("0", text(activity, R.id.count))
        (AppDriver.shown(activity, R.id.number) as TextView).text = "5"
        AppDriver.tap(activity, R.id.okBtn)
        // A tip of 5 with 0 gold is refused on the client with an insufficient-gold toast.
        assertEquals("金币不足", AppDriver.toast())
        ShadowDialog.getLatestDialog().dismiss()

        // Gives the user 20 gold on the server directly through the repository.
        val reward = TopicRepositoryImpl().giveRewards(GiveRewards(20, 0, remark = "任务奖励", source = "task", type = "gold"))
        // Observing makes the LiveData active, so its value can be polled by the wait below.
        reward.observeForever { }
        assertTrue(AppDriver.idleUntil { reward.value?.status == 1 })
        AppDriver.tap(activity, R.id.tipping)
        assertEquals("20", text(activity, R.id.count))
        (AppDriver.shown(activity, R.id.number) as TextView).text = "5"
        AppDriver.tap(activity, R.id.okBtn)
        assertEquals("打赏成功", AppDriver.toast())
        // A successful tip closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        AppDriver.tap(activity, R.id.tipping)
        // The wallet now shows 20 − 5 = 15.
        assertEquals("15", text(activity, R.id.count))
        ShadowDialog.getLatestDialog().dismiss()
        AppDriver.idle(300)

        // Started activities are read from the application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.tap(activity, R.id.avatar)
        val profile = started.nextStartedActivity
        assertEquals(MineActivity::class.java.name, profile.component?.className)
        // The profile extra is the card author's id, 3.
        assertEquals(3L, profile.getLongExtra("transferUserId", 0))
        AppDriver.tap(activity, R.id.msg)
        val chat = started.nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        val info = chat.getSerializableExtra("chatInfo") as ChatInfo
        // The chat id carries the same author id, 3, as the profile extra, and the chat name is
        // the author's nickname.
        assertEquals("im_3" to "星野", info.id to info.chatName)
    }
}
