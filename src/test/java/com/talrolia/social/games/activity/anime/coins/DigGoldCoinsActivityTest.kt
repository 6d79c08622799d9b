/*
 * Digs twice in one day as a new logged-in user. Each dig is confirmed, the reward video is
 * closed, and the gold passed to the result screen is checked: 100 for the first dig and 90 for
 * the second. After each result, its controller is destroyed and the dig activity is stopped and
 * brought back, as Android does on return, before the next dig.
 */
package com.talrolia.social.games.activity.anime.coins

import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.anime.msgTab
import com.talrolia.social.games.activity.home.Rewards
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DigGoldCoinsActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun eachDigOfTheDayPaysByTheWalletsCountOfTasks() {
        val main = msgTab()
        AppDriver.tap(main, R.id.dig_gold_coins)
        val dig = AppDriver.next(main, DigGoldCoinsActivity::class.java)
        AppDriver.idle(1000)
        // The list gives the expected pay in order: 100 for the first dig of the day, then 90.
        listOf(100, 90).forEach { gold ->
            AppDriver.tap(dig.get(), R.id.dig_gold_btn)
            // The 5 s idle lets the video run to its end. Closing it earlier pays nothing.
            AppDriver.tap(dig.get(), R.id.confirm, 5000)
            closeVideo()
            val result = AppDriver.next(dig.get(), RewardResultActivity::class.java)
            assertEquals(gold, (result.get().intent.getSerializableExtra("model") as Rewards).gold)
            assertTrue(AppDriver.idleUntil { AppDriver.screen(result.get()).contains("任务完成，奖励获取成功") })
            AppDriver.tap(result.get(), R.id.finish_btn)
            result.pause().stop().destroy()
            // The restart cycle is needed so that the dig screen is shown again before the second
            // tap.
            dig.pause().stop().restart().start().resume()
            AppDriver.idle(1000)
        }
    }
}
