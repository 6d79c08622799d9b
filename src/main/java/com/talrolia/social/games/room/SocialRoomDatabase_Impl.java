/*
 * Implements the abstract database for Room: it says how to create, drop and validate the four
 * tables, wires change tracking over them, clears them, and builds the DAO objects. Room calls
 * createOpenHelper to get a SQLite helper whose callback runs createAllTables on a fresh file,
 * checks the stored identity string on every open, and runs onValidateSchema after migrations. The
 * DAO getters pass this same instance to each DAO constructor, so DAO queries, transactions and
 * table invalidation all go through one database object.
 */
package com.talrolia.social.games.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.talrolia.social.games.room.dao.DownloadVoDao;
import com.talrolia.social.games.room.dao.DownloadVoDao_Impl;
import com.talrolia.social.games.room.dao.GameVoDao;
import com.talrolia.social.games.room.dao.GameVoDao_Impl;
import com.talrolia.social.games.room.dao.LoginInfoDao;
import com.talrolia.social.games.room.dao.LoginInfoDao_Impl;
import com.talrolia.social.games.room.dao.UserInfoDao;
import com.talrolia.social.games.room.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room DAO container: creates the four tables the DAO implementations' SQL uses and hands out one
 * DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialRoomDatabase_Impl extends SocialRoomDatabase {
  // Each DAO is built on its first request and then reused; volatile lets the unlocked check in
  // its getter see an instance published under the lock.
  private volatile LoginInfoDao _loginInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile GameVoDao _gameVoDao;

  private volatile DownloadVoDao _downloadVoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching the @Database version. Room compares it with
    // the version stored in the file to decide between creating, migrating and simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column list here must agree with the matching TableInfo in onValidateSchema. IF NOT
        // EXISTS keeps a repeated run from failing on tables that are already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `nickName` TEXT, `avatarUrl` TEXT, `isActive` INTEGER NOT NULL, `token` TEXT, `rongYunToken` TEXT, `save` TEXT, `updateTime` INTEGER)");
        // user_vo has 29 columns and is backed by UserInfo from the business package, while the
        // other three tables map to classes in this package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_vo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `age` INTEGER, `avatarUrl` TEXT, `bgImage` TEXT, `birthday` INTEGER, `city` TEXT, `constellation` TEXT, `email` TEXT, `gender` TEXT, `genderName` TEXT, `grade` TEXT, `isVip` TEXT, `nickName` TEXT, `password` TEXT, `phone` TEXT, `signature` TEXT, `status` TEXT, `yearBirth` TEXT, `fans` INTEGER, `attention` INTEGER, `dynamicNumber` INTEGER, `isAttention` TEXT, `expiredAt` INTEGER, `appPackage` TEXT, `loginIdentity` INTEGER, `personality` TEXT, `rongYunToken` TEXT, `token` TEXT)");
        // game_vo declares gameId as TEXT, while download_vo declares it as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_vo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `c_end` TEXT, `c_start` TEXT, `clk_url` TEXT, `icon` TEXT, `gameId` TEXT, `name` TEXT, `clk_num` INTEGER, `createTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_vo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameId` INTEGER, `gameName` TEXT, `intro` TEXT, `hotWeight` INTEGER, `downloadUrl` TEXT, `logoUrl` TEXT, `packageName` TEXT, `downloadCount` INTEGER, `createTime` INTEGER, `progress` INTEGER, `isDown` INTEGER, `isCheck` INTEGER)");
        // room_master_table holds the identity string Room checks on open. It is not tracked for
        // invalidation and is not dropped in dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row, so repeated creation leaves one identity
        // entry. The string must equal the identity argument given to RoomOpenHelper after this
        // delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd98563585878d9e808581b3566d25c2b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the schema destructively: rows in all four tables are lost,
        // while room_master_table stays and createAllTables rewrites it.
        _db.execSQL("DROP TABLE IF EXISTS `login_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_vo`");
        _db.execSQL("DROP TABLE IF EXISTS `game_vo`");
        _db.execSQL("DROP TABLE IF EXISTS `download_vo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks given to the Room builder and may be null. They run after
        // createAllTables has made the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first means RoomDatabase already has it when the tracker setup and
        // the builder callbacks run.
        mDatabase = _db;
        // Sets up change tracking on this connection, so observers of the four tracked tables hear
        // about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before migrating; this schema declares no FTS
        // tables, as the empty shadow table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 9 equals the nine login_info columns. Column takes name, type, notNull, primary
        // key position, default value and origin; id sits at primary key position 1 and is
        // nullable, matching INTEGER PRIMARY KEY without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is the only NOT NULL column in login_info, as in its CREATE statement. If one
        // side changes without the other, existing installs fail validation on this table.
        _columnsLoginInfo.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("rongYunToken", new TableInfo.Column("rongYunToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("save", new TableInfo.Column("save", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginInfo = new TableInfo("login_info", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        // TableInfo.read inspects the table as it exists in the file, and equals compares the
        // table name, columns, foreign keys and indices.
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "login_info");
        if (! _infoLoginInfo.equals(_existingLoginInfo)) {
          // Room turns an invalid result into an IllegalStateException carrying this
          // expected-versus-found text, so the open fails at the first mismatching table and the
          // later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "login_info(com.talrolia.social.games.room.LoginInfo).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }

        // 29 slots for the 29 user_vo columns, the same count as its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(29);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bgImage", new TableInfo.Column("bgImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("constellation", new TableInfo.Column("constellation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("genderName", new TableInfo.Column("genderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isVip", new TableInfo.Column("isVip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("yearBirth", new TableInfo.Column("yearBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("fans", new TableInfo.Column("fans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("attention", new TableInfo.Column("attention", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("dynamicNumber", new TableInfo.Column("dynamicNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isAttention", new TableInfo.Column("isAttention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("expiredAt", new TableInfo.Column("expiredAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("appPackage", new TableInfo.Column("appPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("loginIdentity", new TableInfo.Column("loginIdentity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("personality", new TableInfo.Column("personality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rongYunToken", new TableInfo.Column("rongYunToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_vo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_vo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_vo(com.talrolia.social.games.business.user.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }

        // Nine columns, among them gameId declared TEXT, unlike download_vo.
        final HashMap<String, TableInfo.Column> _columnsGameVo = new HashMap<String, TableInfo.Column>(9);
        _columnsGameVo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("c_end", new TableInfo.Column("c_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("c_start", new TableInfo.Column("c_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("clk_url", new TableInfo.Column("clk_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("clk_num", new TableInfo.Column("clk_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameVo.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameVo = new TableInfo("game_vo", _columnsGameVo, _foreignKeysGameVo, _indicesGameVo);
        final TableInfo _existingGameVo = TableInfo.read(_db, "game_vo");
        if (! _infoGameVo.equals(_existingGameVo)) {
          return new RoomOpenHelper.ValidationResult(false, "game_vo(com.talrolia.social.games.room.GameVo).\n"
                  + " Expected:\n" + _infoGameVo + "\n"
                  + " Found:\n" + _existingGameVo);
        }

        // Thirteen columns; gameId here is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDownloadVo = new HashMap<String, TableInfo.Column>(13);
        _columnsDownloadVo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("hotWeight", new TableInfo.Column("hotWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("isDown", new TableInfo.Column("isDown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVo.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadVo = new TableInfo("download_vo", _columnsDownloadVo, _foreignKeysDownloadVo, _indicesDownloadVo);
        final TableInfo _existingDownloadVo = TableInfo.read(_db, "download_vo");
        if (! _infoDownloadVo.equals(_existingDownloadVo)) {
          return new RoomOpenHelper.ValidationResult(false, "download_vo(com.talrolia.social.games.room.DownloadVo).\n"
                  + " Expected:\n" + _infoDownloadVo + "\n"
                  + " Found:\n" + _existingDownloadVo);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d98563585878d9e808581b3566d25c2b", "268c5c34b3c4306832c7a10a1374d37e");
    // The file name comes from the builder configuration, so the helper opens the same file that
    // SocialRoomDatabase.init named.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper; no file is opened until a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no database views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these four tables can notify observers; room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_info","user_vo","game_vo","download_vo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries, which the builder
    // in init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. setTransactionSuccessful is reached only if each
      // delete succeeds; otherwise endTransaction rolls all of them back. The order of the deletes
      // does not matter, because no table declares foreign keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login_info`");
      _db.execSQL("DELETE FROM `user_vo`");
      _db.execSQL("DELETE FROM `game_vo`");
      _db.execSQL("DELETE FROM `download_vo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. In write-ahead-log mode a FULL checkpoint
      // copies the log into the main file, and the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginInfoDao getLoginInfoDao() {
    // The volatile read serves later calls without locking. Inside the lock, a second check stops
    // two threads that both saw null from building two DAOs.
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          // The DAO receives this database, so its queries and transactions go through this
          // instance.
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Same lazy pattern as getLoginInfoDao, locking on this database.
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public GameVoDao getGameVoDao() {
    if (_gameVoDao != null) {
      return _gameVoDao;
    } else {
      // Same lazy pattern, built once and reused on every later call.
      synchronized(this) {
        if(_gameVoDao == null) {
          _gameVoDao = new GameVoDao_Impl(this);
        }
        return _gameVoDao;
      }
    }
  }

  @Override
  public DownloadVoDao getDownloadVoDao() {
    if (_downloadVoDao != null) {
      return _downloadVoDao;
    } else {
      // Same lazy pattern; the DownloadVoDao_Impl is built at most once for this database
      // instance.
      synchronized(this) {
        if(_downloadVoDao == null) {
          _downloadVoDao = new DownloadVoDao_Impl(this);
        }
        return _downloadVoDao;
      }
    }
  }
}
