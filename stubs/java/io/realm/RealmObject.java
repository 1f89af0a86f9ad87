// Stand-in for io.realm.RealmObject, the base class of the app's Realm models. The real Realm
// library's native part does not load on a desktop JVM, so Realm is replaced by an in-memory
// store. An object becomes "managed" once a Realm has stored it; deleteFromRealm removes it from
// that store inside the current write transaction.
package io.realm;

public abstract class RealmObject {

    /** Store holding this object, or null while the object is unmanaged. Transient so JSON
     *  mappers and copies leave it alone. */
    transient RealmStore realmStore;

    protected RealmObject() {
    }

    /** Removes this object from its store. Must run inside a write transaction on this thread. */
    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm owner = store.currentWriter();
        if (owner == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        owner.removeRow(this);
    }
}
