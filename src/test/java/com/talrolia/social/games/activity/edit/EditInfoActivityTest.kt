/*
 * Drives the profile editor from the profile page with a logged-in user and a city set through a
 * system property. Each test reads the server profile before or after editing, to prove what was
 * or was not saved. pickAvatar walks the avatar request through the EasyPhotos activity and a
 * system picker answering with a PNG written by picture. One test edits avatar, nickname, gender
 * and birthday, checks the saved fields and uploaded bytes, and then checks the profile page after
 * returning. The other two tests check that an empty nickname and a failed upload leave the server
 * profile untouched.
 */
package com.talrolia.social.games.activity.edit

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.api
import com.talrolia.social.games.activity.mine.loggedInMain
import com.talrolia.social.games.config.getUserInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EditInfoActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // The location city is read from this property, and it is cleared after each test so later
        // tests don't see it.
        System.setProperty("baidu.location.city", "青岛市")
        loggedInMain()
    }

    @After
    fun cityBack() {
        System.clearProperty("baidu.location.city")
    }

    /**
     * Fetches the current user's profile straight from the server, so assertions check what was
     * saved, not what the screen shows.
     */
    private fun profile() = api("GET", "user/find/${getUserInfo().id}").asJsonObject

    /**
     * The 300 ms idle lets the editor finish loading the profile before a test touches its fields.
     */
    private fun edit(): EditInfoActivity = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        .also { AppDriver.idle(300) }

    /** Picks a picture through the EasyPhotos stand-in, the system picker answering with [file]. */
    private fun pickAvatar(edit: EditInfoActivity, file: File) {
        // The provider keeps its paths for the process, while each test's app has a data dir of its own.
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
        // Camera and storage permissions are granted up front so the avatar tap goes straight to
        // the album instead of a permission request.
        shadowOf(edit.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppDriver.tap(edit, R.id.edit_avatar)
        // The editor's request for an album result is captured and replayed into a real
        // EasyPhotosActivity built from the same intent.
        val album = shadowOf(edit).nextStartedActivityForResult
        val photos = Robolectric.buildActivity(EasyPhotosActivity::class.java, album.intent).setup().get()
        val picker = shadowOf(photos).nextStartedActivityForResult
        // The picker answers with a file URI to the PNG.
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The photos activity's own result code and intent are handed back to the editor as the
        // album result.
        shadowOf(edit).receiveResult(album.intent, shadowOf(photos).resultCode, shadowOf(photos).resultIntent)
    }

    /**
     * Writes an 8 × 8 ARGB PNG to the cache dir. Its bytes are later compared with the uploaded
     * avatar.
     */
    private fun picture(edit: EditInfoActivity) = File(edit.cacheDir, "picked.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theEditedProfileIsUploadedSavedAndShownOnTheProfile() {
        val mine = Robolectric.buildActivity(MineActivity::class.java, Intent().putExtra("transferUserId", getUserInfo().id))
            .setup().get()
        AppDriver.tap(mine, R.id.edit_btn)
        // The edit screen is opened from the profile's request, so its result can be fed back to
        // the profile at the end.
        val request = shadowOf(mine).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditInfoActivity::class.java, request.intent).setup().get()
        AppDriver.idle(300)
        // The location field comes from the property set in setUp.
        assertEquals("青岛市", edit.findViewById<TextView>(R.id.edit_location).text.toString())
        val file = picture(edit)
        pickAvatar(edit, file)
        edit.findViewById<EditText>(R.id.edit_nick).setText("晚霞")
        AppDriver.tap(edit, R.id.sex_men)
        AppDriver.tap(edit, R.id.date_picker)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so (2000, 4, 1) is 1 May 2000, the date the age below
        // is computed from.
        dialog.updateDate(2000, 4, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        // The expected age is computed at run time, so the assertion holds whatever day the test
        // runs. For example, on 30 April 2025 the age is 24, and from 1 May 2025 it is 25.
        val age = java.time.Period.between(java.time.LocalDate.of(2000, 5, 1), java.time.LocalDate.now()).years
        assertEquals("金牛座·${age}岁", edit.findViewById<TextView>(R.id.edit_birthday).text.toString())

        AppDriver.tap(edit, R.id.confirm_update)
        AppDriver.idleUntil { "更新成功" in AppDriver.screen(edit) }
        val saved = profile()
        // 1 May 2000 falls under Taurus (金牛座), 2000 is the year of the dragon (龙), and the age is
        // sent as a string.
        assertEquals(listOf("晚霞", "男", "金牛座", "青岛市", "龙", age.toString()),
            listOf("nickName", "genderName", "constellation", "city", "yearBirth", "age").map { saved[it].asString })
        val avatar = saved["avatarUrl"].asString
        assertEquals(avatar, getUserInfo().avatarUrl)
        // The server's avatar URL must serve exactly the bytes of the picked PNG.
        assertArrayEquals(file.readBytes(), URL(avatar).readBytes())

        edit.onBackPressed()
        // The editor's result is fed back to the profile, which then shows the new nickname and
        // the constellation·city signature.
        shadowOf(mine).receiveResult(request.intent, shadowOf(edit).resultCode, null)
        assertEquals("晚霞", mine.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("金牛座·青岛市", mine.findViewById<TextView>(R.id.signature).text.toString())
    }

    @Test
    fun anEmptyNicknameIsRefusedAndNoEditSendsNothing() {
        val before = profile().toString()
        var edit = edit()
        // The first tap is made with nothing edited, and the unchanged profile string below shows
        // it sent no update.
        AppDriver.tap(edit, R.id.confirm_update)
        edit.findViewById<EditText>(R.id.edit_nick).setText("")
        AppDriver.tap(edit, R.id.confirm_update)
        // Clearing the nickname is refused with a toast before any request goes out.
        assertEquals("请输入昵称", AppDriver.toast())
        assertEquals(before, profile().toString())
        edit.onBackPressed()
        // Leaving without a saved edit returns RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).resultCode)
    }

    @Test
    fun aFailedUploadReportsTheFailureAndKeepsTheProfile() {
        val before = profile().toString()
        val edit = edit()
        val file = picture(edit)
        pickAvatar(edit, file)
        // Deleting the files the picker left in the easyphotos cache dir makes the upload on
        // confirm fail.
        File(edit.cacheDir, "easyphotos").listFiles()!!.forEach { it.delete() }
        AppDriver.tap(edit, R.id.confirm_update)
        AppDriver.idleUntil { "更新失败" in AppDriver.screen(edit) }
        // A failed upload must not change any field on the server.
        assertEquals(before, profile().toString())
    }
}
