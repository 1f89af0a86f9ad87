package com.norlenor.sherif.shared.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.migrations.AppDatabaseCallback;
import app.database.migrations.RoomFactoryProvider;

import contact.db.ContactStore;

import eventdb.EventDao;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import recorddb.RecordRepository;

/**
 * What Room's annotation processor would generate for AppDatabase (written by hand, there is no
 * processor in this build): the open helper runs AppDatabaseCallback (create, drop, validate the
 * schema), and each DAO is made once, lazily, by RoomFactoryProvider.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private final Lazy _contactStore = LazyKt.lazy(new RoomFactoryProvider(this, 0));
    private final Lazy _recordDao = LazyKt.lazy(new RoomFactoryProvider(this, 1));
    private final Lazy _eventDao = LazyKt.lazy(new RoomFactoryProvider(this, 2));

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new AppDatabaseCallback(this).delegate();
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate,
                "3a2903793c729e46b8c63f918aa9ed5d", "a57e9cb0f984dc1110c06d7494867d41");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "User", "Contact", "Record", "Event");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `User`");
            db.execSQL("DELETE FROM `Contact`");
            db.execSQL("DELETE FROM `Record`");
            db.execSQL("DELETE FROM `Event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by AppDatabaseCallback when the database is opened: keeps the database and starts the
     * invalidation tracker, as RoomOpenHelper's generated onOpen does.
     */
    public final void s(w1.a_2 connection) {
        SupportSQLiteDatabase db = connection.db;
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public EventDao eventDao() {
        return (EventDao) _eventDao.getValue();
    }

    @Override
    public RecordRepository recordDao() {
        return (RecordRepository) _recordDao.getValue();
    }

    @Override
    public ContactStore contactStore() {
        return (ContactStore) _contactStore.getValue();
    }
}
