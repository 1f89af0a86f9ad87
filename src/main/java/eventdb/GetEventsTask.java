package eventdb;

import app.event.Event;
import app.notification.MessageType;

import java.util.ArrayList;

/**
 * Query of the Event DAO: the events of one user newer than a time, newest first (kind 0), or
 * oldest first (kind 1). Run by ie.c0_2.B with a connection.
 */
public final class GetEventsTask implements be.b_2 {
    public final String userId;
    public final long timestamp;
    public final EventDao dao;
    public final int kind;

    public GetEventsTask(String userId, long timestamp, EventDao dao, int kind) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object j(Object connection) {
        String sql = kind == 0
                ? "SELECT * FROM Event WHERE userId == ? AND timestamp > ? ORDER BY timestamp DESC"
                : "SELECT * FROM Event WHERE userId == ? AND timestamp > ? ORDER BY timestamp ASC";
        w1.c_2 statement = ((w1.a_2) connection).p0(sql);
        try {
            statement.Q(1, userId);
            statement.h(timestamp, 2);
            int idIndex = app.support.g.s(statement, "id");
            int typeIndex = app.support.g.s(statement, "eventType");
            int timestampIndex = app.support.g.s(statement, "timestamp");
            int descriptionIndex = app.support.g.s(statement, "description");
            int userIdIndex = app.support.g.s(statement, "userId");
            ArrayList<Event> result = new ArrayList<>();
            while (statement.h0()) {
                MessageType type;
                try {
                    type = MessageType.valueOf(statement.q(typeIndex));
                } catch (IllegalArgumentException e) {
                    type = MessageType.INFO;
                }
                result.add(new Event(statement.q(idIndex), type, statement.getLong(timestampIndex),
                        statement.q(descriptionIndex), statement.q(userIdIndex)));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
