package recorddb;

import app.support2.u_2;

import contact.db.ContactEntityInsertAdapter;

/**
 * The Record DAO as Room would generate it (RecordDao_Impl): the database and the insert adapter
 * (kind 1, Record rows). Its queries run through ie.c0_2.B with RecordQueryTask / RecordWriteTask.
 */
public final class RecordRepository {
    public final u_2 database;
    public final ContactEntityInsertAdapter insertAdapter;

    public RecordRepository(u_2 database) {
        this.database = database;
        this.insertAdapter = new ContactEntityInsertAdapter(1, null);
    }

    /** Room's enum converter for Record.syncStatus (stored by name); an unknown name throws. [O3b] */
    public static com.norlenor.sherif.record.domain.entities.SyncStatus parseSyncStatus(String value) {
        switch (value) {
            case "PENDING":
                return com.norlenor.sherif.record.domain.entities.SyncStatus.PENDING;
            case "SYNC":
                return com.norlenor.sherif.record.domain.entities.SyncStatus.SYNC;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
