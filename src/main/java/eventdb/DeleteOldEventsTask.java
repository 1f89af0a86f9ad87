package eventdb;

/**
 * Statement of the Event DAO: deletes one user's events older than a time. Run by ie.c0_2.B in a
 * transaction.
 */
public final class DeleteOldEventsTask implements be.b_2 {
    public final long timestamp;
    public final String userId;

    public DeleteOldEventsTask(long timestamp, String userId) {
        this.timestamp = timestamp;
        this.userId = userId;
    }

    @Override
    public final Object j(Object connection) {
        w1.c_2 statement = ((w1.a_2) connection).p0("DELETE FROM Event WHERE userId == ? AND timestamp < ?");
        try {
            statement.Q(1, userId);
            statement.h(timestamp, 2);
            statement.h0();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
