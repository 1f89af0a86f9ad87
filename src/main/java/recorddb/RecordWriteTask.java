package recorddb;

import com.norlenor.sherif.record.domain.entities.Record;

/**
 * Write of the Record DAO as Room would generate it (written by hand: no annotation processor), run by
 * ie.c0_2.B in a transaction: kind 0 upsert, kind 1 insert; both go through the DAO's
 * INSERT OR REPLACE adapter (ContactEntityInsertAdapter kind 1), which replaces a row with the same id.
 * Kind 2 deletes the record's row (by id; FenraTiaCoroutine, after the audio file is removed). [O1b]
 */
public final class RecordWriteTask implements be.b_2 {
    public final RecordRepository dao;
    public final Record record;
    public final int kind;

    public RecordWriteTask(RecordRepository dao, Record record, int kind) {
        this.dao = dao;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object j(Object connection) {
        if (kind == 2) {
            w1.c_2 statement = ((w1.a_2) connection).p0("DELETE FROM `Record` WHERE `id` = ?");
            try {
                statement.Q(1, record.getId());
                statement.h0();
            } finally {
                statement.close();
            }
            return nd.t_2.a;
        }
        dao.insertAdapter.d((w1.a_2) connection, record);
        return nd.t_2.a;
    }
}
