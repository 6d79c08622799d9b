/*
 * Robolectric tests of the profile screen (MineActivity), reached from the drawer header, from a
 * topic's avatar on the square, or built directly with a "transferUserId" extra. The top-level
 * helpers are shared with other tests. loggedInMain gets a logged-in main screen, and openDrawer
 * slides the drawer in by drawing frames. api and otherUser talk to the local server over
 * java.net.http, so a test can create a second user and that user's posts outside the app. Each
 * test starts from AppDriver.freshInstall() and logs in through loggedInMain before it looks at
 * any server data.
 */
package com.talrolia.social.games.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.edit.EditInfoActivity
import com.talrolia.social.games.activity.square.SquareAdapter
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import net.mikaelzero.mojito.MojitoWrapper
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Main after a later run's splash, logged in through the one-tap login a guest's drawer tap offers,
 * as a device of its own (a new user, so no test sees another's wallet or profile).
 */
internal fun loggedInMain(): MainActivity {
    val main = startMain()
    // Written before the drawer and login taps below, so the value is already stored when the
    // one-tap login runs.
    SPUtils.getInstance().put("USER_OAID", java.util.UUID.randomUUID().toString())
    openDrawer(main)
    AppDriver.tap(main, R.id.drawer_head)
    AppDriver.tap(main, R.id.prompt_location)
    // Waits until the app reports a logged-in user. The 500 ms idle after it lets post-login work
    // on the main looper finish before callers read the screen or getUserInfo().
    AppDriver.idleUntil { isLogin() }
    AppDriver.idle(500)
    return main
}

/** Taps the square's avatar, then draws the window until the drawer has slid in. */
internal fun openDrawer(main: Activity) {
    AppDriver.tap(main, R.id.user_avatar)
    // The bitmap is only a drawing target and its pixels are never read. Its fixed 1080×1920 size
    // does not depend on the window.
    val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
    // Drawing the decor view between idles moves the drawer's slide forward. Twenty rounds of 50
    // ms give about one second of clock.
    repeat(20) { main.window.decorView.draw(Canvas(bitmap)); AppDriver.idle(50) }
}

/** Calls the local server's API as another client would; answers the result. */
internal fun api(method: String, path: String, body: String = "", token: String? = null): JsonElement {
    // The path is appended with no separator of its own, so callers pass it without a leading
    // slash, for example "user/access/login".
    val request = HttpRequest.newBuilder(URI(AppDriver.server().url() + "api/v1/client/" + path))
        .method(method, HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json")
    // The token goes into Authorization as it is, with no scheme prefix, and only when one is
    // given.
    token?.let { request.header("Authorization", it) }
    // Each call builds its own HttpClient and blocks until the whole body has been read as a
    // string.
    val answer = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    // The body is parsed as a JSON object and only its "result" member is returned. otherUser
    // reads token and id from it, and the post-creation call reads a post id string from it.
    return JsonParser.parseString(answer).asJsonObject["result"]
}

/** Another user, new on the server, logged in by phone: answers the token and the id. */
internal fun otherUser(phone: String): Pair<String, Long> = api("POST", "user/access/login",
    """{"phone":"$phone","verificationCode":"1"}""").asJsonObject.let { it["token"].asString to it["id"].asLong }

/**
 * Robolectric runs every test in this class. setUp calls AppDriver.freshInstall() before each one.
 */
@RunWith(RobolectricTestRunner::class)
class MineActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    /**
     * Reads a view's text as a String. The id must name a TextView present in this activity's
     * layout.
     */
    private fun text(activity: MineActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theDrawerHeaderOpensOwnProfileWithWalletAvatarViewerAndEditResult() {
        val main = loggedInMain()
        // The drawer is opened again and the header tapped a second time. With the user now logged
        // in, this tap leads to the profile instead of the login prompt.
        openDrawer(main)
        AppDriver.tap(main, R.id.drawer_head)
        val mine = AppDriver.next(main, MineActivity::class.java).get()
        // Gives the profile two seconds to load the user before the header fields are checked.
        AppDriver.idle(2000)
        val me = getUserInfo()
        assertEquals(me.nickName, text(mine, R.id.nickname))
        // A user just created by loggedInMain has no gold, so the wallet line reads 0.
        assertEquals("金币：0", text(mine, R.id.gold))
        // On the user's own profile the follow button is hidden.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.follow_btn).visibility)

        AppDriver.tap(mine, R.id.avatar)
        assertEquals(ImageMojitoActivity::class.java.name, shadowOf(mine).nextStartedActivity.component?.className)
        // The image viewer is given exactly one URL, the user's avatar.
        assertEquals(listOf(me.avatarUrl), MojitoWrapper.current.urls)

        AppDriver.tap(mine, R.id.edit_btn)
        val edit = shadowOf(mine).nextStartedActivityForResult
        assertEquals(EditInfoActivity::class.java.name, edit.intent.component?.className)
        // Stands in for a save in the edit screen: the nickname is written straight into the Room
        // user table, so the profile's reload after the result has something new to show.
        val room = com.talrolia.social.games.room.SocialRoomDatabase.get().userInfoDao
        room.updateUserInfo(getUserInfo().also { it.nickName = "改过的" })
        // Result code -1 is Activity.RESULT_OK. Delivering it makes the profile refresh, which the
        // next assertion checks.
        shadowOf(mine).receiveResult(edit.intent, -1, null)
        assertEquals("改过的", text(mine, R.id.nickname))
    }

    @Test
    fun aTopicsAvatarOpensTheirProfileWhereFollowAndUnfollowChangeTheCounts() {
        val main = loggedInMain()
        val feed = main.findViewById<RecyclerView>(R.id.recycler_view)
        val topics = (feed.adapter as SquareAdapter).data
        // Adapter positions run one ahead of the topic list, since the code below reads
        // topics[position - 1]. So the first topic by another user at index 3 is row 4. If every
        // topic is the user's own, indexOfFirst gives -1 and position becomes 0.
        val position = 1 + topics.indexOfFirst { it.userId != getUserInfo().id }
        // Scrolling first gets the row's view holder bound. Without it
        // findViewHolderForAdapterPosition could return null, and the !! would throw.
        feed.scrollToPosition(position)
        AppDriver.idle(100)
        val row = feed.findViewHolderForAdapterPosition(position)!!.itemView
        val name = topics[position - 1].nickName
        row.findViewById<View>(R.id.user_avatar).performClick()
        val mine = AppDriver.next(main, MineActivity::class.java).get()
        // Asking the provider for the activity's own ViewModel gives the same instance the
        // activity uses, so the test sees the same userInfoResult.
        val viewModel = androidx.lifecycle.ViewModelProvider(mine).get(MineViewModel::class.java)
        // Waits until the author's profile, with its fan count, has arrived from the server.
        AppDriver.idleUntil { viewModel.userInfoResult.value?.data?.fans != null }
        assertEquals(name, text(mine, R.id.nickname))
        assertEquals("+ 关注", text(mine, R.id.follow_btn))
        // The fan count before following is the baseline the follow and unfollow checks compare
        // against.
        val fans = viewModel.userInfoResult.value!!.data!!.fans!!

        AppDriver.tap(mine, R.id.follow_btn)
        // Waits for both the label and the count, since the server round trip updates them
        // separately.
        AppDriver.idleUntil { text(mine, R.id.follow_btn) == "取消关注" && viewModel.userInfoResult.value?.data?.fans == fans + 1 }
        assertEquals("关注成功", AppDriver.toast())
        assertEquals(fans + 1, viewModel.userInfoResult.value!!.data!!.fans)
        assertEquals("Yes", viewModel.userInfoResult.value!!.data!!.isAttention)

        AppDriver.tap(mine, R.id.follow_btn)
        // Unfollowing brings the fan count back to the baseline, which confirms the follow was
        // undone on the server too.
        AppDriver.idleUntil { viewModel.userInfoResult.value?.data?.fans == fans }
        assertEquals("+ 关注", text(mine, R.id.follow_btn))
        assertEquals("已取消关注", AppDriver.toast())
    }

    @Test
    fun ownTopicsComeTenAPageAndLoadMoreAppendsTheRest() {
        // Only the logged-in app is needed here. The profile shown belongs to the second user
        // created next.
        loggedInMain()
        val (token, id) = otherUser("13900000011")
        // Eleven posts by the other user, one more than a page of ten. Their ids from "result" are
        // kept so they can be deleted at the end.
        val posted = (1..11).map { api("POST", "gameDynamic/create", """{"content":"动态$it"}""", token).asString }
        // The profile is built directly with the other user's id, instead of being reached through
        // the UI.
        val mine = Robolectric.buildActivity(MineActivity::class.java, Intent().putExtra("transferUserId", id)).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.mine_topic_list)
        AppDriver.idleUntil { list.adapter!!.itemCount == 10 }
        val refresh = mine.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first load-more appends the single eleventh post.
        refresh.autoLoadMore()
        AppDriver.idleUntil { list.adapter!!.itemCount == 11 }
        refresh.autoLoadMore()
        // A second load-more finds nothing further, so after the wait the count stays at 11.
        AppDriver.idle(1500)
        assertEquals(11, list.adapter!!.itemCount)
        // A refresh reloads from the first page and drops back to ten rows.
        refresh.autoRefresh()
        AppDriver.idle(1500)
        assertEquals(10, list.adapter!!.itemCount)
        // Deletes the eleven posts on the server with the owner's token.
        posted.forEach { api("DELETE", "gameDynamic/delete/$it", token = token) }
    }
}
