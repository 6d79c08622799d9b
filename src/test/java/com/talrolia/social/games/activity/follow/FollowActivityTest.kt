/*
 * Drives the follow screen, which holds one fragment per tab tagged "fragment:<type>": type 0
 * lists whom the user follows and type 1 lists their followers. Each test creates extra users
 * through the server API and removes them in a finally block, so a failed assertion doesn't leave
 * them behind. The helpers reach each tab's RecyclerView and the FollowUser list behind its
 * adapter. The tests cover opening profiles from rows, paging twenty rows at a time, rebinding a
 * row whose gender was cleared, and restoring the followers tab from saved state.
 */
package com.talrolia.social.games.activity.follow

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.api
import com.talrolia.social.games.activity.mine.loggedInMain
import com.talrolia.social.games.activity.mine.openDrawer
import com.talrolia.social.games.business.user.FollowUser
import com.talrolia.social.games.config.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.talrolia.social.games.activity.mine.otherUser

@RunWith(RobolectricTestRunner::class)
class FollowActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /**
     * Finds the tab's fragment by tag, so it fails with a null assertion if that tab's fragment
     * has not been added yet.
     */
    private fun list(follow: FollowActivity, type: Int): RecyclerView =
        follow.supportFragmentManager.findFragmentByTag("fragment:$type")!!.requireView().findViewById(R.id.recycler_view)

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as FollowAdapter).data as List<FollowUser>

    /** Taps the row at [position] and answers the profile id it opened. */
    private fun open(follow: FollowActivity, list: RecyclerView, position: Int): Long {
        // Tapping a row must start MineActivity with the row's user id under transferUserId, and
        // -1 means the extra was missing.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(follow).nextStartedActivity
        assertEquals(MineActivity::class.java.name, intent.component?.className)
        return intent.getLongExtra("transferUserId", -1)
    }

    @Test
    fun theDrawerListsWhomIFollowAndWhoFollowsMeAndRowsOpenTheirProfiles() {
        val main = loggedInMain()
        val me = getUserInfo().id!!
        val (fanToken, fan) = otherUser("13900000021")
        // With its own token, the new user follows the logged-in user, so that user appears under
        // followers (type 1).
        api("POST", "userFollow/create", """{"followerId":$me}""", fanToken)
        // With the logged-in user's token, that user follows user 1, who appears under following
        // (type 0).
        api("POST", "userFollow/create", """{"followerId":1}""", SPUtils.getInstance().getString("LOGIN_TOKEN"))
        try {
            openDrawer(main)
            AppDriver.tap(main, R.id.mine_follow)
            val follow = AppDriver.next(main, FollowActivity::class.java).get()
            AppDriver.idleUntil { rows(list(follow, 0)).isNotEmpty() }
            assertEquals(listOf("小鹿"), rows(list(follow, 0)).map { it.nickName })
            assertEquals(1L, open(follow, list(follow, 0), 0))

            // Selecting the second tab creates the followers fragment, so its list only exists
            // after this and the idle.
            follow.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            AppDriver.idle(500)
            AppDriver.idleUntil { rows(list(follow, 1)).isNotEmpty() }
            assertEquals(listOf("玩家$fan"), rows(list(follow, 1)).map { it.nickName })
            assertEquals(fan, open(follow, list(follow, 1), 0))
        } finally {
            // The follow of user 1 is undone with the logged-in token, because it would otherwise
            // stay on the server.
            api("POST", "userFollow/remove", """{"followerId":1}""", SPUtils.getInstance().getString("LOGIN_TOKEN"))
            api("DELETE", "user/logout", token = fanToken)
        }
    }

    @Test
    fun followersComeTwentyAPageAndLoadMoreAppendsTheRestOnce() {
        loggedInMain()
        val me = getUserInfo().id!!
        // This creates 21 followers with numbers 13900000101 to 13900000121, one more than a page.
        val fans = (1..21).map { otherUser("139000001%02d".format(it)).first }
        fans.forEach { api("POST", "userFollow/create", """{"followerId":$me}""", it) }
        try {
            val follow = Robolectric.buildActivity(FollowActivity::class.java, Intent().putExtra("FOLLOW_TYPE", 1)).setup().get()
            // The first load stops at twenty of the 21 followers.
            AppDriver.idleUntil { rows(list(follow, 1)).size == 20 }
            val refresh = follow.supportFragmentManager.findFragmentByTag("fragment:1")!!.requireView()
                .findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
            refresh.autoLoadMore()
            // One load-more appends the remaining follower, giving 21 rows.
            AppDriver.idleUntil { rows(list(follow, 1)).size == 21 }
            refresh.autoLoadMore()
            AppDriver.idle(1500)
            // A second load-more with nothing left must not append duplicates, so the count stays
            // 21.
            assertEquals(21, rows(list(follow, 1)).size)
            refresh.autoRefresh()
            AppDriver.idle(1500)
            // A refresh replaces the list with the first page, dropping back to twenty rows.
            assertEquals(20, rows(list(follow, 1)).size)
        } finally {
            fans.forEach { api("DELETE", "user/logout", token = it) }
        }
    }

    @Test
    fun aRowRefreshedForAUserWithoutAGenderDropsTheLastGenderIcon() {
        loggedInMain()
        val me = getUserInfo().id!!
        val (fanToken, _) = otherUser("13900000023")
        api("PATCH", "user/update", """{"gender":"man"}""", fanToken)
        api("POST", "userFollow/create", """{"followerId":$me}""", fanToken)
        try {
            val follow = Robolectric.buildActivity(FollowActivity::class.java, Intent().putExtra("FOLLOW_TYPE", 1)).setup().get()
            AppDriver.idleUntil { rows(list(follow, 1)).isNotEmpty() }
            // The row's view is looked up again on every call, so the check after the refresh
            // reads the rebound holder.
            val icon = { list(follow, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.follow_gender).drawable }
            assertEquals(R.mipmap.ic_men, shadowOf(icon()).createdFromResId)
            api("PATCH", "user/update", """{"gender":"unset"}""", fanToken)
            follow.supportFragmentManager.findFragmentByTag("fragment:1")!!.requireView()
                .findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
            // Clearing the gender on the server makes the refreshed row report "未设置" (not set).
            AppDriver.idleUntil { rows(list(follow, 1))[0].genderName == "未设置" }
            AppDriver.idle(300)
            // The rebound row must clear the icon it showed for the old gender rather than keep
            // the previous drawable.
            assertNull(icon())
        } finally {
            api("DELETE", "user/logout", token = fanToken)
        }
    }

    @Test
    fun theFollowersTabComesBackWithItsListAfterTheProcessIsKilled() {
        loggedInMain()
        val me = getUserInfo().id!!
        val (fanToken, fan) = otherUser("13900000022")
        api("POST", "userFollow/create", """{"followerId":$me}""", fanToken)
        try {
            val intent = Intent().putExtra("FOLLOW_TYPE", 1)
            val saved = Bundle()
            // Saving state and then destroying the activity, followed by setup(saved), rebuilds
            // the screen the way a restart after process death would.
            Robolectric.buildActivity(FollowActivity::class.java, intent).setup().saveInstanceState(saved).pause().stop().destroy()
            val follow = Robolectric.buildActivity(FollowActivity::class.java, intent).setup(saved).get()
            AppDriver.idleUntil { rows(list(follow, 1)).isNotEmpty() }
            assertEquals(listOf("玩家$fan"), rows(list(follow, 1)).map { it.nickName })
        } finally {
            api("DELETE", "user/logout", token = fanToken)
        }
    }
}
