/*
 * Checks the search screens under Robolectric. The square's search opens a user search whose rows
 * follow and unfollow through the server and open a profile. The game search turns down a blank
 * key and shows a no-result text. A game result list starts the download centre only for entries
 * of type app. State is read back from the widgets, from started intents and from the server
 * through api, using the saved login token.
 */
package com.talrolia.social.games.activity.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.market.GameDetailsActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.api
import com.talrolia.social.games.activity.mine.loggedInMain
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.topic.FindUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /**
     * Types the key into the shared key_word field and taps the given button, so one helper drives
     * both the user search and the game search.
     */
    private fun search(screen: SearchActivity, key: String, button: Int) {
        screen.findViewById<EditText>(R.id.key_word).setText(key)
        AppDriver.tap(screen, button)
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The logged-in user's first 20 followed accounts, read from the server as nicknames. This is
     * the ground truth the follow button is checked against.
     */
    private fun following() = api("GET", "userFollow/following/page?page=1&size=20",
        token = SPUtils.getInstance().getString("LOGIN_TOKEN")).asJsonObject["content"].asJsonArray.map { it.asJsonObject["nickName"].asString }

    @Test
    fun theSquaresUserSearchListsHitsWhoseButtonFollowsAndUnfollowsAndWhoseRowOpensTheProfile() {
        val main = loggedInMain()
        AppDriver.tap(main, R.id.searchBtn)
        val search = AppDriver.next(main, SearchActivity::class.java).get()
        assertEquals("输入内容进行搜索", search.findViewById<EditText>(R.id.key_word).hint)
        search(search, "鹿", R.id.user_btn)
        val users = AppDriver.next(search, SearchUserActivity::class.java).get()
        val list = users.findViewById<RecyclerView>(R.id.user_rv)
        AppDriver.idle(300)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("小鹿"), (list.adapter as SearchUserAdapter).data.map { (it as FindUser).nickName })
        val button = row(list, 0).findViewById<TextView>(R.id.focusBtn)
        assertEquals("关注", button.text.toString())
        // The button text flips from 关注 to 取关 once the success toast shows. The follow list is
        // then read from the server, not from the screen.
        button.performClick()
        AppDriver.idleUntil { AppDriver.toast() == "关注成功" }
        assertEquals("取关", row(list, 0).findViewById<TextView>(R.id.focusBtn).text.toString())
        assertEquals(listOf("小鹿"), following())
        row(list, 0).findViewById<TextView>(R.id.focusBtn).performClick()
        AppDriver.idleUntil { AppDriver.toast() == "取消关注成功" }
        assertEquals(emptyList<String>(), following())

        // Tapping the row body, not its button, starts the profile with the hit's user id 1 as
        // transferUserId.
        row(list, 0).performClick()
        val intent = shadowOf(users).nextStartedActivity
        assertEquals(MineActivity::class.java.name, intent.component?.className)
        assertEquals(1L, intent.getLongExtra("transferUserId", -1))
    }

    @Test
    fun aGameSearchListsTheHitsAndRefusesAnEmptyKeyAndShowsWhenNothingMatches() {
        loggedInMain()
        // Started directly with TYPE set to GAME rather than through main, so gameRv is the list
        // in use.
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("TYPE", "GAME")).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.gameRv)
        // A key of two spaces counts as empty: only the toast appears.
        search(search, "  ", R.id.game_btn)
        assertEquals("请输入搜索内容", AppDriver.toast())
        search(search, "赛车", R.id.game_btn)
        AppDriver.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals("星际赛车", row(list, 0).findViewById<TextView>(R.id.gameName).text.toString())
        row(list, 0).performClick()
        val details = shadowOf(search).nextStartedActivity
        assertEquals(GameDetailsActivity::class.java.name, details.component?.className)
        assertEquals("星际赛车", (details.getSerializableExtra("TYPE") as GameInfoVo).gameName)

        search(search, "没有这个游戏", R.id.game_btn)
        // A miss puts the no-result text on screen, which the test waits for before it checks that
        // the adapter is empty.
        AppDriver.idleUntil { "未搜索到内容，换个关键词试试" in AppDriver.screen(search) }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aGameCardOpensTheDownloadCentreOnlyForAnApp() {
        // The app entry goes in with isCheck false. The check below expects isCheck true on the
        // passed game, so opening it sets the flag.
        val app = DownloadGameResult().apply { gameName = "像素农场"; type = "app"; isCheck = false }
        val other = DownloadGameResult().apply { gameName = "网页游戏"; type = "h5" }
        val main = loggedInMain()
        // start only launches an intent from main. Building SearchGameActivity from that intent is
        // what brings the screen to life in the test.
        SearchGameActivity.start(main, arrayListOf(other, app))
        val games = Robolectric.buildActivity(SearchGameActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val list = games.findViewById<RecyclerView>(R.id.gameRv)
        AppDriver.idle(300)
        (0..1).map { row(list, it) }.forEach { it.findViewById<View>(R.id.openBtn).performClick() }
        val opened = shadowOf(games).nextStartedActivity
        assertEquals(DownloadCenterActivity::class.java.name, opened.component?.className)
        val game = opened.getParcelableExtra<DownloadGameResult>("DOWNLOAD_GAME")!!
        assertTrue(game.gameName == "像素农场" && game.isCheck)
        assertEquals(null, shadowOf(games).nextStartedActivity)
    }
}
