/*
 * Stores and reads game entries in the game_vo table through Room as GameVo objects. The
 * constructor prepares an insert-or-replace adapter and an update-by-id adapter on the shared
 * RoomDatabase. insertGameInfo and updateGame run those adapters inside their own transactions.
 * queryGameById and getGameList borrow a pooled RoomSQLiteQuery, read through a cursor, and
 * release both in finally blocks. Fields are bound by position and read by column name, with null
 * wrappers mapping to SQL NULL, and gameId is bound and read as text.
 */
package com.talrolia.social.games.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrolia.social.games.room.GameVo;

import java.util.ArrayList;
import java.util.List;

public final class GameVoDao_Impl implements GameVoDao {
    /**
     * Shared database handle used for transactions and queries in every method.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GameVo> __insertionAdapterOfGameVo;
    /**
     * This instance of the delete-or-update adapter type runs an UPDATE statement.
     */
    private final EntityDeletionOrUpdateAdapter<GameVo> __updateAdapterOfGameVo;

    public GameVoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfGameVo = new EntityInsertionAdapter<GameVo>(roomDatabase) {

            @Override
            public String createQuery() {
                // The nine placeholders map by position to bind indices 1 to 9. OR REPLACE makes a
                // constraint conflict overwrite the existing row.
                return "INSERT OR REPLACE INTO `game_vo` (`id`,`c_end`,`c_start`,`clk_url`,`icon`,`gameId`,`name`,`clk_num`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GameVo gameVo) {
                if (gameVo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, gameVo.getId());
                }
                if (gameVo.getC_end() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gameVo.getC_end());
                }
                if (gameVo.getC_start() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, gameVo.getC_start());
                }
                if (gameVo.getClk_url() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, gameVo.getClk_url());
                }
                if (gameVo.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, gameVo.getIcon());
                }
                if (gameVo.getGameId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gameVo.getGameId());
                }
                if (gameVo.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gameVo.getName());
                }
                if (gameVo.getClk_num() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, gameVo.getClk_num().intValue());
                }
                if (gameVo.getCreateTime() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, gameVo.getCreateTime());
                }
            }
        };
        // Update adapter. UPDATE OR ABORT makes a constraint conflict raise an exception and undo
        // the statement rather than skip or replace.
        this.__updateAdapterOfGameVo = new EntityDeletionOrUpdateAdapter<GameVo>(roomDatabase) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `game_vo` SET `id` = ?,`c_end` = ?,`c_start` = ?,`clk_url` = ?,`icon` = ?,`gameId` = ?,`name` = ?,`clk_num` = ?,`createTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GameVo gameVo) {
                if (gameVo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, gameVo.getId());
                }
                if (gameVo.getC_end() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gameVo.getC_end());
                }
                if (gameVo.getC_start() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, gameVo.getC_start());
                }
                if (gameVo.getClk_url() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, gameVo.getClk_url());
                }
                if (gameVo.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, gameVo.getIcon());
                }
                if (gameVo.getGameId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gameVo.getGameId());
                }
                if (gameVo.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gameVo.getName());
                }
                if (gameVo.getClk_num() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, gameVo.getClk_num().intValue());
                }
                if (gameVo.getCreateTime() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, gameVo.getCreateTime());
                }
                // Parameter of the WHERE clause
                if (gameVo.getId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, gameVo.getId());
                }
            }
        };
    }

    @Override
    public long insertGameInfo(GameVo gameVo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfGameVo.insertAndReturnId(gameVo);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateGame(GameVo gameVo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfGameVo.handle(gameVo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long queryGameById(String gameId) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT id FROM game_vo WHERE gameId=?", 1);
        if (gameId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, gameId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public List<GameVo> getGameList() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM game_vo ORDER BY createTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Indices are resolved by name once per query, and a missing column throws
            // IllegalArgumentException before any row is read.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfCEnd = CursorUtil.getColumnIndexOrThrow(cursor, "c_end");
            int indexOfCStart = CursorUtil.getColumnIndexOrThrow(cursor, "c_start");
            int indexOfClkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "clk_url");
            int indexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int indexOfGameId = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfClkNum = CursorUtil.getColumnIndexOrThrow(cursor, "clk_num");
            int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            ArrayList<GameVo> gameList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // createTime is reset to null for each row and set only when the column is
                // non-NULL, because getLong cannot express a missing value.
                Long createTime = null;
                Long id = cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId));
                String cEnd = cursor.getString(indexOfCEnd);
                String cStart = cursor.getString(indexOfCStart);
                String clkUrl = cursor.getString(indexOfClkUrl);
                String icon = cursor.getString(indexOfIcon);
                String gameId = cursor.getString(indexOfGameId);
                String name = cursor.getString(indexOfName);
                Integer clkNum = cursor.isNull(indexOfClkNum) ? null : Integer.valueOf(cursor.getInt(indexOfClkNum));
                if (!cursor.isNull(indexOfCreateTime)) {
                    createTime = Long.valueOf(cursor.getLong(indexOfCreateTime));
                }
                // Constructor arguments follow the table's column order, so changing the GameVo
                // constructor's parameter order means changing this call too.
                gameList.add(new GameVo(id, cEnd, cStart, clkUrl, icon, gameId, name, clkNum, createTime));
            }
            return gameList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
