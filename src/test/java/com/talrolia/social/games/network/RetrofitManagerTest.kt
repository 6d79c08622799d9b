/*
 * Checks the login data path against the local server. Repository calls return LiveData, result
 * waits for their final value, and the tests then read what the Room tables and SPUtils hold.
 * setUp starts the server, sets up networking and then the database, and empties the tables. The
 * first test stores a login and then shows it being dropped when a call with a stale token fails.
 * The second shows a refused login carrying the server's code and message.
 */
package com.talrolia.social.games.network

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.business.login.LoginRepositoryImpl
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserRepositoryImpl
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.network.response.ApiException
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data layer as SplashActivity joins it (RetrofitManager and SocialRoomDatabase), against the
 * local server.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {

    @Before
    fun setUp() {
        AppDriver.server()
        RetrofitManager.init(RuntimeEnvironment.getApplication())
        SocialRoomDatabase.init(RuntimeEnvironment.getApplication())
        // The database outlives a test; each test starts from a fresh install.
        SocialRoomDatabase.get().clearAllTables()
    }

    /**
     * Observes forever so the LiveData becomes active, then pumps the main looper until a value
     * other than loading arrives or 10 seconds pass.
     */
    private fun <T> result(liveData: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        liveData.observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        // After a timeout the last loading value is returned, and if no value came at all, the !!
        // on the return throws.
        while ((last == null || last!!.status == Resource.STATUS_LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(5)
        }
        return last!!
    }

    @Test
    fun quickLoginKeepsTheActiveLoginUntilTheServerAnswers403() {
        val login = result(LoginRepositoryImpl().loginByPhone("", "12234", 1))
        assertEquals(Resource.STATUS_SUCCESS, login.status)
        val dao = SocialRoomDatabase.get().loginInfoDao
        // The stored login row must match the returned user id and the token saved in preferences.
        assertEquals(login.data.id, dao.activeLoginInfo!!.userId)
        assertEquals(SPUtils.getInstance().getString("LOGIN_TOKEN"), dao.activeLoginInfo!!.token)
        assertEquals(login.data, SocialRoomDatabase.get().userInfoDao.getByUserId(login.data.id!!))

        // Replacing the token makes the next authorised call fail. That failure must clear the
        // active login row, the logged-in state and the saved token.
        SPUtils.getInstance().put("LOGIN_TOKEN", "expired")
        assertEquals(Resource.STATUS_ERROR, result(UserRepositoryImpl().getTMSign()).status)
        assertNull(dao.activeLoginInfo)
        assertFalse(isLogin())
        assertNull(SPUtils.getInstance().getString("LOGIN_TOKEN", null))
    }

    @Test
    fun aFailedEnvelopeGivesTheServerMessage() {
        val res = result(LoginRepositoryImpl().loginByOther("nobody", "QQ"))
        assertEquals(Resource.STATUS_ERROR, res.status)
        // A refused login surfaces as an ApiException whose code and message come from the
        // response, and the Resource's msg repeats that message.
        val error = (res.throwable as ApiException).apiError
        assertEquals("20001", error.code)
        assertNotNull(res.msg)
        assertEquals(error.message, res.msg)
        // No login row is stored when the login fails.
        assertNull(SocialRoomDatabase.get().loginInfoDao.activeLoginInfo)
    }
}
