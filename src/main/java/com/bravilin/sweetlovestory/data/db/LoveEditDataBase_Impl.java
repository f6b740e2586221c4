/*
 * Concrete database behind LoveEditDataBase. createOpenHelper supplies the callbacks that Room's
 * open helper runs: create the three tables and Room's master row, drop the three tables, and on
 * each open store the connection and start change tracking. clearAllTables empties the tables in
 * one transaction, then checkpoints and vacuums. Each DAO getter builds its DAO once under the
 * lock and returns that same object afterwards.
 */
package com.bravilin.sweetlovestory.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.edit.dao.DiaryEditDao;
import app.edit.dao.DiaryEditDao_Impl;
import app.edit.dao.GuideEditDao;
import app.edit.dao.GuideEditDao_Impl;
import app.edit.dao.HomeEditDao;
import app.edit.dao.HomeEditDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler would generate for LoveEditDataBase: the three tables, version 1, and the
 * DAOs made on first use.
 */
public final class LoveEditDataBase_Impl extends LoveEditDataBase {
    /**
     * Volatile so that the unlocked read in homeDao sees a DAO set by another thread; the diary
     * and guide fields below work the same way.
     */
    private volatile HomeEditDao _homeEditDao;

    private volatile DiaryEditDao _diaryEditDao;

    private volatile GuideEditDao _guideEditDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Columns and types here must agree with the insert, update and read code for
                // tb_home_edit; isFirst is the one NOT NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_home_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `title` TEXT, `otherthings` TEXT, `starttime` TEXT, `isFirst` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_diary_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `content` TEXT, `emote` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_guide_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `starttime` TEXT, `boydate` TEXT, `girldate` TEXT)");
                // The stored hash must equal the identity hash passed to RoomOpenHelper below, or
                // Room rejects the database on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'clx_database_v1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_home_edit`");
                db.execSQL("DROP TABLE IF EXISTS `tb_diary_edit`");
                db.execSQL("DROP TABLE IF EXISTS `tb_guide_edit`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The base class keeps this connection, and invalidation tracking is then set up
                // on it so that observers of the three tables hear of writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The tables come only from createAllTables above, at version 1.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "clx_database_v1", "clx_database_v1");
        // The file name comes from the configuration, which is the name given to Room's builder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty; the three names are the
        // tables whose changes are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "tb_home_edit", "tb_diary_edit", "tb_guide_edit");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_home_edit`");
            _db.execSQL("DELETE FROM `tb_diary_edit`");
            _db.execSQL("DELETE FROM `tb_guide_edit`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, the checkpoint writes the WAL back into the database
            // file; VACUUM runs only outside a transaction because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No DAO needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HomeEditDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DiaryEditDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GuideEditDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public HomeEditDao homeDao() {
        // Fast path without the lock once the DAO exists.
        if (_homeEditDao != null) {
            return _homeEditDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing here build one DAO; diaryDao
            // and guideEditDao follow the same steps.
            if (_homeEditDao == null) {
                _homeEditDao = new HomeEditDao_Impl(this);
            }
            return _homeEditDao;
        }
    }

    @Override
    public DiaryEditDao diaryDao() {
        if (_diaryEditDao != null) {
            return _diaryEditDao;
        }
        synchronized (this) {
            if (_diaryEditDao == null) {
                _diaryEditDao = new DiaryEditDao_Impl(this);
            }
            return _diaryEditDao;
        }
    }

    @Override
    public GuideEditDao guideEditDao() {
        if (_guideEditDao != null) {
            return _guideEditDao;
        }
        synchronized (this) {
            if (_guideEditDao == null) {
                _guideEditDao = new GuideEditDao_Impl(this);
            }
            return _guideEditDao;
        }
    }
}
