/*
 * Round-trips rows through the app's Room database, built on a file of its own. Each test instance
 * deletes test.db before opening it, so every test starts empty, and close() after each test
 * releases it. allowMainThreadQueries lets the DAOs run on the test thread. The first test closes
 * and reopens the database to show the rows live in the file.
 */
package com.talrolia.social.games.room

import androidx.room.Room
import com.talrolia.social.games.business.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialRoomDatabaseTest {

    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SocialRoomDatabase::class.java, "test.db")
        .allowMainThreadQueries().build()

    /**
     * JUnit makes a new instance for each test, so this initialiser deletes the file and opens a
     * fresh database every time. It is a var because the first test reopens it.
     */
    private var db = RuntimeEnvironment.getApplication().deleteDatabase("test.db").let { open() }

    @After
    fun close() = db.close()

    @Test
    fun loginRowsKeepTheirActiveFlagAcrossReopening() {
        val dao = db.loginInfoDao
        assertFalse(dao.hasActiveLoginInfo())
        // This row relies on the defaults. The later assertions show that active defaults to
        // false, since only the second row is found active.
        dao.insertLoginInfo(LoginInfo(userId = 7, token = "t7"))
        val id = dao.insertLoginInfo(LoginInfo(userId = 8, active = true, token = "t8", rongYunToken = "r8", save = "SAVE_IMG"))
        db.close()
        db = open()
        val active = db.loginInfoDao.activeLoginInfo!!
        // The full row comes back after reopening, including the id that insert generated. The two
        // nulls are the fields left unset.
        assertEquals(LoginInfo(id, 8, null, null, true, "t8", "r8", "SAVE_IMG"), active)
        assertEquals("t7", db.loginInfoDao.getByUserId(7)!!.token)
        active.active = false
        // update returns the number of rows changed, which is 1 here. After it, no row is active.
        assertEquals(1, db.loginInfoDao.updateLoginInfo(active))
        assertNull(db.loginInfoDao.activeLoginInfo)
        assertFalse(db.loginInfoDao.hasActiveLoginInfo())
    }

    @Test
    fun committedDaosRoundTripTheirRows() {
        val user = UserInfo(id = 5, age = 20, birthday = 1L, nickName = "n", fans = 3, expiredAt = 9L, token = "t")
        db.userInfoDao.insertUserInfo(user)
        assertEquals(user, db.userInfoDao.getByUserId(5))
        user.nickName = "m"
        assertEquals(1, db.userInfoDao.updateUserInfo(user))
        assertEquals(user, db.userInfoDao.getByUserId(5))

        val game = GameVo(null, "e", "s", "u", "i", "g1", "name", 2, 100L)
        // insert returns the new row id. Storing it back lets the later equality checks match.
        game.id = db.gameVoDao.insertGameInfo(game)
        // queryGameById looks up by the game's string id "g1" and returns the row id.
        assertEquals(game.id, db.gameVoDao.queryGameById("g1"))
        game.name = "renamed"
        db.gameVoDao.updateGame(game)
        assertEquals(listOf(game), db.gameVoDao.getGameList())

        val download = DownloadVo(null, 42, "game", "intro", 1, "url", "logo", "pkg", 3, 200L, 50, true, false)
        download.id = db.downloadVoDao.insertDownloadInfo(download)
        assertEquals(download, db.downloadVoDao.queryDownloadVo(42))
        assertEquals(listOf(download), db.downloadVoDao.getDownloadList())
        // Room's delete matches by primary key, which insert set above.
        db.downloadVoDao.delete(download)
        assertTrue(db.downloadVoDao.getDownloadList().isEmpty())
    }
}
