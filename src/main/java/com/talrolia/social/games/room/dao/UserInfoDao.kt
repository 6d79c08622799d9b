/*
 * Room data-access interface for UserInfo rows in user_info; insert replaces on key conflict,
 * update returns the number of rows changed, and lookup by userId yields null when absent.
 */
package com.talrolia.social.games.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrolia.social.games.business.user.UserInfo

@Dao
interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(userInfo: UserInfo):Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserInfo(userInfo: UserInfo):Int

    @Query("SELECT * FROM user_info where userId =:id")
    fun getByUserId(id:Long):UserInfo?
}
