/*
 * Checks the list screen that the square opens for a single topic or a single city. A topic chip
 * in the square's header and a post's city both start TopicTypeActivity, which must then fill only
 * with posts of that topic or that city. The one test walks both paths in order from a single main
 * screen.
 */
package com.talrolia.social.games.activity.topic

import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.details.TopicDetailsActivity
import com.talrolia.social.games.activity.square.postRow
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.square
import com.talrolia.social.games.activity.square.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicTypeActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun aTopicChipListsThatTopicsPostsAndAPostsCityListsThatCitysPosts() {
        val main = startMain()
        val header = square(main).mSquareAdapter!!.headerLayout!!.findViewById<RecyclerView>(R.id.topic_list)
        // The header list loads after start. Waiting for more than one row makes sure row 1
        // exists, and row 1 is expected to be the 日常 topic.
        AppDriver.idleUntil { (header.adapter?.itemCount ?: 0) > 1 }
        row(header, 1).performClick()
        val topic = AppDriver.next(main, TopicTypeActivity::class.java).get()
        assertTrue(AppDriver.idleUntil { topic.mSquareAdapter!!.data.isNotEmpty() })
        assertTrue(AppDriver.screen(topic).contains("#日常#"))
        assertTrue(topic.mSquareAdapter!!.data.all { it.topicName == "日常" })
        // Opening a post from the topic list must lead to that post's details screen.
        row(topic.findViewById(R.id.recycler_view), 0).performClick()
        AppDriver.next(topic, TopicDetailsActivity::class.java)
        // The location view of postRow(main, 2) is expected to read 北京市 and to open the list for
        // that city.
        postRow(main, 2).findViewById<android.view.View>(R.id.user_location).performClick()
        val city = AppDriver.next(main, TopicTypeActivity::class.java).get()
        assertTrue(AppDriver.idleUntil { city.mSquareAdapter!!.data.isNotEmpty() })
        // distinct() collapses the locations to a single value only when every post shares the
        // city.
        assertEquals(listOf("北京市"), city.mSquareAdapter!!.data.map { it.location }.distinct())
        assertTrue(AppDriver.screen(city).contains("北京市"))
    }
}
