/*
 * Runs the game download flow end to end under Robolectric. The first test downloads a game from
 * the market and then drives its row in the download centre through the install, pause, resume and
 * delete states. It checks the install prompts, the file on disk, the Room download table and
 * GlobalMonitor's task list. The second test starts DownloadService on its own, waits for the
 * service's file to land in the games queue, and then waits for the service to stop itself.
 */
package com.talrolia.social.games.activity.download

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.market.freeSpace
import com.talrolia.social.games.activity.market.inside
import com.talrolia.social.games.activity.market.installPrompts
import com.talrolia.social.games.activity.market.market
import com.talrolia.social.games.activity.market.row
import com.talrolia.social.games.activity.market.started
import com.talrolia.social.games.config.MessageWrap1
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.service.DownloadService
import com.talrolia.social.games.service.startDownService
import org.greenrobot.eventbus.EventBus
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadCenterActivityTest {

    @Before
    fun setUp() {
        // Each test starts from a fresh install, so no download row, file or queued task survives
        // from a previous test.
        AppDriver.freshInstall()
    }

    @Test
    fun theCentreListsTheDownloadWithPauseResumeOpenAndDelete() {
        val market = market()
        AppDriver.tap(market, R.id.square_btn)
        // Tapping the ranking row's action button starts the download whose file is checked below.
        inside(row(market.findViewById(R.id.ranking_rv), "王国守卫"), R.id.actionBtn).performClick()
        // The download is written to the app's external cache dir under this name, and the delete
        // step later expects it to be removed.
        val apk = File(market.externalCacheDir, "kingdom-guard.apk")
        var prompts = 0
        // prompts keeps a running total across polls and across calls. So prompted(1) waits for
        // the first prompt, and prompted(2) waits only for one more after that, not for two new
        // ones.
        fun prompted(count: Int) = AppDriver.idleUntil { prompts += installPrompts(started()).size; prompts == count }
        assertTrue(prompted(1))
        // A finished download is 96 × 1024 = 98,304 bytes.
        assertEquals(96 * 1024L, apk.length())
        AppDriver.tap(market, R.id.download_center_btn, 300)
        // The centre is built from the intent the market just started, and then given 300 ms to
        // load its list.
        val centre = AppDriver.next(market, DownloadCenterActivity::class.java).get()
        AppDriver.idle(300)
        val list = centre.findViewById<RecyclerView>(R.id.download_recycler)
        // Each call looks the row up again by game name, so it reads the current action button
        // even after the list rebinds.
        fun action() = AppDriver.texts(inside(row(list, "王国守卫"), R.id.action_btn)).single()
        // With the file already complete, the row offers install rather than pause.
        assertEquals("安装", action())

        // Mid-download the row offers a pause, which cancels the task.
        EventBus.getDefault().post(MessageWrap1(2358, "40", 4))
        // The posted event puts the row into its mid-download state, which the next assertion
        // reads as the pause label.
        AppDriver.idle(100)
        assertEquals("暂停", action())
        inside(row(list, "王国守卫"), R.id.action_btn).performClick()
        AppDriver.idle(500)
        // After the pause tap, the label goes back to install.
        assertEquals("安装", action())
        // Tapped again, the download goes on to the installer.
        inside(row(list, "王国守卫"), R.id.action_btn).performClick()
        // Resuming runs the download to completion, so a second installer prompt appears.
        assertTrue(prompted(2))

        inside(row(list, "王国守卫"), R.id.on_delete_btn).performClick()
        AppDriver.idle(300)
        // The confirm dialog names the game before anything is deleted.
        assertTrue(AppDriver.screen(centre).contains("是否删除王国守卫\n下载任务？"))
        AppDriver.tap(centre, R.id.prompt_confirm)
        // Confirming must clear all four places the download lives: the Room list, the apk file,
        // the monitor's task list and the row on screen.
        assertTrue(SocialRoomDatabase.get().downloadVoDao.getDownloadList().isEmpty())
        assertFalse(apk.exists())
        assertTrue(GlobalMonitor.taskList.isEmpty())
        assertTrue(AppDriver.screen(centre).contains("暂无下载任务"))
    }

    @Test
    fun theDownloadServiceFetchesItsFileIntoTheGamesQueue() {
        val app = RuntimeEnvironment.getApplication()
        freeSpace()
        app.startDownService()
        // startDownService only queues an intent, so the test checks it targets DownloadService
        // before building the service from it.
        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component?.className)
        // startCommand(0, 1) passes no flags and start id 1, as the system would for a first
        // start.
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
        val file = File(app.filesDir, "games_queue/testName.apk")
        // The queued file is complete at 48 × 1024 = 49,152 bytes, and the wait ends once it
        // reaches that size.
        AppDriver.idleUntil { file.length() == 48 * 1024L }
        assertEquals(48 * 1024L, file.length())
        // Its one download done, the service stops.
        assertTrue(AppDriver.idleUntil { shadowOf(service).isStoppedBySelf })
    }
}
