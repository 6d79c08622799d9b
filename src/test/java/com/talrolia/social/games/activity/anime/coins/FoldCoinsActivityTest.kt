/*
 * Tests the coin task list opened from the msg tab: its amounts, a task that pays only after its
 * reward video ends, the sign row, and the exchange link back to the game tab. It also covers a
 * task whose video is played from the local server in VideoActivity once the game switch is ON.
 * tapRow and closeVideo are shared with the dig test, and amounts keeps only the screen lines that
 * begin with the gold or activity label. The switch is set back to OFF after each test.
 */
package com.talrolia.social.games.activity.anime.coins

import android.app.Activity
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.anime.msgTab
import com.talrolia.social.games.activity.anime.tapMsgTab
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.activity.paradise.ParadiseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The tapped row's button: its gold then shows, with the other rows, as the screen lists it. */
internal fun tapRow(tasks: FoldCoinsActivity, position: Int) {
    // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the list
    // must already have loaded.
    tasks.findViewById<RecyclerView>(R.id.task_list).findViewHolderForAdapterPosition(position)!!
        .itemView.findViewById<View>(R.id.task_action).performClick()
    AppDriver.idle(1000)
}

/** Closes the full-screen reward video, as its × or Back does. */
internal fun closeVideo() {
    // This fails unless a dialog is showing, and dismissing it closes the video before any reward
    // is paid.
    ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }.dismiss()
    AppDriver.idle(500)
}

@RunWith(RobolectricTestRunner::class)
class FoldCoinsActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @After
    fun switchesBack() {
        AppDriver.server().setSwitch("game", "OFF")
    }

    /** The msg tab's coin tasks (started for result 1006), with the wallet loaded. */
    private fun tasks(main: MainActivity) = AppDriver.tap(main, R.id.comicsBtn).let {
        // The tap's own idle covers the click, and the extra 1000 ms covers the wallet answer on
        // the new screen.
        AppDriver.next(main, FoldCoinsActivity::class.java).get().also { AppDriver.idle(1000) }
    }

    /**
     * A row shows its gold and activity in one text joined by three spaces, so each row yields one
     * line here.
     */
    private fun amounts(tasks: FoldCoinsActivity) = AppDriver.screen(tasks).filter { it.startsWith("金币：") || it.startsWith("活跃度：") }

    @Test
    fun aTaskPaysItsGoldAfterTheRewardVideo() {
        val main = msgTab()
        val tasks = tasks(main)
        // The first two lines are the wallet (0 gold, 0 activity), then come the rows in order.
        // The fourth row, activity 5 with no gold, is the sign row that another test taps as
        // position 3.
        assertEquals(listOf("金币：0", "活跃度：0", "金币：100   活跃度：1", "金币：80   活跃度：1", "金币：60   活跃度：1", "活跃度：5")
                + List(3) { "金币：50   活跃度：1" }, amounts(tasks))
        tapRow(tasks, 0)
        assertTrue(AppDriver.screen(tasks).contains("观看视频即可领取金币奖励"))
        // The 5 s let the video reach its end, which is what pays. The next test closes it after
        // the default 1 s.
        AppDriver.tap(tasks, R.id.confirm, 5000)
        closeVideo()
        val result = AppDriver.next(tasks, RewardResultActivity::class.java).get()
        assertEquals(100, (result.intent.getSerializableExtra("model") as Rewards).gold)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(result).contains("任务完成，奖励获取成功") })
        // The result's native ad closes with its button.
        AppDriver.tap(result, R.id.close)
        assertEquals(View.GONE, result.findViewById<View>(R.id.video_ad).visibility)
        assertTrue(AppDriver.screen(tasks).contains("已完成"))
        // The next visit lists the day's tasks after the one done, and the wallet holds its pay.
        val again = tasks(main)
        // Only the first three lines are compared: the wallet's 100 gold and 1 activity, then the
        // 80 row, which now comes first.
        assertEquals(listOf("金币：100", "活跃度：1", "金币：80   活跃度：1"), amounts(again).take(3))
    }

    @Test
    fun closingTheVideoBeforeItEndsPaysNothing() {
        val tasks = tasks(msgTab())
        tapRow(tasks, 0)
        AppDriver.tap(tasks, R.id.confirm)
        closeVideo()
        AppDriver.idle(5000)
        // Null means nothing was started, so no result screen appeared.
        assertNull(shadowOf(tasks).nextStartedActivity)
        assertFalse(AppDriver.screen(tasks).contains("已完成"))
    }

    @Test
    fun theSignRowSignsAndExchangeOpensTheGameTab() {
        val main = msgTab()
        val tasks = tasks(main)
        tapRow(tasks, 3)
        assertTrue(AppDriver.screen(tasks).contains("签到成功"))
        AppDriver.tap(tasks, R.id.close_btn)
        // Signing pays activity 5 and no gold, so the wallet reads 0 and 5.
        assertEquals(listOf("金币：0", "活跃度：5"), amounts(tasks).take(2))
        assertTrue(AppDriver.screen(tasks).contains("已完成"))
        // This is taken before the exchange tap: it is the intent main used to start the task list
        // for result, which is needed to hand the result back.
        val request = shadowOf(main).nextStartedActivityForResult
        AppDriver.tap(tasks, R.id.exchange_body)
        assertTrue(tasks.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tasks).resultCode)
        // The finished list's result is delivered to main by hand, and main then switches its
        // container to the game tab.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppDriver.idle(500)
        // The container must hold exactly one visible fragment, because single throws otherwise,
        // and that fragment must be the paradise one.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fragment_container } is ParadiseFragment)
    }

    @Test
    fun withTheGameSwitchOnATaskPlaysTheVideoFromTheLocalServerInstead() {
        val main = msgTab()
        // The switch turns on while the app runs: the square's next refresh reads it.
        AppDriver.server().setSwitch("game", "ON")
        AppDriver.tap(main, R.id.square_btn)
        main.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
        // The key becomes false once the refresh has read the switch as ON, and its default of
        // true counts as not yet read.
        assertTrue(AppDriver.idleUntil { !SPUtils.getInstance().getBoolean("IS_SHOW_GAME", true) })
        tapMsgTab(main)
        val tasks = tasks(main)
        tapRow(tasks, 0)
        AppDriver.tap(tasks, R.id.confirm)
        val request = shadowOf(tasks).nextStartedActivityForResult
        // 1008 is the video's own request, unlike the 1006 the task list was started with.
        assertEquals(1008, request.requestCode)
        val app = RuntimeEnvironment.getApplication()
        val url = Uri.parse(AppDriver.server().url() + "material/video/sample.mp4")
        // The shadow player is told that the sample at this address lasts 3000 ms and takes 100 ms
        // to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, url), ShadowMediaPlayer.MediaInfo(3000, 100))
        val video = Robolectric.buildActivity(VideoActivity::class.java, request.intent).setup().get()
        // The window's surface comes up, as Android reports it.
        val holder = shadowOf(video.findViewById<SurfaceView>(R.id.surface)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        AppDriver.idle(500)
        // The 500 ms idle covers the 100 ms preparation, so the player has started and the
        // activity is still open.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(video.mediaPlayer).state)
        assertFalse(video.isFinishing)
        AppDriver.idle(3000)
        // A further 3000 ms reaches the end of the 3000 ms clip, and the activity then finishes
        // with RESULT_OK.
        assertTrue(video.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(video).resultCode)
        // The video's result is handed to the task list under the 1008 request, which leads to the
        // result screen.
        shadowOf(tasks).receiveResult(request.intent, Activity.RESULT_OK, null)
        val result = AppDriver.next(tasks, RewardResultActivity::class.java).get()
        assertTrue(AppDriver.idleUntil { AppDriver.screen(result).contains("任务完成，奖励获取成功") })
    }
}
