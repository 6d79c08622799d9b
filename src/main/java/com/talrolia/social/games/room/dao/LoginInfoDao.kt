/*
 * Room data-access interface for login_info rows, fetched by userId or by the isActive flag, with
 * replace-on-conflict writes. When several rows are active, activeLoginInfo yields the most
 * recently updated one, while hasActiveLoginInfo only reports whether any exists.
 */
package com.talrolia.social.games.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrolia.social.games.room.LoginInfo

@Dao
interface LoginInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoginInfo(loginInfo: LoginInfo):Long?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLoginInfo(loginInfo: LoginInfo?):Int

    @Query("SELECT * FROM login_info where userId =:userId")
    fun getByUserId(userId:Long?):LoginInfo?

    @get:Query("SELECT * FROM login_info where isActive = 1 order by updateTime desc limit 1")
    val activeLoginInfo:LoginInfo?

    @Query("SELECT EXISTS(SELECT 1 FROM login_info where isActive = 1)")
    fun hasActiveLoginInfo(): Boolean
}
