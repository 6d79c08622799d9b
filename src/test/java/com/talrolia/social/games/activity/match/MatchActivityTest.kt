/*
 * Tests MatchActivity, opened from the square's match card in a logged-in Main. The matched
 * candidate must become the ChatActivity target. A single candidate must be the one chosen. The
 * game button must pay a reward and start no chat. The screen must close with the "im" switch
 * turned on by this test or with no candidates. Ten extra players are created before each test and
 * logged out after it. The gold balance is read through the wallet API.
 */
package com.talrolia.social.games.activity.match

import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.mine.api
import com.talrolia.social.games.activity.mine.loggedInMain
import com.talrolia.social.games.activity.mine.otherUser
import com.talrolia.social.games.activity.square.square
import com.talrolia.social.games.business.topic.FindUser
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {

    /**
     * Holds the login tokens of the extra players; tearDown logs each of them out.
     */
    private var others = emptyList<String>()

    /**
     * Ten more players on the server, so the square's page of candidates is full. The match list's
     * endless scroll animation runs frame by frame as the clock moves, not all at once.
     */
    @Before
    fun setUp() {
        AppDriver.freshInstall()
        ShadowChoreographer.setPaused(true)
        // The format yields "13900000501" through "13900000510"; `first` of each pair is used as
        // that user's token.
        others = (1..10).map { otherUser("139000005%02d".format(it)).first }
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        others.forEach { api("DELETE", "user/logout", token = it) }
    }

    /** The square's match card, tapped once the candidates have come: the match screen it opens. */
    private fun match(main: MainActivity): MatchActivity {
        // The idle lets the square's candidates arrive before the card is tapped.
        AppDriver.idle(500)
        AppDriver.tap(main, R.id.constraintLayout)
        return AppDriver.next(main, MatchActivity::class.java).get()
    }

    /**
     * Reads the logged-in user's gold through the wallet endpoint, using the stored login token.
     */
    private fun gold() = api("GET", "walletDetail/count", token = SPUtils.getInstance().getString("LOGIN_TOKEN"))
        .asJsonObject["gold"].asInt

    @Test
    fun theMatchEndsInAChatWithTheMatchedUser() {
        val match = match(loggedInMain())
        assertEquals(10, match.matchList!!.size)
        // The chat's id must be "im_" plus one candidate's id, and its name must be that
        // candidate's nick.
        val candidates = match.matchList!!.map { "im_${it.id}" to it.nickName }
        AppDriver.idleUntil { match.isFinishing }
        val chat = shadowOf(match).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        val info = chat.getSerializableExtra("chatInfo") as ChatInfo
        assertTrue(info.id to info.chatName in candidates)
        assertEquals(1, info.type)
    }

    @Test
    fun aSingleCandidateIsTheMatch() {
        val main = loggedInMain()
        AppDriver.idle(500)
        val only = square(main).matchList!!.take(1)
        // Cuts the square's list to its first candidate before the card is tapped, so the match
        // screen receives only that one.
        square(main).matchList = ArrayList(only)
        val match = match(main)
        AppDriver.idleUntil { match.isFinishing }
        val info = shadowOf(match).nextStartedActivity.getSerializableExtra("chatInfo") as ChatInfo
        assertEquals("im_${only[0].id}" to only[0].nickName, info.id to info.chatName)
    }

    @Test
    fun theGameButtonPostsTheRewardClosesAndNoChatFollows() {
        val match = match(loggedInMain())
        val before = gold()
        AppDriver.tap(match, R.id.game_btn)
        AppDriver.idleUntil { match.isFinishing }
        // The game button adds 50 gold to the balance read before the tap.
        assertEquals(before + 50, gold())
        // Idles 11 s of clock time before checking that no chat was started.
        AppDriver.idle(11000)
        assertNull(shadowOf(match).nextStartedActivity)
    }

    @Test
    fun withTheImSwitchOffOrNoCandidatesTheMatchScreenCloses() {
        // The finally block sets the switch back even if the assertion fails.
        AppDriver.server().setSwitch("im", "ON")
        try {
            assertTrue(match(loggedInMain()).isFinishing)
        } finally {
            AppDriver.server().setSwitch("im", "OFF")
        }
        // With IS_SHOW_IM set and an empty MATCH_DATA list, the screen closes and shows the
        // no-match toast.
        SPUtils.getInstance().put("IS_SHOW_IM", true)
        val empty = org.robolectric.Robolectric.buildActivity(MatchActivity::class.java,
            android.content.Intent().putExtra("MATCH_DATA", arrayListOf<FindUser>())).setup().get()
        assertTrue(empty.isFinishing)
        assertEquals("未匹配到玩家", AppDriver.toast())
    }
}
