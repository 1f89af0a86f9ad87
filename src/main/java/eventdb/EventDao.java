package eventdb;

import app.support2.u_2;

import contact.db.ContactEntityInsertAdapter;

/**
 * The Event DAO as Room would generate it (EventDao_Impl): the database and the insert adapter
 * (kind 2, Event rows); the queries are GetEventsTask and DeleteOldEventsTask, run through
 * ie.c0_2.B.
 */
public final class EventDao {
    public final u_2 database;
    public final ContactEntityInsertAdapter insertAdapter;

    public EventDao(u_2 database) {
        this.database = database;
        this.insertAdapter = new ContactEntityInsertAdapter(2, null);
    }
}
