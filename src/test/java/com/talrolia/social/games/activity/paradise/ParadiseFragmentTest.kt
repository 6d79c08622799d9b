/*
 * Robolectric test of the game tab on the main screen. After the tab is tapped, it waits for three
 * floating bubbles and checks their texts. It then taps each of the five tiles and checks that
 * ParadiseTypeActivity is started with the TYPE extra for that tile.
 */
package com.talrolia.social.games.activity.paradise

import android.view.View
import android.widget.TextView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParadiseFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theGameTabShowsTheNewestPostOfThreeCategoriesAndEachTileOpensItsDeck() {
        val main = startMain()
        AppDriver.tap(main, R.id.game_btn)
        // The bubbles are filled in once the server's answers arrive, so the test waits until all
        // three are shown.
        assertTrue(AppDriver.idleUntil { listOf(R.id.float1, R.id.float2, R.id.float3).all { main.findViewById<View>(it).isShown } })
        val bubbles = listOf(R.id.content1, R.id.content2, R.id.content3).map { main.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("新画的插画", "海边壁纸", "新人报到，请多关照"), bubbles)
        // Each tile paired with the TYPE string its deck is opened with.
        val tiles = listOf(R.id.painting to "drawing", R.id.music to "music", R.id.wallpaper to "wallpaper",
            R.id.newcomer to "newPeople", R.id.interaction to "interact")
        for ((tile, type) in tiles) {
            AppDriver.tap(main, tile, 0)
            // nextStartedActivity takes the intent off the queue, so each round reads only the
            // intent its own tile started.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(ParadiseTypeActivity::class.java.name to type, intent.component?.className to intent.getStringExtra("TYPE"))
        }
    }
}
