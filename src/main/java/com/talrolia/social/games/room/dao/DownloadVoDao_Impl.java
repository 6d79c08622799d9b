/*
 * Stores download records in the download_vo table through Room and reads them back as DownloadVo
 * objects. The constructor builds an insert adapter and a delete-by-id adapter on the shared
 * RoomDatabase. The two write methods run those adapters inside their own transactions. The three
 * read methods borrow a pooled RoomSQLiteQuery, run it through DBUtil and map cursor columns to
 * fields, then close the cursor and release the query in a finally block so both are returned even
 * when mapping throws. Null wrapper fields become SQL NULL, and Booleans become 0 or 1 and are
 * read back the same way.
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

import com.talrolia.social.games.room.DownloadVo;

import java.util.ArrayList;
import java.util.List;

public final class DownloadVoDao_Impl implements DownloadVoDao {
    /**
     * Shared database handle: every method checks the transaction context on it, and the write
     * methods open and end transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert.
     */
    private final EntityInsertionAdapter<DownloadVo> __insertionAdapterOfDownloadVo;
    /**
     * Used here only for deletion, which matches rows by id alone, so the other fields of the
     * passed object play no part.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadVo> __deletionAdapterOfDownloadVo;

    public DownloadVoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Insert adapter. INSERT OR ABORT makes a constraint conflict fail the statement with an
        // exception instead of replacing or skipping the row.
        this.__insertionAdapterOfDownloadVo = new EntityInsertionAdapter<DownloadVo>(roomDatabase) {

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `download_vo` (`id`,`gameId`,`gameName`,`intro`,`hotWeight`,`downloadUrl`,`logoUrl`,`packageName`,`downloadCount`,`createTime`,`progress`,`isDown`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DownloadVo downloadVo) {
                if (downloadVo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, downloadVo.getId());
                }
                if (downloadVo.getGameId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, downloadVo.getGameId());
                }
                if (downloadVo.getGameName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, downloadVo.getGameName());
                }
                if (downloadVo.getIntro() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, downloadVo.getIntro());
                }
                if (downloadVo.getHotWeight() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // Integer fields are unboxed with intValue and widened into bindLong, because
                    // the statement API has a long binder but no int binder.
                    supportSQLiteStatement.bindLong(5, downloadVo.getHotWeight().intValue());
                }
                if (downloadVo.getDownloadUrl() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, downloadVo.getDownloadUrl());
                }
                if (downloadVo.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, downloadVo.getLogoUrl());
                }
                if (downloadVo.getPackageName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, downloadVo.getPackageName());
                }
                if (downloadVo.getDownloadCount() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, downloadVo.getDownloadCount().intValue());
                }
                if (downloadVo.getCreateTime() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, downloadVo.getCreateTime());
                }
                if (downloadVo.getProgress() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, downloadVo.getProgress().intValue());
                }
                // Booleans are stored as 0/1 integers
                Integer isCheckValue = null;
                // True becomes 1, false becomes 0 and null stays null, so a record with isDown
                // unset is stored as NULL rather than 0.
                Integer isDownValue = downloadVo.isDown() == null ? null : Integer.valueOf(downloadVo.isDown().booleanValue() ? 1 : 0);
                if (isDownValue == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, isDownValue.intValue());
                }
                // isCheck follows the same three-way mapping into index 13.
                if (downloadVo.isCheck() != null) {
                    isCheckValue = Integer.valueOf(downloadVo.isCheck().booleanValue() ? 1 : 0);
                }
                if (isCheckValue == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, isCheckValue.intValue());
                }
            }
        };
        this.__deletionAdapterOfDownloadVo = new EntityDeletionOrUpdateAdapter<DownloadVo>(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM `download_vo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DownloadVo downloadVo) {
                if (downloadVo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, downloadVo.getId());
                }
            }
        };
    }

    @Override
    public long insertDownloadInfo(DownloadVo downloadVo) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfDownloadVo.insertAndReturnId(downloadVo);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(DownloadVo downloadVo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfDownloadVo.handle(downloadVo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long queryDownloadById(long gameId) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT id FROM download_vo WHERE gameId=?", 1);
        roomQuery.bindLong(1, gameId);
        this.__db.assertNotSuspendingTransaction();
        // false takes the cursor as returned rather than a copied one, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public DownloadVo queryDownloadVo(long gameId) {
        DownloadVo downloadVo;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM download_vo WHERE gameId=?", 1);
        roomQuery.bindLong(1, gameId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Column positions are found by name once, before any row is read, so the mapping does
            // not depend on the order SELECT * returns columns in; a missing column throws
            // IllegalArgumentException.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfGameId = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
            int indexOfGameName = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
            int indexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
            int indexOfHotWeight = CursorUtil.getColumnIndexOrThrow(cursor, "hotWeight");
            int indexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
            int indexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int indexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int indexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
            int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int indexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int indexOfIsDown = CursorUtil.getColumnIndexOrThrow(cursor, "isDown");
            int indexOfIsCheck = CursorUtil.getColumnIndexOrThrow(cursor, "isCheck");
            // Only the first matching row is read, and further rows with the same gameId are
            // ignored.
            if (cursor.moveToFirst()) {
                // Numeric columns check isNull first because getLong and getInt cannot return
                // null. Strings need no check because getString yields null for a NULL column.
                Long id = cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId));
                Long storedGameId = cursor.isNull(indexOfGameId) ? null : Long.valueOf(cursor.getLong(indexOfGameId));
                String gameName = cursor.getString(indexOfGameName);
                String intro = cursor.getString(indexOfIntro);
                Integer hotWeight = cursor.isNull(indexOfHotWeight) ? null : Integer.valueOf(cursor.getInt(indexOfHotWeight));
                String downloadUrl = cursor.getString(indexOfDownloadUrl);
                String logoUrl = cursor.getString(indexOfLogoUrl);
                String packageName = cursor.getString(indexOfPackageName);
                Integer downloadCount = cursor.isNull(indexOfDownloadCount) ? null : Integer.valueOf(cursor.getInt(indexOfDownloadCount));
                Long createTime = cursor.isNull(indexOfCreateTime) ? null : Long.valueOf(cursor.getLong(indexOfCreateTime));
                Integer progress = cursor.isNull(indexOfProgress) ? null : Integer.valueOf(cursor.getInt(indexOfProgress));
                Integer isDownValue = cursor.isNull(indexOfIsDown) ? null : Integer.valueOf(cursor.getInt(indexOfIsDown));
                // Any non-zero integer reads back as true, so a stored 2 also gives true, and NULL
                // gives a null Boolean.
                Boolean isDown = isDownValue == null ? null : Boolean.valueOf(isDownValue.intValue() != 0);
                Integer isCheckValue = cursor.isNull(indexOfIsCheck) ? null : Integer.valueOf(cursor.getInt(indexOfIsCheck));
                Boolean isCheck = isCheckValue == null ? null : Boolean.valueOf(isCheckValue.intValue() != 0);
                downloadVo = new DownloadVo(id, storedGameId, gameName, intro, hotWeight, downloadUrl, logoUrl, packageName, downloadCount, createTime, progress, isDown, isCheck);
            } else {
                downloadVo = null;
            }
            return downloadVo;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public List<DownloadVo> getDownloadList() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM download_vo ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfGameId = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
            int indexOfGameName = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
            int indexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
            int indexOfHotWeight = CursorUtil.getColumnIndexOrThrow(cursor, "hotWeight");
            int indexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
            int indexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int indexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int indexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
            int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int indexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int indexOfIsDown = CursorUtil.getColumnIndexOrThrow(cursor, "isDown");
            int indexOfIsCheck = CursorUtil.getColumnIndexOrThrow(cursor, "isCheck");
            // Sized to the row count up front so adding rows never resizes the backing array.
            ArrayList<DownloadVo> downloadList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId));
                Long gameId = cursor.isNull(indexOfGameId) ? null : Long.valueOf(cursor.getLong(indexOfGameId));
                String gameName = cursor.getString(indexOfGameName);
                String intro = cursor.getString(indexOfIntro);
                Integer hotWeight = cursor.isNull(indexOfHotWeight) ? null : Integer.valueOf(cursor.getInt(indexOfHotWeight));
                String downloadUrl = cursor.getString(indexOfDownloadUrl);
                String logoUrl = cursor.getString(indexOfLogoUrl);
                String packageName = cursor.getString(indexOfPackageName);
                Integer downloadCount = cursor.isNull(indexOfDownloadCount) ? null : Integer.valueOf(cursor.getInt(indexOfDownloadCount));
                Long createTime = cursor.isNull(indexOfCreateTime) ? null : Long.valueOf(cursor.getLong(indexOfCreateTime));
                Integer progress = cursor.isNull(indexOfProgress) ? null : Integer.valueOf(cursor.getInt(indexOfProgress));
                Integer isDownValue = cursor.isNull(indexOfIsDown) ? null : Integer.valueOf(cursor.getInt(indexOfIsDown));
                // isCheck starts null and is set only when the column holds a value, giving the
                // same three-way result as isDown.
                Boolean isCheck = null;
                Boolean isDown = isDownValue == null ? null : Boolean.valueOf(isDownValue.intValue() != 0);
                Integer isCheckValue = cursor.isNull(indexOfIsCheck) ? null : Integer.valueOf(cursor.getInt(indexOfIsCheck));
                if (isCheckValue != null) {
                    isCheck = Boolean.valueOf(isCheckValue.intValue() != 0);
                }
                downloadList.add(new DownloadVo(id, gameId, gameName, intro, hotWeight, downloadUrl, logoUrl, packageName, downloadCount, createTime, progress, isDown, isCheck));
            }
            return downloadList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
