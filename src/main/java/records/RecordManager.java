package records;

import app.account.AccountRepository;
import app.api.model.User;
import app.callbacks.ActionDispatcher;

import ce.j_2;

import ie.c0_2;

import java.util.List;

import recorddb.RecordQueryTask;
import recorddb.RecordRepository;
import recorddb.RecordWriteTask;

import com.norlenor.sherif.record.domain.entities.Record;
import com.norlenor.sherif.record.domain.entities.SyncStatus;

/**
 * Manager for the record database.
 */
public final class RecordManager {

    public final AccountRepository userProvider;
    public final RecordRepository recordDao;

    /**
     * Constructs a manager with the given record database dao
     *
     * @param recordDatabaseDao The record database.
     * @param userProvider provider of the current user
     */
    public RecordManager(RecordRepository recordDatabaseDao, AccountRepository userProvider) {
        j_2.f(recordDatabaseDao, "recordDatabaseDao");
        this.recordDao = recordDatabaseDao;
        this.userProvider = userProvider;
    }

    /**
     * Saves a record using the record manager
     * @param record Record to be saved
     * @param recordSyncStatus Record sync status to be saved
     * @param userId user id the record belongs to
     */
    public static void storeRecord(RecordManager recordManager, Record record, SyncStatus recordSyncStatus, String userId, int mask) {
        // userId was left out by the caller
        if ((mask & 4) != 0) {
            userId = null;
        }

        j_2.f(record, "record");

        try {
            if (recordSyncStatus != null) {
                record.setSyncStatus(recordSyncStatus);
            }

            if (userId != null) {
                record.setUserId(userId);
            }

            // upsertRecord catches its own errors, so the catch below sees only failures before
            // this call.
            recordManager.upsertRecord(record);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Assigns the records returned by the dao to the current user and saves them again
     */
    public final void saveAllRecords() {
        try {
            User user = this.userProvider.getCurrentUser();
            String userUid = "";
            if (user != null) {
                String id = user.getId();
                if (id != null) {
                    userUid = id;
                }
            }

            RecordRepository recordDao = this.recordDao;
            List<Record> records = (List<Record>) c0_2.B(recordDao.database, true, false, new ActionDispatcher(3, recordDao));

            for (Record record : records) {
                try {
                    record.setUserId(userUid);
                    this.saveRecord(record);
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Loads all saved records and calling the appropriate callback
     * @param recordQueryCallback Callback with loaded records
     * @param errorCallback Callback notifying of failure
     */
    public final void loadRecords(be.b_2 recordQueryCallback, be.b_2 errorCallback) {
        try {
            // All records are reassigned to the current user first, so the query below by that id
            // covers them. saveAllRecords swallows its own errors.
            this.saveAllRecords();
            User user = this.userProvider.getCurrentUser();
            String userUid = "";
            if (user != null) {
                String id = user.getId();
                if (id != null) {
                    userUid = id;
                }
            }

            RecordRepository recordDao = this.recordDao;
            final RecordQueryTask query = new RecordQueryTask(userUid, recordDao, 1);
            List records = (List) c0_2.B(recordDao.database, true, false, query);
            recordQueryCallback.j(records);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            // Also reached when the success callback itself throws, so both callbacks can run.
            errorCallback.j(e);
        }
    }

    /**
     * The current user's records still waiting for the remote sync (status PENDING); an empty list
     * when the read fails. Read by BackgroundTaskCoroutine case 3 into RecordsViewModel.pendingFlow.
     */
    public final List<Record> getMessagesFilesToSend() {
        try {
            User user = this.userProvider.getCurrentUser();
            String userUid = user != null && user.getId() != null ? user.getId() : "";
            return this.recordDao.getAllToSync(userUid);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return java.util.Collections.emptyList();
        }
    }

    /**
     * Assigns the record to the current user and saves it
     * @param record Record to be saved
     */
    public final void saveRecord(Record record) {
        try {
            User user = this.userProvider.getCurrentUser();
            String id = "";
            if (user != null) {
                String userId = user.getId();
                if (userId != null) {
                    id = userId;
                }
            }

            record.setUserId(id);
            RecordRepository recordDao = this.recordDao;
            c0_2.B(recordDao.database, false, true, new RecordWriteTask(recordDao, record, 1));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Creates the record with the given filename
     * @param filename Filename to create the record with
     */
    public final void createRecord(String filename) {
        j_2.f(filename, "filename");

        try {
            User user = this.userProvider.getCurrentUser();
            // A missing user or id gives an owner id of "".
            String id = user != null ? user.getId() : null;
            if (id == null) id = "";
            Record record = new Record(java.util.UUID.randomUUID().toString(), filename, SyncStatus.PENDING, null, id);
            RecordRepository recordDao = this.recordDao;
            c0_2.B(recordDao.database, false, true, new RecordWriteTask(recordDao, record, 1));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Upserts the record
     * @param record Record to upsert
     */
    public final void upsertRecord(Record record) {
        RecordRepository recordDao = this.recordDao;
        try {
            String recordId = record.getId();
            // Writes, then reads the record back by id. If nothing is found, the record is written
            // again through saveRecord, which also replaces its owner id with the current user's.
            c0_2.B(recordDao.database, false, true, new RecordWriteTask(recordDao, record, 0));
            final RecordQueryTask query = new RecordQueryTask(recordId, recordDao, 0);
            Record currentRecord = (Record) c0_2.B(recordDao.database, true, false, query);
            if (currentRecord == null) {
                this.saveRecord(record);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }

    }
}
