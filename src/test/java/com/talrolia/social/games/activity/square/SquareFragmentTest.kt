/*
 * Holds the square fragment's tests under Robolectric and the shared helpers that the topic
 * details tests import. startMain reaches MainActivity as a returning user, and login logs in
 * through the publish button's one-tap prompt. topics gives the app's TopicService for setup and
 * checks on the server, while refresh, row and postRow find rows once the feed loads. Posts live
 * on a shared server, so each test's After deletes what its user posted. The tests cover feed
 * paging, guest likes, saving from the image viewer, header and toolbar links, and deleting a post
 * from the profile.
 */
package com.talrolia.social.games.activity.square

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.gameRoom.RecreationCenterActivity
import com.talrolia.social.games.activity.information.InformationActivity
import com.talrolia.social.games.activity.match.MatchActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.activity.square.details.TopicDetailsActivity
import com.talrolia.social.games.activity.topic.TopicPostActivity
import com.talrolia.social.games.activity.topic.TopicTypeActivity
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.service.Services
import com.talrolia.social.games.network.service.TopicService
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Main as a returning user reaches it: through the splash, on the square tab. */
fun startMain(): MainActivity {
    // Without this flag the splash would stop on the consent layout and never start main.
    SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    AppDriver.idleUntil { splash.isFinishing }
    // The long idle gives the square's first load time to fill the feed.
    return AppDriver.next(splash, MainActivity::class.java).get().also { AppDriver.idle(1000) }
}

fun square(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()

/** Logs in the square's way: publishing asks a guest to log in, with one tap. */
fun login(main: MainActivity) {
    AppDriver.tap(main, R.id.issue_btn)
    AppDriver.tap(main, R.id.prompt_location)
    assertTrue(AppDriver.idleUntil { isLogin() })
    // The publish tap also starts an activity. Taking it off the queue keeps it from being read as
    // the result of a later tap.
    shadowOf(main).nextStartedActivity
}

/** The app's own topic service, for a test's setup and checks, as the logged-in user. */
fun topics(): TopicService = Services.getService(TopicService::class.java)

/** Pulls the square down and waits for the posts. */
fun refresh(main: MainActivity) {
    // autoRefresh triggers the same reload a pull-down does; 1500 ms is the wait for the page to
    // come back.
    square(main).mBinding.smartRefreshLayout.autoRefresh()
    AppDriver.idle(1500)
}

/** The posts a test's user made outlive the test on the shared server: they go. */
fun removeOwnPosts() {
    if (!isLogin()) return
    // Reads page 1, size 100, of the user's own posts and deletes them one by one, so one call
    // removes at most 100.
    topics().getUserTopicList(getUserInfo().id!!, 1, 100).blockingGet().content.forEach { topics().deleteTopic(it.id!!).blockingGet() }
}

fun row(list: RecyclerView, position: Int): View {
    // RecyclerView binds only rows near the screen, so scrolling first makes the view holder
    // exist. Otherwise the non-null assertion throws.
    list.scrollToPosition(position)
    AppDriver.idle(100)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The square row of this post (after the header). */
fun postRow(main: MainActivity, id: Long): View =
    row(square(main).mBinding.recyclerView, square(main).mSquareAdapter!!.data.indexOfFirst { it.id == id } + 1)

/** The viewer's page on screen. */
fun page(viewer: ImageMojitoActivity): View {
    // Searches the window's views depth first and takes the first ImageView found as the shown
    // picture.
    fun find(view: View): View? = if (view is ImageView) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(viewer.window.decorView)!!
}

/**
 * The file names in the social folder of external storage, or an empty list when the folder is
 * absent. Tests compare the count before and after a save.
 */
fun saved(): List<String> = File(Environment.getExternalStorageDirectory(), "social").list()?.toList() ?: emptyList()

@RunWith(RobolectricTestRunner::class)
class SquareFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @After
    fun tearDown() = removeOwnPosts()

    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity

    @Test
    fun theSquareShowsTheServersTopicsAndPostsAndLoadsMoreBelow() {
        val main = startMain()
        val newest = topics().getSquareList(1, 10, null).blockingGet().content.first().content!!
        assertTrue(AppDriver.idleUntil { AppDriver.screen(main).containsAll(listOf("#小游戏#", "#日常#", "#二次元#", newest)) })
        login(main)
        // Eleven posts are more than one page of 10, so after refresh the first page holds 第10条
        // down to 第1条, newest first. Loading more must then add past 10.
        repeat(11) { topics().postTopic(CreateTopicReq(content = "第${it}条")).blockingGet() }
        refresh(main)
        val adapter = square(main).mSquareAdapter!!
        assertEquals(10, adapter.data.size)
        assertEquals("第10条", adapter.data[0].content)
        square(main).mBinding.smartRefreshLayout.autoLoadMore()
        AppDriver.idle(1500)
        assertTrue(adapter.data.size > 10)
        // Loading more must repeat no post: the number of distinct ids equals the size. The next
        // refresh goes back to a single page of 10.
        assertEquals(adapter.data.size, adapter.data.map { it.id }.distinct().size)
        refresh(main)
        assertEquals(10, adapter.data.size)
    }

    @Test
    fun aGuestTappingLikeLogsInThenLikesAndUnlikesWithTheCountOnTheServer() {
        val main = startMain()
        // As a guest, the like tap opens the login prompt instead of liking, and prompt_location
        // logs in.
        val like = postRow(main, 1).findViewById<ImageView>(R.id.like_square)
        like.performClick()
        AppDriver.idle(500)
        AppDriver.tap(main, R.id.prompt_location)
        assertTrue(AppDriver.idleUntil { isLogin() })
        // Post 1's likeCount is read from the server's first 100 square posts, so the check does
        // not rely on the screen.
        fun count() = topics().getSquareList(1, 100, null).blockingGet().content.single { it.id == 1L }.likeCount
        val before = count()!!
        postRow(main, 1).findViewById<ImageView>(R.id.like_square).performClick()
        AppDriver.idle(500)
        assertEquals(before + 1, count())
        assertEquals(R.mipmap.ic_like, shadowOf(postRow(main, 1).findViewById<ImageView>(R.id.like_square).drawable).createdFromResId)
        postRow(main, 1).findViewById<ImageView>(R.id.like_square).performClick()
        AppDriver.idle(500)
        assertEquals(before, count())
        assertEquals("No", square(main).mSquareAdapter!!.data.single { it.id == 1L }.isLike)
    }

    @Test
    fun aPostsImageOpensInTheViewerWhereALongPressSavesIt() {
        val main = startMain()
        val before = saved().size
        (postRow(main, 1).findViewById<RecyclerView>(R.id.square_img).getChildAt(0)).performClick()
        val viewer = AppDriver.next(main, ImageMojitoActivity::class.java).get()
        AppDriver.idle(300)
        page(viewer).performLongClick()
        assertTrue(AppDriver.idleUntil { saved().size == before + 1 })
    }

    @Test
    fun theHeaderAndTheToolbarLeadToTheirScreens() {
        val main = startMain()
        // A device of its own: the reward below goes to this test's own wallet.
        SPUtils.getInstance().put("USER_OAID", java.util.UUID.randomUUID().toString())
        login(main)
        val header = square(main).mSquareAdapter!!.headerLayout!!.findViewById<RecyclerView>(R.id.topic_list)
        val gold = topics().walletDetail().blockingGet().gold
        row(header, 0).performClick()
        val room = AppDriver.next(main, RecreationCenterActivity::class.java).get()
        AppDriver.idle(300)
        assertTrue(AppDriver.screen(room).contains("《萝卜保卫战》"))
        // The 50 gold for opening the first header entry arrives after the room screen shows,
        // hence the wait.
        assertTrue(AppDriver.idleUntil { topics().walletDetail().blockingGet().gold == gold + 50 })
        row(header, 1).performClick()
        assertEquals("日常", started(main).getStringExtra("TOPIC_LIST_TYPE_TITLE"))
        AppDriver.tap(main, R.id.constraintLayout)
        // started pops the next intent, so each tap below is checked against the one intent it
        // started.
        val match = started(main)
        assertEquals(MatchActivity::class.java.name, match.component!!.className)
        // The match screen gets the users from the first page of 10 of getFindType. They are
        // compared as id sets, so order does not matter.
        assertEquals(topics().getFindType(1, 10).blockingGet().content.map { it.id }.toSet(),
            match.getParcelableArrayListExtra<FindUser>("MATCH_DATA")!!.map { it.id }.toSet())
        AppDriver.tap(main, R.id.msg_btn)
        assertEquals(InformationActivity::class.java.name, started(main).component!!.className)
        AppDriver.tap(main, R.id.searchBtn)
        assertEquals("USER", started(main).getStringExtra("TYPE"))
        AppDriver.tap(main, R.id.issue_btn)
        assertEquals(TopicPostActivity::class.java.name, started(main).component!!.className)
        postRow(main, 1).performClick()
        assertEquals(1L, AppDriver.next(main, TopicDetailsActivity::class.java).get().intent.let {
            (it.getSerializableExtra("model") as com.talrolia.social.games.business.topic.TopicReq).id })
        postRow(main, 1).findViewById<View>(R.id.square_type).performClick()
        assertEquals(TopicTypeActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun ownPostsAreDeletedFromTheProfileAfterConfirming() {
        val main = startMain()
        login(main)
        val id = topics().postTopic(CreateTopicReq(content = "要删掉的")).blockingGet().toLong()
        AppDriver.tap(main, R.id.user_avatar)
        // Drawing runs the drawer's slide.
        repeat(3) { main.window.decorView.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))); AppDriver.idle(100) }
        AppDriver.tap(main, R.id.drawer_user_avatar)
        val mine = AppDriver.next(main, MineActivity::class.java).get()
        AppDriver.idle(1500)
        assertTrue(AppDriver.screen(mine).contains("要删掉的"))
        AppDriver.tap(mine, R.id.like_square)
        // button2 cancels the dialog and the post stays on the server; button1 later confirms, and
        // the post is gone from the server and then from the screen.
        AppDriver.tap(mine, android.R.id.button2)
        assertTrue(topics().getUserTopicList(getUserInfo().id!!, 1, 10).blockingGet().content.any { it.id == id })
        AppDriver.tap(mine, R.id.like_square)
        AppDriver.tap(mine, android.R.id.button1, 1500)
        assertFalse(topics().getUserTopicList(getUserInfo().id!!, 1, 10).blockingGet().content.any { it.id == id })
        assertTrue(AppDriver.idleUntil { !AppDriver.screen(mine).contains("要删掉的") })
    }
}
