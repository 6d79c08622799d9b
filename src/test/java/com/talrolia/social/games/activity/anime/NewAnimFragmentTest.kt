package com.talrolia.social.games.activity.anime

import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.coins.DigGoldCoinsActivity
import com.talrolia.social.games.activity.anime.coins.FoldCoinsActivity
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.activity.video.TVideoActivity
import com.talrolia.social.games.config.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Taps the main msg tab: the square's own msg button comes first on screen, so through the game tab. */
internal fun tapMsgTab(main: MainActivity) {
    AppDriver.tap(main, R.id.game_btn)
    AppDriver.tap(main, R.id.msg_btn)
}

/**
 * The msg tab (NewAnimFragment, as the game switch is "OFF") of a new user: a guest's tap on it offers
 * the one-tap login, under a device id of its own so that the wallet is this test's own.
 */
internal fun msgTab(): MainActivity {
    val main = startMain()
    tapMsgTab(main)
    SPUtils.getInstance().put("USER_OAID", UUID.randomUUID().toString())
    AppDriver.tap(main, R.id.prompt_location)
    assertTrue(AppDriver.idleUntil { isLogin() })
    tapMsgTab(main)
    return main
}

@RunWith(RobolectricTestRunner::class)
class NewAnimFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun signingInIsRewardedOnceADayAsTheWalletSays() {
        val main = msgTab()
        AppDriver.tap(main, R.id.signBtn)
        assertTrue(AppDriver.screen(main).contains("签到成功"))
        AppDriver.tap(main, R.id.close_btn)
        // A second tap is answered on the screen, without asking the server again.
        AppDriver.tap(main, R.id.signBtn)
        assertTrue(AppDriver.screen(main).contains("今日已签到！"))
        AppDriver.tap(main, R.id.prompt_confirm)
        // A later run reads the wallet first and says so itself.
        val again = startMain()
        tapMsgTab(again)
        AppDriver.tap(again, R.id.signBtn)
        assertTrue(AppDriver.screen(again).contains("今日已签到！"))
    }

    @Test
    fun itsLinksOpenTheCoinTasksDigGoldVideoPersonalityAndSearch() {
        val main = msgTab()
        AppDriver.tap(main, R.id.comicsBtn)
        val tasks = shadowOf(main).nextStartedActivityForResult
        assertEquals(FoldCoinsActivity::class.java.name, tasks.intent.component?.className)
        assertEquals(1006, tasks.requestCode)
        mapOf(R.id.dig_gold_coins to DigGoldCoinsActivity::class.java, R.id.videoBtn to TVideoActivity::class.java,
            R.id.personBtn to ExchangeActivity::class.java, R.id.searchBtn to SearchActivity::class.java).forEach { (id, type) ->
            AppDriver.tap(main, id, 300)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(type.name, intent.component?.className)
            if (type == SearchActivity::class.java) assertEquals("USER", intent.getStringExtra("TYPE"))
        }
    }
}
