/*
 * Tests a game's details screen: its text, its screenshot viewer, posting a comment through the
 * dialog, and the download button. That button writes the APK into the external cache, prompts the
 * install, and answers progress events posted on EventBus. `started` and `installPrompts` read the
 * activities Android was asked to start. `details` opens a game from the ranking tab of the screen
 * returned by `market`.
 */
package com.talrolia.social.games.activity.market

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.config.MessageWrap1
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.heart.RatingStar
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The activities started since the last look, as Android was asked to start them. */
internal fun started(): List<Intent> =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

/** The installer prompts among them. */
internal fun installPrompts(intents: List<Intent>) =
    intents.filter { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }

/** The details of a game, opened from its row in the ranking. */
internal fun details(market: MarketActivity, name: String): GameDetailsActivity {
    // square_btn switches the market to the ranking tab, as MarketActivityTest checks.
    AppDriver.tap(market, R.id.square_btn)
    row(market.findViewById(R.id.ranking_rv), name).performClick()
    AppDriver.idle(300)
    // The extra idle lets the details load before the caller reads them.
    return AppDriver.next(market, GameDetailsActivity::class.java).get().also { AppDriver.idle(1000) }
}

@RunWith(RobolectricTestRunner::class)
class GameDetailsActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theDetailsShowTheGameItsScreenshotsAndTheCommentPostedThroughTheDialog() {
        val details = details(market(), "像素农场")
        val shown = AppDriver.screen(details)
        listOf("像素农场", "种田、养鸡、交朋友", "大小：0.1M", "安装").forEach { assertTrue(it, shown.contains(it)) }
        // The second screenshot's click must open the full-screen image viewer.
        details.findViewById<RecyclerView>(R.id.img_rv).getChildAt(1).performClick()
        assertEquals(ImageMojitoActivity::class.java.name, shadowOf(details).nextStartedActivity.component?.className)

        AppDriver.tap(details, R.id.comment_btn)
        (AppDriver.shown(details, R.id.content) as EditText).setText("种田很解压")
        (AppDriver.shown(details, R.id.starBtn) as RatingStar).rating = 4
        AppDriver.tap(details, R.id.submit)
        assertTrue(AppDriver.idleUntil { AppDriver.toast() == "评论成功" })
        val comments = details.findViewById<RecyclerView>(R.id.comment_rv)
        assertTrue(AppDriver.idleUntil { "种田很解压" in AppDriver.texts(comments) })
        // The mark given in the dialog is the one the server keeps.
        assertEquals(4, row(comments, "种田很解压").findViewById<RatingStar>(R.id.starBtn).rating)
    }

    @Test
    fun itsButtonDownloadsTheGameIntoTheCacheAndPromptsTheInstallOnce() {
        val details = details(market(), "像素农场")
        val button = details.findViewById<TextView>(R.id.download)
        AppDriver.tap(details, R.id.download, 300)
        val apk = File(details.externalCacheDir, "pixel-farm.apk")
        // Waits until the label reads "安装" and the file is 96 × 1024 = 98304 bytes long.
        AppDriver.idleUntil { button.text == "安装" && apk.length() == 96 * 1024L }
        // Both values sit in one string, so a failure shows the label and the size together.
        assertEquals("安装 ${96 * 1024}", "${button.text} ${apk.length()}")
        AppDriver.idle(1000)
        // Even after another second idle, only one install prompt has been started.
        assertEquals(1, installPrompts(started()).size)
        // The download is recorded once in the Room download list, under this game's name.
        assertEquals("像素农场", SocialRoomDatabase.get().downloadVoDao.getDownloadList().single().gameName)

        // Another game's progress leaves this button alone; its own pauses, and a tap then cancels.
        EventBus.getDefault().post(MessageWrap1(2358, "40", 2))
        assertEquals("安装", button.text)
        EventBus.getDefault().post(MessageWrap1(2358, "40", 1))
        assertEquals("暂停", button.text)
        // A tap while the label reads "暂停" changes it to "继续安装".
        AppDriver.tap(details, R.id.download, 300)
        assertEquals("继续安装", button.text)
    }
}
