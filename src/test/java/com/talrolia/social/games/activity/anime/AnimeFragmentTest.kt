/*
 * Drives the selfie-to-anime converter in two places: as the third tab while the server's game
 * switch is ON, and as a standalone activity. pickSelfie plays out the album round trip by hand.
 * It writes a small JPEG, feeds it to the picker as the picker's inner result, and passes the
 * picker's own result back to the calling activity. The first test checks the new file in the
 * external anime folder, the grid, the login tag and deletion from the viewer. The second test
 * checks that the wallet gains 50 gold. The switch is set back to OFF after each test.
 */
package com.talrolia.social.games.activity.anime

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SPUtils
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.square.login
import com.talrolia.social.games.activity.square.page
import com.talrolia.social.games.activity.square.row
import com.talrolia.social.games.activity.square.startMain
import com.talrolia.social.games.activity.square.topics
import com.talrolia.social.games.config.isLogin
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
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AnimeFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // With the game switch on, the third tab is the selfie converter.
        AppDriver.server().setSwitch("game", "ON")
        // FileProvider keeps the roots it read in a static, but each test has a data directory of its own.
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
    }

    @After
    fun switchesBack() {
        AppDriver.server().setSwitch("game", "OFF")
    }

    /**
     * An absent anime folder counts as empty, so the count before the first conversion can be
     * zero.
     */
    private fun anime() = File(Environment.getExternalStorageDirectory(), "anime").listFiles()?.toList() ?: emptyList()

    /** Picks a selfie through the album, as the select button opens it. */
    private fun pickSelfie(main: Activity): File {
        AppDriver.tap(main, R.id.img_select_btn)
        val pickIntent = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(EasyPhotosActivity::class.java, pickIntent).setup().get()
        val selfie = File(main.cacheDir, "selfie.jpg")
        // The red channel grows with x and the green channel with y. Red tops out at 39*6=234 and
        // green at 59*4=236, so neither spills into the next byte.
        val image = BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 60) image.setRGB(x, y, (x * 6 shl 16) or (y * 4 shl 8) or 0x80)
        ImageIO.write(image, "jpg", selfie)
        // The picker itself started a pick for result. Answering that pick with the selfie's file
        // URI lets the picker finish with a result of its own.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(selfie)))
        // The picker's code and data are handed to the calling activity under the same intent it
        // started, so its request is matched.
        shadowOf(main).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppDriver.idle(500)
        return selfie
    }

    @Test
    fun aSelfieIsTurnedIntoAnAnimePictureSavedShownViewedAndDeleted() {
        val main = startMain()
        AppDriver.tap(main, R.id.game_btn) // the square has a msg button of its own
        AppDriver.tap(main, R.id.msg_btn)
        AppDriver.tap(main, R.id.prompt_location)
        // The one-tap login answers from the server asynchronously, so the test waits for it.
        assertTrue(AppDriver.idleUntil { isLogin() })
        AppDriver.tap(main, R.id.msg_btn)
        val before = anime().size
        // Submitting before any picture is chosen brings up the prompt checked next, not a
        // conversion.
        AppDriver.tap(main, R.id.submit_btn)
        assertTrue(AppDriver.screen(main).contains("请选择转化的图片"))
        AppDriver.tap(main, R.id.prompt_confirm)
        val selfie = pickSelfie(main)
        AppDriver.tap(main, R.id.submit_btn)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(main).contains("转化成功，图片已保存至相册") })
        AppDriver.tap(main, R.id.prompt_confirm)
        assertEquals(before + 1, anime().size)
        // The newest file is taken to be the one just written. Its bytes must differ from the
        // selfie, so it is not a plain copy.
        val made = anime().maxByOrNull { it.lastModified() }!!
        assertFalse(made.readBytes().contentEquals(selfie.readBytes()))
        val grid = main.findViewById<RecyclerView>(R.id.img_list)
        assertEquals(before + 1, (grid.adapter as AnimeAdapter).data.size)
        // The conversion tags the active login.
        assertEquals("SAVE_IMG", com.talrolia.social.games.room.SocialRoomDatabase.get().getLoginInfoDao().activeLoginInfo!!.save)
        // The grid holds file paths, so the new picture's row is found by its path.
        row(grid, (grid.adapter as AnimeAdapter).data.indexOf(made.path)).performClick()
        val viewer = AppDriver.next(main, ImageMojitoActivity::class.java).get()
        AppDriver.idle(300)
        // The long press brings up the delete action that is tapped next.
        page(viewer).performLongClick()
        AppDriver.idle(300)
        AppDriver.tap(viewer, R.id.delete_btn)
        assertEquals("删除成功", AppDriver.toast())
        assertTrue(viewer.isFinishing)
        assertFalse(made.exists())
        // Deletion also removes the path from the grid, which brings it back to the starting
        // count.
        assertEquals(before, (grid.adapter as AnimeAdapter).data.size)
    }

    @Test
    fun theStandaloneConverterAlsoPaysFiftyGold() {
        val main = startMain()
        // A device of its own, so that the one-tap user and its wallet are this test's own.
        SPUtils.getInstance().put("USER_OAID", UUID.randomUUID().toString())
        login(main)
        // blockingGet waits for the wallet answer on the test thread. The balance is read before
        // converting, so the 50 is measured against it.
        val gold = topics().walletDetail().blockingGet().gold!!
        // Declared in the manifest, it is started by nothing in the app: as an intent would.
        val details = Robolectric.buildActivity(AnimeDetailsActivity::class.java).setup().get()
        // pickSelfie works for any activity that opens the album through its select button, here
        // the standalone one.
        pickSelfie(details)
        AppDriver.tap(details, R.id.submit_btn)
        // The message is a single text view that holds a line break, so the whole string is
        // matched, break included.
        assertTrue(AppDriver.idleUntil { AppDriver.screen(details).contains("转化成功并获得金币\n图片已保存至相册") })
        assertEquals(gold + 50, topics().walletDetail().blockingGet().gold)
    }
}
