package com.norlenor.sherif.shared.room;

import contact.db.ContactStore;

import eventdb.EventDao;

import recorddb.RecordRepository;

/**
 * The Room database of part B (schema version 12: tables User, Contact, Record, Event; see
 * app.database.migrations.AppDatabaseCallback). Built by DataProviderFactory with
 * Room.databaseBuilder(..., "ROOM_MONSHERIF_DATABASE_NAME"); Room instantiates AppDatabase_Impl.
 */
public abstract class AppDatabase extends app.support2.u_2 {
    public abstract EventDao eventDao();

    public abstract RecordRepository recordDao();

    public abstract ContactStore contactStore();
}
