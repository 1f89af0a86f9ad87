// Stand-in for io.realm.Realm. The real Realm library is served, but its native storage engine
// does not load on a desktop JVM, so this version keeps objects in memory. Each instance is a
// session on the shared store named by its configuration (one store per name, see RealmStore).
// Reads see committed objects; a write transaction works on a private copy of the tables that
// commitTransaction publishes and cancelTransaction drops. Stored objects are shallow copies made
// through the model's no-argument constructor.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {

    private static Context applicationContext;

    private final RealmStore store;
    private boolean closed;
    /** Tables being edited by this instance's write transaction, or null outside one. */
    private Map<Class<?>, List<RealmObject>> working;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Records the application context; nothing is read from disk. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.forConfiguration(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (clazz == null) {
            throw new IllegalArgumentException("A non-null class must be provided");
        }
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.lockForWrite(this);
        working = store.copyTables();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.publish(working);
        working = null;
        store.unlockAfterWrite();
    }

    /** Drops every insert and delete made since beginTransaction. Field values changed directly
     *  on already stored objects are not rolled back. */
    public void cancelTransaction() {
        checkInTransaction();
        working = null;
        store.unlockAfterWrite();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (working != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- writes ----

    /** Stores a copy of the object and returns that stored copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        checkObject(object);
        if (object.realmStore == store && contains(object)) {
            return object;
        }
        E copy = shallowCopy(object);
        copy.realmStore = store;
        table(copy.getClass()).add(copy);
        store.markChanged();
        return copy;
    }

    /** Like copyToRealm, but when an object of the same class with the same @PrimaryKey value is
     *  stored already, that object takes the new field values and is returned. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        checkObject(object);
        Field key = RealmStore.primaryKeyField(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object keyValue = RealmStore.read(key, object);
        for (RealmObject row : table(object.getClass())) {
            if (Objects.equals(RealmStore.read(key, row), keyValue)) {
                if (row != object) {
                    RealmStore.copyFields(object, row);
                }
                store.markChanged();
                @SuppressWarnings("unchecked")
                E existing = (E) row;
                return existing;
            }
        }
        return copyToRealm(object);
    }

    /** Stores a copy of the object without handing it back. */
    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    // ---- lifecycle ----

    /** Closes this instance; an open write transaction is cancelled. The stored objects stay in
     *  the shared store for later instances. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (working != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- package-private plumbing for queries, results and RealmObject ----

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    long changeStamp() {
        return store.changeStamp();
    }

    /** Rows of one class as this instance sees them: its own uncommitted edits inside a write
     *  transaction, the committed state otherwise. */
    List<RealmObject> rows(Class<?> clazz) {
        checkOpen();
        if (working != null) {
            List<RealmObject> rows = working.get(clazz);
            return rows == null ? new ArrayList<RealmObject>() : new ArrayList<>(rows);
        }
        return store.committedRows(clazz);
    }

    void removeRow(RealmObject object) {
        checkInTransaction();
        List<RealmObject> rows = working.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    store.markChanged();
                    return;
                }
            }
        }
        throw new IllegalStateException("Object is no longer stored in Realm '" + store.name + "'.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkObject(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = working.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            working.put(clazz, rows);
        }
        return rows;
    }

    private boolean contains(RealmObject object) {
        for (RealmObject row : table(object.getClass())) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    /** New instance through the no-argument constructor with every field copied; the object
     *  itself is stored when the model has no such constructor. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E shallowCopy(E object) {
        Constructor<?> constructor;
        try {
            constructor = object.getClass().getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            return object;
        }
        try {
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            RealmStore.copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a copy of " + object.getClass().getSimpleName(), e);
        }
    }
}
