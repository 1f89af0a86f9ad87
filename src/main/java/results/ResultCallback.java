package results;

import contact.db.ContactStore;

import eventdb.EventDao;

/**
 * The DAOs' write statements as Room would generate them (lambdas run by ie.c0_2.B with a
 * connection); kind picks the statement:
 * 1 insert one Contact (contact store, contact), 2 insert Contacts (contact store, list),
 * 3 delete a contact of a user (contact id, user id), 5 insert one Event (event DAO, event).
 * Kind 6 is no statement but the records screen's result callback (record file names, RecordsViewModel):
 * onResult(records) publishes the Record rows of the files found (MultiCaseSuspendLambda case 11, the
 * RoomRecordRepository.getRecords(filenames, onResult) flow) on the view model's records state. [O1b]
 */
public final class ResultCallback implements be.b_2 {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ResultCallback(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object j(Object connection) {
        w1.a_2 db = (w1.a_2) connection;
        switch (kind) {
            case 1:
                ((ContactStore) target).insertAdapter.d(db, argument);
                break;
            case 2:
                ((ContactStore) target).insertAdapter.f(db, (Iterable<?>) argument);
                break;
            case 3: {
                w1.c_2 statement = db.p0("DELETE FROM Contact WHERE id == ? AND userId == ?");
                try {
                    statement.Q(1, (String) target);
                    statement.Q(2, (String) argument);
                    statement.h0();
                } finally {
                    statement.close();
                }
                break;
            }
            case 5:
                ((EventDao) target).insertAdapter.d(db, argument);
                break;
            default:
                throw new IllegalStateException("ResultCallback kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 6: the records read for the files found (an empty list when the read failed). */
    public final void onResult(java.util.List records) {
        ((app.records.RecordsViewModel) argument).recordsFlow.updateState(null, records);
    }
}
