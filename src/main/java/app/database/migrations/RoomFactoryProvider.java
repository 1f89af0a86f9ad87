/*
 * Maps an index to one of three stores built on the same AppDatabase_Impl; each call to a creates
 * a new instance.
 */
package app.database.migrations;

import com.norlenor.sherif.shared.room.AppDatabase_Impl;

import contact.db.ContactStore;

import recorddb.RecordRepository;

import eventdb.EventDao;

/**
 * Lazily builds the store selected by {@code index} for the given database.
 */
public final class RoomFactoryProvider implements be.a_2 {
    public final int index;
    public final AppDatabase_Impl database;

    public RoomFactoryProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override // be.a_2
    public final Object a() {
        // 0 gives ContactStore and 1 gives RecordRepository. Any other value, negatives included,
        // gives EventDao.
        switch (this.index) {
            case 0:
                return new ContactStore(this.database);
            case 1:
                return new RecordRepository(this.database);
            default:
                return new EventDao(this.database);
        }
    }
}
