/*
 * Runs the anime wall for a logged-in user against the local server. It opens the activity with
 * the extras the home screen sends and waits for the two pictures the server lists. It then opens
 * the second picture in the image viewer, where a long press adds one saved picture. A tap starts
 * a share whose text is that picture's address.
 */
package com.talrolia.social.games.activity.anime

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.login
import com.talrolia.social.games.activity.square.page
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.saved
import com.talrolia.social.games.activity.square.startMain
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimeActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theWallShowsEveryPictureOfTheTopicsPostsWhichTheViewerSavesAndShares() {
        val main = startMain()
        login(main)
        // As the home screen's anime button opens it.
        val intent = Intent(main, AnimeActivity::class.java).putExtra("TOPIC_LIST_TYPE", 1)
            .putExtra("TOPIC_LIST_TYPE_TITLE", "二次元").putExtra("TOPIC_LIST_TOPIC_TYPE", 16)
        val anime = Robolectric.buildActivity(AnimeActivity::class.java, intent).setup().get()
        val list = anime.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter is filled from an HTTP answer on another thread, so its size is polled
        // rather than read once.
        assertTrue(AppDriver.idleUntil { (list.adapter as AnimeAdapter).data.size == 2 })
        assertTrue(AppDriver.screen(anime).contains("二次元"))
        // Every entry must be a topic anime image path, which shows the list came from the server.
        assertTrue((list.adapter as AnimeAdapter).data.all { it.contains("/images/topic/anime-") })
        val before = saved().size
        // Row 1 is the second picture, the one compared later with the shared text.
        row(list, 1).performClick()
        val viewer = AppDriver.next(anime, ImageMojitoActivity::class.java).get()
        AppDriver.idle(300)
        page(viewer).performLongClick()
        assertTrue(AppDriver.idleUntil { saved().size == before + 1 })
        page(viewer).performClick()
        AppDriver.idle(300)
        // The application's shadow records activities started from any context, so it catches the
        // chooser. The share itself is the intent the chooser wraps under EXTRA_INTENT.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals((list.adapter as AnimeAdapter).data[1], share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
