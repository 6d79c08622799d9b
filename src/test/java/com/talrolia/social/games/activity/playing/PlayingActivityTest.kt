/*
 * Drives the app under Robolectric from a fresh install to check the drawer's playing screen. The
 * screen is empty at first. After games are created on the server through the API, it lists them
 * newest first, and the own profile's game history shows the same count. Each test logs in through
 * loggedInMain and reaches a screen by tapping, then taking the next started activity from
 * AppDriver.next.
 */
package com.talrolia.social.games.activity.playing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.PlayingActivity
import com.talrolia.social.games.activity.mine.api
import com.talrolia.social.games.activity.mine.loggedInMain
import com.talrolia.social.games.activity.mine.openDrawer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayingActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /**
     * Each call opens a new PlayingActivity, so a second call after creating games reads the list
     * afresh. The 500 ms idle lets its load finish before the caller reads views.
     */
    private fun playing(main: MainActivity): PlayingActivity {
        openDrawer(main)
        AppDriver.tap(main, R.id.playing_btn)
        return AppDriver.next(main, PlayingActivity::class.java).get().also { AppDriver.idle(500) }
    }

    @Test
    fun theDrawersPlayingListsTheGamesPlayedNewestFirstOrSaysThereAreNone() {
        val main = loggedInMain()
        var screen = playing(main)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_text).visibility)
        // The token saved at login goes with each API call, so the created games belong to the
        // logged-in user.
        val token = SPUtils.getInstance().getString("LOGIN_TOKEN")
        listOf("1" to "像素农场", "2" to "星际赛车").forEach { (id, name) ->
            api("POST", "userGame/create", """{"gameId":"$id","name":"$name"}""", token)
        }
        screen = playing(main)
        val list = screen.findViewById<RecyclerView>(R.id.playing_list)
        AppDriver.idleUntil { list.adapter!!.itemCount == 2 }
        // Games are created in the order 1 then 2, so newest first puts 星际赛车 at position 0 and
        // 像素农场 at 1.
        assertEquals(listOf("星际赛车", "像素农场"), (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.game_title).text.toString()
        })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.empty_text).visibility)
        // The own profile's game history shows the same games.
        openDrawer(main)
        AppDriver.tap(main, R.id.drawer_head)
        val mine = AppDriver.next(main, MineActivity::class.java).get()
        val history = mine.findViewById<RecyclerView>(R.id.game_history)
        AppDriver.idleUntil { history.adapter!!.itemCount == 2 }
        assertEquals(2, history.adapter!!.itemCount)
    }
}
