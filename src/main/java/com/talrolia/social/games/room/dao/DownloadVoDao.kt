/*
 * Room data-access interface for the downlaodVo table; inserts replace rows on key conflict, and
 * the list comes back newest first by createtime.
 */
package com.talrolia.social.games.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrolia.social.games.room.DownloadVo

@Dao
interface DownloadVoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadInfo(gameVo: DownloadVo):Long

    @Query("SELECT * FROM downlaodVo order by createtime desc")
    fun getDownloadList(): List<DownloadVo>

    /**
     * Several rows may share a gameId, so limit 1 keeps only the newest, and null comes back when
     * none match.
     */
    @Query("SELECT * FROM downlaodVo where gameId=:gameId order by createtime desc limit 1")
    fun queryDownloadVo(gameId:Long): DownloadVo?


    @Query("SELECT gameId FROM downlaodVo where gameId=:gameId")
    fun queryDownloadById(gameId:Long): Long

   @Delete
   fun delete(gameVo: DownloadVo)
}
