package recorddb;

import app.support2.u_2;

import contact.db.ContactEntityInsertAdapter;

import com.norlenor.sherif.record.domain.entities.Record;
import com.norlenor.sherif.record.domain.repositoryinterface.RecordRepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The Record DAO as Room would generate it (RecordDao_Impl): the database and the insert adapter
 * (kind 1, Record rows). Its queries run through ie.c0_2.B with RecordQueryTask / RecordWriteTask.
 */
public final class RecordRepository extends RecordRepositoryInterface {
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

    // [O1b] The DAO's interface (RecordRepositoryInterface, which Room's RecordDao_Impl implements):
    // RoomRecordRepository (MainActivity, RecordSyncManager) calls it. Each call runs through
    // ie.c0_2.B like RecordQueryTask / RecordWriteTask.

    @Override
    public void insert(Record record) {
        ie.c0_2.B(database, false, true, new RecordWriteTask(this, record, 1));
    }

    @Override
    public void insertAll(List<Record> records) {
        for (Record record : records) {
            insert(record);
        }
    }

    @Override
    public void update(Record record) {
        String name = record.getSyncStatus().name();
        execute("UPDATE OR ABORT `Record` SET `id` = ?,`filename` = ?,`syncStatus` = ?,`remoteId` = ?,`userId` = ? WHERE `id` = ?",
                record.getId(), record.getFilename(), name, record.getRemoteId(), record.getUserId(), record.getId());
    }

    @Override
    public void delete(Record record) {
        execute("DELETE FROM `Record` WHERE `id` = ?", record.getId());
    }

    @Override
    public void deleteAll() {
        execute("DELETE FROM Record");
    }

    @Override
    public Record getById(String id) {
        return (Record) ie.c0_2.B(database, true, false, new RecordQueryTask(id, this, 0));
    }

    @Override
    public Record getByFilename(String filename, String userId) {
        List<Record> records = select("SELECT * FROM Record WHERE filename == ? AND userId == ?", filename, userId);
        return records.isEmpty() ? null : records.get(0);
    }

    @Override
    public List<Record> getByFilenames(List<String> filenames, String userId) {
        ArrayList<Record> result = new ArrayList<>();
        for (String filename : filenames) {
            result.addAll(select("SELECT * FROM Record WHERE filename == ? AND userId == ?", filename, userId));
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Record> getAllFor(String userId) {
        return (List<Record>) ie.c0_2.B(database, true, false, new RecordQueryTask(userId, this, 1));
    }

    @Override
    public List<Record> getAllWithStatus(String status, String userId) {
        return select("SELECT * FROM Record WHERE syncStatus == ? AND userId == ?", status, userId);
    }

    /**
     * The rows of the given record files for a user (MultiCaseSuspendLambda case 11, the records
     * screen; RoomRecordRepository.getRecords's DAO read, getByFilenames, under its caller's name).
     */
    public List<Record> syncRecords(String userId, List<String> filenames) {
        return getByFilenames(filenames, userId);
    }

    private void execute(final String sql, final String... args) {
        ie.c0_2.B(database, false, true, new be.b_2() {
            @Override
            public Object j(Object connection) {
                w1.c_2 statement = ((w1.a_2) connection).p0(sql);
                try {
                    for (int i = 0; i < args.length; i++) {
                        if (args[i] == null) {
                            statement.g(i + 1);
                        } else {
                            statement.Q(i + 1, args[i]);
                        }
                    }
                    statement.h0();
                    return nd.t_2.a;
                } finally {
                    statement.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private List<Record> select(final String sql, final String... args) {
        return (List<Record>) ie.c0_2.B(database, true, false, new be.b_2() {
            @Override
            public Object j(Object connection) {
                w1.c_2 statement = ((w1.a_2) connection).p0(sql);
                try {
                    for (int i = 0; i < args.length; i++) {
                        statement.Q(i + 1, args[i]);
                    }
                    int idIndex = app.support.g.s(statement, "id");
                    int filenameIndex = app.support.g.s(statement, "filename");
                    int syncStatusIndex = app.support.g.s(statement, "syncStatus");
                    int remoteIdIndex = app.support.g.s(statement, "remoteId");
                    int userIdIndex = app.support.g.s(statement, "userId");
                    ArrayList<Record> result = new ArrayList<>();
                    while (statement.h0()) {
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.q(remoteIdIndex);
                        result.add(new Record(statement.q(idIndex), statement.q(filenameIndex),
                                parseSyncStatus(statement.q(syncStatusIndex)), remoteId, statement.q(userIdIndex)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
        });
    }
}
