/*
 * Holds the database handle and a Contact insert adapter built with the default kind 0.
 */
package contact.db;

import app.support2.u_2;

public final class ContactStore {
    public final u_2 database;
    public final ContactEntityInsertAdapter insertAdapter;

    public ContactStore(u_2 database) {
        this.database = database;
        insertAdapter = new ContactEntityInsertAdapter();
    }
}
