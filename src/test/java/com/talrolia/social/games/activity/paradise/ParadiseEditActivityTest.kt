/*
 * Robolectric tests of publishing to a deck of the game tab, one with a picture and one with a
 * tune. The picture is cropped, uploaded, posted, and dealt on top of its deck; the tune plays,
 * pauses, resumes, and is posted. MediaStoreFake answers the picture selector's media queries from
 * an in-memory SQLite table and serves the file content. setUp registers it under the "media"
 * authority and grants the media permissions the selector checks. The helpers run in order: edit()
 * opens the deck and logs in on the way, pick() walks the gallery and any crop, then brings the
 * edit screen back, and publish() posts and confirms. tearDown stops any playing tune and removes
 * the posts the test made.
 */
package com.talrolia.social.games.activity.paradise

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.paradise.swipe.SwipeAdapter
import com.talrolia.social.games.activity.square.removeOwnPosts
import com.talrolia.social.games.activity.square.startMain
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.net.URL
import javax.imageio.ImageIO

/** Writes a JPEG picture of that size, a colour gradient, to the file. */
internal fun jpeg(file: File, width: Int, height: Int): File = file.also {
    // RGB image with no alpha channel, which can be encoded as JPEG.
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    // Red rises with x and green with y, and blue stays fixed. With integer math, x = 45 of a
    // 90-wide image gives red 45*255/90 = 127. Since x < width, red never reaches 255.
    for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, (x * 255 / width shl 16) or (y * 255 / height shl 8) or 0x60)
    ImageIO.write(image, "jpg", it)
}

/** The device's media store as the picker queries it: a files table, and the files it names. */
class MediaStoreFake : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each provider instance starts
     * with an empty files table. The columns are named after the media store columns the
     * selector's cursor reads.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER, width INTEGER," +
            " height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _display_name TEXT," +
            " date_added INTEGER, date_modified INTEGER, orientation INTEGER)")
    }

    override fun onCreate() = true

    /** Adds a picture (its size read from it) or a tune of 95 s; answers its id. */
    fun add(file: File, mime: String): Long {
        // ImageIO.read returns null for content it cannot decode. Such a file is then recorded
        // like a tune below.
        val image = if (mime.startsWith("image/")) ImageIO.read(file) else null
        // insert returns the row id. That id is the _id column and the last segment of every
        // content URI registered for the file.
        val id = db.insert("files", null, ContentValues().apply {
            put("_data", file.path); put("mime_type", mime); put("media_type", if (image != null) 1 else 2)
            // A picture gets media_type 1, its decoded size and zero duration. Anything else gets
            // media_type 2, no size and 95 000 ms.
            put("width", image?.width ?: 0); put("height", image?.height ?: 0); put("duration", if (image != null) 0 else 95_000)
            put("_size", file.length()); put("bucket_id", 1); put("bucket_display_name", "Camera"); put("_display_name", file.name)
            // Dates are stored in seconds, since lastModified() is in milliseconds: 1 700 000 000
            // 123 ms becomes 1 700 000 000.
            put("date_added", file.lastModified() / 1000); put("date_modified", file.lastModified() / 1000); put("orientation", 0)
        })
        // Read as a stream: a descriptor's close needs java.io opened to Robolectric on this JVM.
        for (kind in listOf("file", "images/media", "audio/media")) {
            // The same file is served under the file, images and audio URIs for that id, so it
            // opens whichever of them the selector or the player asks for.
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/$kind/$id")) { FileInputStream(file) }
        }
        return id
    }

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor? {
        // Only the "file" collection is answered. Any other URI gets a null cursor.
        if (uri.lastPathSegment != "file") return null
        val args = queryArgs ?: Bundle.EMPTY
        // Missing query arguments fall back to selection "1" (every row) and newest first by
        // date_modified. A limit is added only when the selector passes one. The projection must
        // not be null. For selection "media_type=?" with args ["1"], the query reads SELECT … FROM
        // files WHERE (media_type=?) ORDER BY date_modified DESC.
        val sql = "SELECT ${projection!!.joinToString()} FROM files WHERE (${args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION) ?: "1"})" +
            " ORDER BY ${args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER) ?: "date_modified DESC"}" +
            (args.getString("android:query-arg-sql-limit")?.let { " LIMIT $it" } ?: "")
        return db.rawQuery(sql, args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
    }

    /**
     * The older overload packs its arguments into a Bundle and forwards them, so both kinds of
     * caller share one SQL path. A null sort falls back to the default order.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        query(uri, projection, Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sort)
        }, null)

    /**
     * The last path segment is taken as the _id. A URI with no matching row has no type.
     */
    override fun getType(uri: Uri) = db.rawQuery("SELECT mime_type FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment))
        .use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * The fake is read-only: inserts return no URI, and deletes and updates touch no rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ParadiseEditActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Replaced in each setUp by a fresh provider, so files added in one test are not seen by the
     * next.
     */
    private lateinit var store: MediaStoreFake

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        store = Robolectric.buildContentProvider(MediaStoreFake::class.java).create("media").get()
        // Both the older storage permissions and the per-type media permissions are granted, so
        // the selector's check passes whichever set it asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        // The selector's double-tap guard keeps the last tap's clock time in a static, which outlives
        // a test while Robolectric's clock starts again: a later test's first tap would count as a double.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    @After
    fun tearDown() {
        // Stops any tune a test left playing before the next test starts.
        MediaPlayerManager.stop()
        removeOwnPosts()
    }

    /** The deck of a tile and the edit screen its push button opens for a user who logs in there. */
    private fun edit(tile: Int): Pair<ActivityController<ParadiseTypeActivity>, ActivityController<ParadiseEditActivity>> {
        val deck = openDeck(startMain(), tile)
        // The first push tap, made as a guest, brings up the login prompt instead of the edit
        // screen.
        AppDriver.tap(deck.get(), R.id.pushBtn)
        oneTapLogin(deck.get())
        // Once logged in, the same tap opens the edit screen that is returned.
        AppDriver.tap(deck.get(), R.id.pushBtn)
        return deck to AppDriver.next(deck.get(), ParadiseEditActivity::class.java)
    }

    /** Picks the newest item of the gallery the edit screen opens, with the crop that follows, if any. */
    private fun pick(edit: ActivityController<ParadiseEditActivity>) {
        AppDriver.tap(edit.get(), R.id.addType, 0)
        // Takes the intent the add tap started for the picture selector.
        val intent = shadowOf(edit.get()).nextStartedActivity
        // The edit screen is paused and stopped while the selector covers it, as when a real
        // activity is covered. restart() brings it back below.
        edit.pause().stop()
        val selector = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, intent).setup()
        val picker = selector.get()
        // Gives the selector time to load the gallery from MediaStoreFake. The fake sorts newest
        // first, so the item checked next is the newest file.
        AppDriver.idle(1000)
        AppDriver.tap(picker, com.luck.picture.lib.R.id.btnCheck)
        AppDriver.tap(picker, com.luck.picture.lib.R.id.ps_complete_select, 2000)
        // Only a picture goes on to UCrop. Then the cropper is run to completion, and its result
        // code and intent are handed back to the selector, which is waiting for them.
        shadowOf(picker).nextStartedActivityForResult?.takeIf { it.intent.component?.className == UCropActivity::class.java.name }?.let { crop ->
            val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
            assertTrue(AppDriver.idleUntil { cropper.isFinishing })
            shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        }
        assertTrue(AppDriver.idleUntil { picker.isFinishing })
        selector.pause().stop().destroy() // the selector's settings are static and go with it
        // Resuming the edit screen lets it take the selection. The add button is hidden once
        // something has been chosen.
        edit.restart().resume()
        assertTrue(AppDriver.idleUntil { edit.get().findViewById<View>(R.id.addType).visibility == View.GONE })
    }

    private fun publish(activity: Activity) {
        AppDriver.tap(activity, R.id.pushBtn)
        // Posting goes through the server, so the test waits until the success text appears before
        // it confirms.
        assertTrue(AppDriver.idleUntil { AppDriver.screen(activity).contains("发布成功") })
        AppDriver.tap(activity, R.id.prompt_confirm)
        assertTrue(activity.isFinishing)
    }

    /** Drags the top card up across the deck, as a finger does. */
    private fun swipeUp(deck: RecyclerView) {
        // Every event shares the first event's down time, as one gesture does, and each step adds
        // 16 ms.
        val start = SystemClock.uptimeMillis()
        val x = deck.width / 2f
        val y = deck.height / 2f
        fun send(action: Int, step: Int) =
            deck.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y - deck.height * step / 10f, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        // Lets the card's fly-out animation and the list update finish.
        AppDriver.idle(1000)
    }

    @Test
    fun aPictureIsCroppedToTheCardUploadedPostedAndDealtOnTopOfItsDeck() {
        // A 90×120 picture, which is 3:4.
        store.add(jpeg(File(app.cacheDir, "sea.jpg"), 90, 120), "image/jpeg")
        val (deck, edit) = edit(R.id.painting)
        val activity = edit.get()
        // Before anything is picked the edit screen shows only its title, the push button, the add
        // button, and a counter of 0 out of 50.
        assertEquals(listOf("发布作品", "发布", "添加图片", "0/50"), AppDriver.screen(activity))
        pick(edit)
        activity.findViewById<TextView>(R.id.content).text = "海边的日落"
        // The content set above is five characters long, so the counter reads 5/50.
        assertEquals("5/50", activity.findViewById<TextView>(R.id.number).text.toString())
        publish(activity)

        // A fresh deck built from the same intent loads the list again from the server.
        val again = Robolectric.buildActivity(ParadiseTypeActivity::class.java, deck.intent).setup().get()
        val cards = again.findViewById<RecyclerView>(R.id.paradiseRv)
        assertTrue(AppDriver.idleUntil { cards.childCount == 2 })
        // The new post comes first in the deck's list.
        val posted = (cards.adapter as SwipeAdapter).getItemList()[0]
        assertEquals("海边的日落", posted.content)
        val uploaded = ImageIO.read(URL(posted.pathUrl!![0]))
        // The 3:4 source (0.75) comes back at 9:16 (0.5625), within 0.01. So the upload is the
        // cropped image, not the original.
        assertEquals(9 / 16f, uploaded.width / uploaded.height.toFloat(), 0.01f)
        swipeUp(cards)
        // Swiping the new card away leaves the painting deck's earlier top post.
        assertEquals(listOf("新画的插画"), (cards.adapter as SwipeAdapter).getItemList().map { it.content })
    }

    @Test
    fun aTunePickedPlaysPausesAndResumesWhereItWasAndIsPosted() {
        val seed = AppDriver.server().url() + "music/little-tune.mp3"
        // The shadow player needs media info for every source it prepares. 95 000 ms is 1:35.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(seed), ShadowMediaPlayer.MediaInfo(95_000, 0))
        // The bytes are not audio. Playback length comes only from the media info registered for
        // this file's content URI just below.
        val id = store.add(File(app.cacheDir, "tune.mp3").apply { writeBytes(ByteArray(4096) { it.toByte() }) }, "audio/mpeg")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("content://media/external/audio/media/$id")),
            ShadowMediaPlayer.MediaInfo(95_000, 0))
        val (_, edit) = edit(R.id.music)
        val activity = edit.get()
        AppDriver.tap(activity, R.id.pushBtn)
        // Pushing before anything is picked is refused with a toast.
        assertEquals("请完善内容后提交", AppDriver.toast())
        pick(edit)
        // Picking a tune starts playback on the shared MediaPlayerManager player.
        val player = MediaPlayerManager.mediaPlayer!!
        assertTrue(player.isPlaying)
        // 95 000 ms shown as minutes and seconds ends in ":35".
        assertTrue(AppDriver.idleUntil { activity.findViewById<TextView>(R.id.endTime).text.endsWith(":35") })
        AppDriver.tap(activity, R.id.playBtn)
        assertFalse(player.isPlaying)
        val pausedAt = player.currentPosition
        AppDriver.tap(activity, R.id.playBtn)
        assertSame(player, MediaPlayerManager.mediaPlayer)
        assertTrue(player.isPlaying)
        // After the second tap the same player continues from where it was paused. Its position
        // has moved 0 to 1500 ms past the pause point, not back to the start.
        assertTrue(player.currentPosition - pausedAt in 0..1500)
        publish(activity)
    }
}
