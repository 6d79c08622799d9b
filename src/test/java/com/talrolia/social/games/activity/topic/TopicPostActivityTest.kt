/*
 * Drives the post-publishing screen end to end under Robolectric. Each test opens it from the
 * square as a logged-in user, then fills in pictures, a topic and text through the same views a
 * user touches. It then checks either what the square lists afterwards or what the screen refuses.
 * Pictures reach the screen through a chain of two results (screen to album, album to system
 * picker, and back), which pick rebuilds step by step. setUp grants permissions and empties
 * FileProvider's cached roots before any screen starts. tearDown clears the city property and
 * calls removeOwnPosts after each test.
 */
package com.talrolia.social.games.activity.topic

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.login
import com.talrolia.social.games.activity.square.refresh
import com.talrolia.social.games.activity.square.removeOwnPosts
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.square
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.activity.square.topics
import org.junit.After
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
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TopicPostActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // Grants the three permissions up front, so runtime checks for them pass without a request
        // dialog getting in the way of a tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
        // FileProvider keeps the roots it read in a static, but each test has a data directory of its own.
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
    }

    @After
    fun tearDown() {
        // Only the first test sets this property, and system properties live for the whole JVM, so
        // clearing it keeps the city out of later tests.
        System.clearProperty("baidu.location.city")
        removeOwnPosts()
    }

    /**
     * Writes an 8x8 PNG into the app's files dir and returns a file: Uri to it. Writing the same
     * name again overwrites it, so 0.png is always the first picture of the latest pick.
     */
    private fun picture(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The publish screen as a logged-in user opens it from the square. */
    private fun open(): Pair<MainActivity, TopicPostActivity> {
        val main = startMain()
        login(main)
        AppDriver.tap(main, R.id.issue_btn)
        return main to AppDriver.next(main, TopicPostActivity::class.java).get().also { AppDriver.idle(300) }
    }

    /** Picks pictures as a user does: the add cell, the album, the system picker's choice. */
    private fun pick(post: TopicPostActivity, count: Int) {
        val list = post.findViewById<RecyclerView>(R.id.select_img)
        // The add cell is the last row of the picture list. Tapping it is expected to start the
        // album for a result, which is read on the next line.
        row(list, list.adapter!!.itemCount - 1).performClick()
        val albumIntent = shadowOf(post).nextStartedActivityForResult
        val album = Robolectric.buildActivity(EasyPhotosActivity::class.java, albumIntent.intent).setup().get()
        // The first picture becomes the clip's root item and the rest are added as extra items.
        // For example, count 3 gives 0.png, 1.png and 2.png.
        val clip = ClipData.newRawUri(null, picture("0.png")).apply { (1 until count).forEach { addItem(ClipData.Item(picture("$it.png"))) } }
        // Answers the picker that the album started, the way the system does for a multiple
        // selection, with the URIs in clipData.
        shadowOf(album).receiveResult(shadowOf(album).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Hands whatever the album set as its result back to the publish screen, under the request
        // intent the screen itself sent.
        shadowOf(post).receiveResult(albumIntent.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        AppDriver.idle(300)
    }

    /** Picks the row with this text in the topic dialog. */
    private fun pickTopic(post: TopicPostActivity, text: String) {
        // Finds the row by the name's index in the adapter's data rather than by matching text on
        // screen.
        val list = AppDriver.shown(post, R.id.topic_type_list) as RecyclerView
        row(list, (list.adapter as TopicTypeAdapter).data.indexOf(text)).performClick()
        AppDriver.idle(300)
    }

    /**
     * Counts only picture cells. The nine-picture test shows that itemType 2 is the add cell.
     */
    private fun photos(post: TopicPostActivity) = post.mTopicImgAdapter.data.count { it.itemType == 1 }

    @Test
    fun aPostWithPhotosATopicAndTheCityIsUploadedAndLeadsTheSquare() {
        // Sets the city that the screen is then expected to show and to store with the post.
        System.setProperty("baidu.location.city", "青岛市")
        val (main, post) = open()
        assertTrue(AppDriver.screen(post).contains("青岛市"))
        pick(post, 2)
        AppDriver.tap(post, R.id.select_topic)
        assertTrue(AppDriver.screen(post).containsAll(listOf("# 日常", "# 交友")))
        pickTopic(post, "日常")
        post.findViewById<EditText>(R.id.topic_content).setText("海边的风")
        AppDriver.tap(post, R.id.start_post)
        // Publishing runs asynchronously, so this keeps pumping until the success prompt appears.
        // It returns whether the prompt ever did.
        assertTrue(AppDriver.idleUntil { AppDriver.screen(post).contains("发布成功") })
        AppDriver.tap(post, R.id.prompt_confirm)
        assertTrue(post.isFinishing)
        refresh(main)
        // Index 0 is read because the new post is expected to lead the square after the refresh.
        val shown = square(main).mSquareAdapter!!.data[0]
        assertEquals(listOf("海边的风", "青岛市", "日常"), listOf(shown.content, shown.location, shown.topicName))
        // Two pictures were picked, so two URLs are expected.
        assertEquals(2, shown.pathUrl!!.size)
        val sent = File(RuntimeEnvironment.getApplication().filesDir, "0.png").readBytes()
        // Each URL is fetched, and one must match the bytes of 0.png on disk, which shows the file
        // itself was uploaded.
        assertTrue(shown.pathUrl!!.any { URL(it).readBytes().contentEquals(sent) })
    }

    @Test
    fun anEmptyPostIsRefusedAndAPostNeedsATopic() {
        val (_, post) = open()
        AppDriver.tap(post, R.id.start_post)
        // With neither text nor pictures, the tap is refused before the topic check is reached, so
        // the topic prompt must not appear yet.
        assertFalse(AppDriver.screen(post).contains("请选择话题"))
        post.findViewById<EditText>(R.id.topic_content).setText("没有话题")
        AppDriver.tap(post, R.id.start_post)
        assertTrue(AppDriver.screen(post).contains("请选择话题"))
        // Reads up to 100 posts of page 1 straight from the API to confirm that the refused post
        // was never stored.
        assertTrue(topics().getSquareList(1, 100, null).blockingGet().content.none { it.content == "没有话题" })
    }

    @Test
    fun picksFillAtMostNinePhotos() {
        val (_, post) = open()
        pick(post, 5)
        // Five pictures plus the add cell make six cells.
        assertEquals(6, post.mTopicImgAdapter.data.size)
        pick(post, 5)
        // A second pick of five would make ten, but only nine pictures are kept, and the add cell
        // is gone once the limit is reached.
        assertEquals(9, photos(post))
        assertTrue(post.mTopicImgAdapter.data.none { it.itemType == 2 })
    }

    @Test
    fun aSearchedTopicTheServerRefusesShowsItsMessageAndKeepsTheDraft() {
        val (_, post) = open()
        post.findViewById<EditText>(R.id.topic_content).setText("草稿")
        AppDriver.tap(post, R.id.select_topic)
        (AppDriver.shown(post, R.id.search_text) as EditText).setText("游戏")
        // Waits long enough for the search to finish before the list is read.
        AppDriver.idle(1000)
        assertEquals(listOf("游戏", "小游戏", "游戏攻略"), (AppDriver.shown(post, R.id.topic_type_list) as RecyclerView).let {
            (it.adapter as TopicTypeAdapter).data })
        (AppDriver.shown(post, R.id.search_text) as EditText).setText("404")
        AppDriver.idle(1000)
        // The searched text can itself be picked as a topic. This one is expected to be refused by
        // the server when publishing.
        pickTopic(post, "404")
        AppDriver.tap(post, R.id.start_post)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(post).contains("话题不存在") })
        // On a refusal the screen stays open and the typed text is kept.
        assertFalse(post.isFinishing)
        assertEquals("草稿", post.findViewById<EditText>(R.id.topic_content).text.toString())
    }
}
