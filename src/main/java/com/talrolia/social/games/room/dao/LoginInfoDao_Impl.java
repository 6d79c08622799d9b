/*
 * Maps LoginInfo objects to rows of the login_info table and back through Room. Insert and update
 * each run one prepared statement inside their own transaction, binding the eight fields in the
 * column order of the SQL. The two lookups read the first matching row back into a LoginInfo built
 * from those same eight columns, and return null when no row matches. hasActiveLoginInfo only
 * answers whether any row is flagged active, without building an object.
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

import com.talrolia.social.games.room.LoginInfo;

/**
 * Room DAO for the `login_info` table. LoginInfo.active is stored in the isActive column.
 */
@SuppressWarnings("unchecked")
public final class LoginInfoDao_Impl implements LoginInfoDao {
  /**
   * The database that both adapters and all queries run against; every transaction here is opened
   * and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement; OR REPLACE means a row that clashes on a uniqueness
   * constraint is deleted and replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<LoginInfo> __insertionAdapterOfLoginInfo;

  /**
   * Builds and binds the update statement, which finds the row to change by its id.
   */
  private final EntityDeletionOrUpdateAdapter<LoginInfo> __updateAdapterOfLoginInfo;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `login_info` (`id`,`userId`,`nickName`,`avatarUrl`,`isActive`,`token`,`rongYunToken`,`save`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        // Nullable Long fields bind as SQL NULL when absent; unboxing a null here would throw
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarUrl());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, for example active = true binds 1, which is the value
        // the active-row queries filter on.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRongYunToken());
        }
        if (value.getSave() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSave());
        }
      }
    };
    this.__updateAdapterOfLoginInfo = new EntityDeletionOrUpdateAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // The eight SET placeholders mirror the insert's column order, and a ninth one for the
        // WHERE clause follows them.
        return "UPDATE OR REPLACE `login_info` SET `id` = ?,`userId` = ?,`nickName` = ?,`avatarUrl` = ?,`isActive` = ?,`token` = ?,`rongYunToken` = ?,`save` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarUrl());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRongYunToken());
        }
        if (value.getSave() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSave());
        }
        // The ninth parameter repeats the id, so the id itself is never changed; a null id binds
        // WHERE id = NULL, which matches no row, so the update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
  }

  @Override
  public Long insertLoginInfo(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite assigns to the written row, boxed to Long for the
      // caller.
      long _result = __insertionAdapterOfLoginInfo.insertAndReturnId(loginInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLoginInfo(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the update changed, which is 0 when no row has the given id.
      _total +=__updateAdapterOfLoginInfo.handle(loginInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginInfo getByUserId(final Long userId) {
    // A null userId binds NULL, and userId = NULL is never true in SQL, so that call always
    // returns null.
    final String _sql = "SELECT * FROM login_info where userId =?";
    // The statement comes from Room's shared pool sized for one argument and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a column missing from the
      // result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRongYunToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rongYunToken");
      final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
      final LoginInfo _result;
      // Only the first row is read; without an ORDER BY, which row that is when several share a
      // userId is not fixed.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpNickName;
        // getString passes a NULL column through as null, so the string fields need no isNull
        // check.
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true, so a stored 1 gives active = true.
        _tmpActive = _tmp != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRongYunToken;
        _tmpRongYunToken = _cursor.getString(_cursorIndexOfRongYunToken);
        final String _tmpSave;
        _tmpSave = _cursor.getString(_cursorIndexOfSave);
        // Constructor arguments follow the same field order as the insert binding.
        _result = new LoginInfo(_tmpId,_tmpUserId,_tmpNickName,_tmpAvatarUrl,_tmpActive,_tmpToken,_tmpRongYunToken,_tmpSave);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginInfo getActiveLoginInfo() {
    // Among several active rows, sorting by updateTime descending with limit 1 picks the most
    // recently updated one.
    final String _sql = "SELECT * FROM login_info where isActive = 1 order by updateTime desc limit 1";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRongYunToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rongYunToken");
      final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
      final LoginInfo _result;
      // Returns null when no row is marked active.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRongYunToken;
        _tmpRongYunToken = _cursor.getString(_cursorIndexOfRongYunToken);
        final String _tmpSave;
        _tmpSave = _cursor.getString(_cursorIndexOfSave);
        _result = new LoginInfo(_tmpId,_tmpUserId,_tmpNickName,_tmpAvatarUrl,_tmpActive,_tmpToken,_tmpRongYunToken,_tmpSave);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasActiveLoginInfo() {
    // EXISTS always yields exactly one row holding 0 or 1, so the false branch below is reached
    // only if the cursor is empty.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM login_info where isActive = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The EXISTS expression has no column name to look up, so it is read by position 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
