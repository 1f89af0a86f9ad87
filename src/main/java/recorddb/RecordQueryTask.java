package recorddb;

import com.norlenor.sherif.record.domain.entities.Record;

import java.util.ArrayList;

/**
 * Query of the Record DAO as Room would generate it (written by hand: no annotation processor), run by
 * ie.c0_2.B with a connection: kind 0 the record with the given id (or null), kind 1 the records of the
 * given user (RecordManager.loadRecords / upsertRecord).
 */
public final class RecordQueryTask implements be.b_2 {
    public final String argument;
    public final RecordRepository dao;
    public final int kind;

    public RecordQueryTask(String argument, RecordRepository dao, int kind) {
        this.argument = argument;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object j(Object connection) {
        String sql = kind == 0 ? "SELECT * FROM Record WHERE id == ?" : "SELECT * FROM Record where userId == ?";
        w1.c_2 statement = ((w1.a_2) connection).p0(sql);
        try {
            statement.Q(1, argument);
            int idIndex = app.support.g.s(statement, "id");
            int filenameIndex = app.support.g.s(statement, "filename");
            int syncStatusIndex = app.support.g.s(statement, "syncStatus");
            int remoteIdIndex = app.support.g.s(statement, "remoteId");
            int userIdIndex = app.support.g.s(statement, "userId");
            ArrayList<Record> result = new ArrayList<>();
            while (statement.h0()) {
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.q(remoteIdIndex);
                result.add(new Record(statement.q(idIndex), statement.q(filenameIndex),
                        RecordRepository.parseSyncStatus(statement.q(syncStatusIndex)), remoteId, statement.q(userIdIndex)));
            }
            if (kind == 0) {
                return result.isEmpty() ? null : result.get(0);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
