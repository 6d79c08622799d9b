/*
 * Holds one process-wide Room database, which init must build before get returns anything, and
 * exposes one DAO per stored entity type.
 */
package com.talrolia.social.games.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talrolia.social.games.business.user.UserInfo;
import com.talrolia.social.games.room.dao.DownloadVoDao;
import com.talrolia.social.games.room.dao.GameVoDao;
import com.talrolia.social.games.room.dao.LoginInfoDao;
import com.talrolia.social.games.room.dao.UserInfoDao;

/**
 * 本地数据库：登录信息、用户信息、玩过的游戏与下载记录
 */
@Database(entities = {LoginInfo.class, UserInfo.class, GameVo.class, DownloadVo.class}, version = 1, exportSchema = false)
public abstract class SocialRoomDatabase extends RoomDatabase {
    // volatile makes a database published inside the lock visible to threads that read it without
    // the lock, in the first check of init or in get.
    private static volatile SocialRoomDatabase database;

    /**
     * 初始化数据库，只在第一次调用时创建
     */
    public static void init(Context context) {
        // The first check skips the lock once the database exists; the second, inside the lock,
        // stops two threads that both saw null from each building one. Later calls ignore their
        // context.
        if (database == null) {
            synchronized (SocialRoomDatabase.class) {
                if (database == null) {
                    // Using the application context keeps the database from holding a caller's
                    // Activity; allowMainThreadQueries lets DAO calls run on the main thread
                    // without Room's thread check.
                    database = Room.databaseBuilder(context.getApplicationContext(), SocialRoomDatabase.class, "social_room.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
    }

    /**
     * 获取数据库，未初始化时为null
     */
    public static SocialRoomDatabase get() {
        return database;
    }

    public abstract LoginInfoDao getLoginInfoDao();

    public abstract UserInfoDao getUserInfoDao();

    public abstract GameVoDao getGameVoDao();

    public abstract DownloadVoDao getDownloadVoDao();
}
