/*
 * Tests the topic details screen under Robolectric, reusing the square helpers. Posts are opened
 * from the square feed, and each result is checked on screen and on the server through topics. The
 * app-wide shadow in started collects intents from any activity, so links opened from details are
 * read there. Tests cover comment paging and replies, likes and the author, chat, share and viewer
 * links on another user's post, and the download offer on a game post. After deletes the test
 * user's own posts.
 */
package com.talrolia.social.games.activity.square.details

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.square.login
import com.talrolia.social.games.activity.square.page
import com.talrolia.social.games.activity.square.postRow
import com.talrolia.social.games.activity.square.refresh
import com.talrolia.social.games.activity.square.removeOwnPosts
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.saved
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.activity.square.topics
import com.talrolia.social.games.business.topic.CommentParam
import com.talrolia.social.games.network.model.CreateTopicReq
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicDetailsActivityTest {

    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @After
    fun tearDown() = removeOwnPosts()

    /** Opens the post with this id from the square feed, as a tap on its row does. */
    private fun open(main: MainActivity, id: Long): TopicDetailsActivity {
        postRow(main, id).performClick()
        // The 1000 ms idle lets the post and its first page of comments load before callers read
        // the screen.
        return AppDriver.next(main, TopicDetailsActivity::class.java).get().also { AppDriver.idle(1000) }
    }

    private fun send(details: TopicDetailsActivity, text: String) {
        details.findViewById<EditText>(R.id.et_comment).setText(text)
        AppDriver.tap(details, R.id.tv_send, 1500)
    }

    private fun likes(id: Long) = topics().getSquareList(1, 100, null).blockingGet().content.single { it.id == id }.likeCount

    @Test
    fun commentsComeInPagesAndAReplyGoesUnderItsCommentForOneSendOnly() {
        val main = startMain()
        login(main)
        val id = topics().postTopic(CreateTopicReq(content = "我的帖子")).blockingGet().toLong()
        // 21 comments are one more than a page of 20. So c20 shows first and c0 comes in only
        // after loading more.
        repeat(21) { topics().onComment(CommentParam("c$it", id, "invitation")).blockingGet() }
        refresh(main)
        val details = open(main, id)
        val list = details.findViewById<RecyclerView>(R.id.comment_list)
        assertTrue(AppDriver.screen(details).containsAll(listOf("我的帖子", "21条评论", "c20")))
        assertEquals(20, (list.adapter as DynamicCommentAdapter).data.size)
        details.mBinding.refreshLayout.autoLoadMore()
        AppDriver.idle(1500)
        assertEquals("c0", (list.adapter as DynamicCommentAdapter).data.last().content)
        // Binding row 0, comment c20, before tapping tv_reply makes the reply land under c20, as
        // the server check below shows.
        row(list, 0)
        AppDriver.tap(details, R.id.tv_reply)
        send(details, "谢谢")
        assertEquals("评论成功", AppDriver.toast())
        // Reply mode lasts for one send, so 大家好 goes in as a top-level comment and becomes the
        // newest one.
        send(details, "大家好")
        val comments = topics().onCommentList(1, 20, id).blockingGet().content
        assertEquals(listOf("大家好", "c20"), comments.take(2).map { it.content })
        // comments[1] is c20, moved down by 大家好, and its one reply is 谢谢.
        assertEquals(listOf("谢谢"), comments[1].commentsVOS!!.map { it.content })
        assertTrue(AppDriver.screen(details).containsAll(listOf("大家好", "谢谢", "共1条回复", "22条评论")))
        // A reply's like is counted on its row.
        AppDriver.tap(details, R.id.tv_like_num)
        // The tap on tv_like_num counts on the reply stored in data[1].
        assertEquals(1, (list.adapter as DynamicCommentAdapter).data[1].commentsVOS!![0].likeNumTwo)
        // One's own post has no like, chat or profile link.
        AppDriver.tap(details, R.id.like_square)
        AppDriver.tap(details, R.id.iv_avatar)
        assertEquals(0, likes(id))
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun anotherUsersPostIsLikedAndUnlikedAndLeadsToItsAuthorChatShareAndViewer() {
        val main = startMain()
        login(main)
        val details = open(main, 1)
        // Post 1 belongs to another user. That user's id 1 goes to the profile as transferUserId
        // and makes the chat id im_1.
        val before = likes(1)!!
        AppDriver.tap(details, R.id.like_square)
        assertEquals(before + 1, likes(1))
        assertEquals(R.mipmap.ic_like, shadowOf(details.findViewById<ImageView>(R.id.like_square).drawable).createdFromResId)
        AppDriver.tap(details, R.id.like_square)
        assertEquals(before, likes(1))
        AppDriver.tap(details, R.id.iv_avatar)
        val profile = started.nextStartedActivity
        assertEquals(MineActivity::class.java.name to 1L, profile.component!!.className to profile.getLongExtra("transferUserId", 0))
        AppDriver.tap(details, R.id.iv_chat)
        val chat = started.nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("im_1", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
        AppDriver.tap(details, R.id.share_square)
        // The share starts a chooser, and the share intent itself sits in its EXTRA_INTENT.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text starts with the post text and ends with its image file name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.let { it.startsWith("今天的晚霞好美") && it.endsWith("sunset.png") })
        val before2 = saved().size
        row(details.findViewById(R.id.square_img), 0).performClick()
        val viewer = AppDriver.next(details, ImageMojitoActivity::class.java).get()
        AppDriver.idle(300)
        page(viewer).performLongClick()
        assertTrue(AppDriver.idleUntil { saved().size == before2 + 1 })
        assertEquals("图片已保存至相册", AppDriver.toast())
    }

    @Test
    fun aPostAboutAGameOffersItsDownload() {
        val main = startMain()
        // Post 2 is about a game, so details offers down_btn. The download centre it opens gets
        // DOWNLOAD_TYPE 1 and the game.
        val details = open(main, 2)
        AppDriver.tap(details, R.id.down_btn)
        val download = started.nextStartedActivity
        assertEquals(DownloadCenterActivity::class.java.name, download.component!!.className)
        assertEquals(1, download.getIntExtra("DOWNLOAD_TYPE", 0))
        assertTrue(download.hasExtra("DOWNLOAD_GAME"))
    }
}
