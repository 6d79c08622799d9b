/*
 * Room data-access interface for the gameVo table, with replace-on-conflict inserts and updates
 * and a newest-first listing by createTime.
 */
package com.talrolia.social.games.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrolia.social.games.room.GameVo

@Dao
interface GameVoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameInfo(gameVo: GameVo):Long

    @Query("SELECT * FROM gameVo order by createTime desc")
    fun getGameList(): List<GameVo>

    /**
     * The argument is matched against packageName, not an id column, and the row's id is returned.
     */
    @Query("SELECT id FROM gameVo where packageName=:gameId")
    fun queryGameById(gameId:String): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGame(mGameVo: GameVo)
}
