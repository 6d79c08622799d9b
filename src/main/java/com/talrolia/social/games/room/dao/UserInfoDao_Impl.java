/*
 * Stores and loads UserInfo rows in the SQLite table user_vo through a Room database. The
 * constructor builds two statement adapters over the shared database: one inserts all 29 columns,
 * and the other rewrites all 29 columns of the row whose id matches. insertUserInfo and
 * updateUserInfo each run their adapter inside their own transaction. getByUserId runs a
 * one-argument SELECT and maps at most one cursor row back into a UserInfo through its 29-argument
 * constructor. The column order in the SQL, the bind positions and the constructor arguments must
 * stay in step; shifting one of them silently writes or reads values into the wrong fields.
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

import com.talrolia.social.games.business.user.UserInfo;

/**
 * Each public method calls assertNotSuspendingTransaction on the database before it touches the
 * database.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database shared by both adapters and by the query; the adapters are built from it, so their
   * statements run against this same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertUserInfo call, so the INSERT text is
   * not rebuilt per call.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Despite the adapter type's name, only updates go through this field; updateUserInfo is its
   * only caller here.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery text and bind positions must match column for column.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as a second row with an id already in the
        // table, abort this statement and throw instead of replacing or skipping the row. The 29
        // placeholders are filled by bind in the same order as the column list.
        return "INSERT OR ABORT INTO `user_vo` (`id`,`address`,`age`,`avatarUrl`,`bgImage`,`birthday`,`city`,`constellation`,`email`,`gender`,`genderName`,`grade`,`isVip`,`nickName`,`password`,`phone`,`signature`,`status`,`yearBirth`,`fans`,`attention`,`dynamicNumber`,`isAttention`,`expiredAt`,`appPackage`,`loginIdentity`,`personality`,`rongYunToken`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAge());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarUrl());
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgImage());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getConstellation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConstellation());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getGenderName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenderName());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGrade());
        }
        // isVip returns text, not a boolean, so it is stored as a string and read back with
        // getString in getByUserId.
        if (value.isVip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isVip());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignature());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getYearBirth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getYearBirth());
        }
        if (value.getFans() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFans());
        }
        if (value.getAttention() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAttention());
        }
        if (value.getDynamicNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getDynamicNumber());
        }
        // isAttention is also text and follows the same string path as isVip at position 13.
        if (value.isAttention() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isAttention());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getExpiredAt());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppPackage());
        }
        // loginIdentity is numeric: it is bound with bindLong here and read back with getInt, so
        // values beyond the int range would not survive the round trip.
        if (value.getLoginIdentity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLoginIdentity());
        }
        if (value.getPersonality() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPersonality());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRongYunToken());
        }
        if (value.getToken() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getToken());
        }
      }
    };
    // Update adapter whose statement has 30 placeholders: 29 for the SET list and one for the
    // WHERE key.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? writes the key back with the same value that the WHERE clause matches on.
        // If the entity's id is null, position 30 binds NULL, and `id = NULL` is never true in
        // SQL, so no row changes and the count is 0.
        return "UPDATE OR ABORT `user_vo` SET `id` = ?,`address` = ?,`age` = ?,`avatarUrl` = ?,`bgImage` = ?,`birthday` = ?,`city` = ?,`constellation` = ?,`email` = ?,`gender` = ?,`genderName` = ?,`grade` = ?,`isVip` = ?,`nickName` = ?,`password` = ?,`phone` = ?,`signature` = ?,`status` = ?,`yearBirth` = ?,`fans` = ?,`attention` = ?,`dynamicNumber` = ?,`isAttention` = ?,`expiredAt` = ?,`appPackage` = ?,`loginIdentity` = ?,`personality` = ?,`rongYunToken` = ?,`token` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions 1 to 29 are bound exactly as in the insert adapter, so both statements store
        // identical column values for the same entity.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAge());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarUrl());
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgImage());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getConstellation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConstellation());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getGenderName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenderName());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGrade());
        }
        if (value.isVip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isVip());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignature());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getYearBirth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getYearBirth());
        }
        if (value.getFans() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFans());
        }
        if (value.getAttention() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAttention());
        }
        if (value.getDynamicNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getDynamicNumber());
        }
        if (value.isAttention() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isAttention());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getExpiredAt());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppPackage());
        }
        if (value.getLoginIdentity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLoginIdentity());
        }
        if (value.getPersonality() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPersonality());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRongYunToken());
        }
        if (value.getToken() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getToken());
        }
        // Position 30 binds the id a second time for the WHERE clause; with id 42, both position 1
        // and position 30 receive 42, so only row 42 is rewritten.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one UserInfo and returns the row id that SQLite assigned to the new row.
   */
  @Override
  public long insertUserInfo(final UserInfo userInfo) {
    // Runs before beginTransaction so the check happens while no transaction has been opened by
    // this call.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // Executes the shared INSERT with the entity bound by the adapter's bind method; an ABORT
      // conflict surfaces here as an exception.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
      // Must come after the insert and before endTransaction; without it, endTransaction would
      // discard the new row even though no error occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always closes the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row with the entity's id and returns how many rows the UPDATE changed,
   * which is 0 when no row has that id.
   */
  @Override
  public int updateUserInfo(final UserInfo userInfo) {
    // Same assertion as in insertUserInfo.
    __db.assertNotSuspendingTransaction();
    // Runs the update in its own transaction, with the same commit-or-rollback pattern as
    // insertUserInfo.
    __db.beginTransaction();
    try {
      // Starts at 0 and receives the single handle result, so the method returns that one
      // statement's change count.
      int _total = 0;
      // handle binds the entity through the update adapter's bind method and executes the UPDATE,
      // returning the affected-row count.
      _total += __updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on every path; an exception from handle leaves it unmarked, so the
      // update is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Loads the row whose id equals the argument, or returns null when there is none.
   */
  @Override
  public UserInfo getByUserId(final long id) {
    final String _sql = "SELECT * FROM user_vo where id=?";
    // Takes a pooled query object sized for one argument; it must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder at position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the order of columns returned by SELECT * does
      // not matter, but a missing column makes the lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfConstellation = CursorUtil.getColumnIndexOrThrow(_cursor, "constellation");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfGenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "genderName");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYearBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBirth");
      final int _cursorIndexOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, "fans");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfDynamicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicNumber");
      final int _cursorIndexOfIsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttention");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
      final int _cursorIndexOfLoginIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdentity");
      final int _cursorIndexOfPersonality = CursorUtil.getColumnIndexOrThrow(_cursor, "personality");
      final int _cursorIndexOfRongYunToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rongYunToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // Assigned exactly once on each branch below, which is why it can be final.
      final UserInfo _result;
      // Only the first row is read; any further rows are ignored, and an empty result takes the
      // else branch.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Numeric columns are tested with isNull first because getLong and getInt return 0 for SQL
        // NULL; a stored NULL id therefore comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAddress;
        // Text columns need no null test because getString returns null for a NULL column.
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          // getInt matches the Integer type of age, which was written with bindLong in both
          // adapters.
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        final String _tmpBgImage;
        _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpConstellation;
        _tmpConstellation = _cursor.getString(_cursorIndexOfConstellation);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpGenderName;
        _tmpGenderName = _cursor.getString(_cursorIndexOfGenderName);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final String _tmpVip;
        // The isVip column is read into a String, matching how the adapters store it with
        // bindString.
        _tmpVip = _cursor.getString(_cursorIndexOfVip);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpYearBirth;
        _tmpYearBirth = _cursor.getString(_cursorIndexOfYearBirth);
        final Integer _tmpFans;
        if (_cursor.isNull(_cursorIndexOfFans)) {
          _tmpFans = null;
        } else {
          // fans, attention and dynamicNumber are nullable Integer counters and keep NULL distinct
          // from 0 in the same way as age.
          _tmpFans = _cursor.getInt(_cursorIndexOfFans);
        }
        final Integer _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getInt(_cursorIndexOfAttention);
        }
        final Integer _tmpDynamicNumber;
        if (_cursor.isNull(_cursorIndexOfDynamicNumber)) {
          _tmpDynamicNumber = null;
        } else {
          _tmpDynamicNumber = _cursor.getInt(_cursorIndexOfDynamicNumber);
        }
        final String _tmpIsAttention;
        _tmpIsAttention = _cursor.getString(_cursorIndexOfIsAttention);
        final Long _tmpExpiredAt;
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmpExpiredAt = null;
        } else {
          // expiredAt is read as a Long, unlike the Integer counters, so the full stored 64-bit
          // value is kept.
          _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
        }
        final String _tmpAppPackage;
        _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        final Integer _tmpLoginIdentity;
        if (_cursor.isNull(_cursorIndexOfLoginIdentity)) {
          _tmpLoginIdentity = null;
        } else {
          _tmpLoginIdentity = _cursor.getInt(_cursorIndexOfLoginIdentity);
        }
        final String _tmpPersonality;
        _tmpPersonality = _cursor.getString(_cursorIndexOfPersonality);
        final String _tmpRongYunToken;
        _tmpRongYunToken = _cursor.getString(_cursorIndexOfRongYunToken);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        // Arguments are passed positionally in the same order as the SQL column list; reordering
        // the UserInfo constructor parameters without changing this call would put values into the
        // wrong fields.
        _result = new UserInfo(_tmpId,_tmpAddress,_tmpAge,_tmpAvatarUrl,_tmpBgImage,_tmpBirthday,_tmpCity,_tmpConstellation,_tmpEmail,_tmpGender,_tmpGenderName,_tmpGrade,_tmpVip,_tmpNickName,_tmpPassword,_tmpPhone,_tmpSignature,_tmpStatus,_tmpYearBirth,_tmpFans,_tmpAttention,_tmpDynamicNumber,_tmpIsAttention,_tmpExpiredAt,_tmpAppPackage,_tmpLoginIdentity,_tmpPersonality,_tmpRongYunToken,_tmpToken);
      } else {
        // No row with this id yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when a column lookup or
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
