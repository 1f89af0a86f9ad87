// Part of the stand-in for the Realm library (io.realm). The real library's native storage engine
// does not load on a desktop JVM, so objects are kept in memory instead. One RealmStore exists per
// configuration name (static map), so every Realm opened with the same name sees the same objects.
// It holds the committed rows per model class, serialises write transactions with a lock, and
// offers the reflection helpers used by queries and copies.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** Returns the store for the configuration's name, creating it on first use. A differing
     *  schema version empties the store when the configuration allows it, and fails otherwise. */
    static RealmStore forConfiguration(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getName());
            if (store == null) {
                store = new RealmStore(configuration.getName(), configuration.getSchemaVersion());
                STORES.put(configuration.getName(), store);
            } else if (store.schemaVersion != configuration.getSchemaVersion()) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw new IllegalStateException("Migration is required for Realm '" + configuration.getName()
                            + "': stored schema version " + store.schemaVersion
                            + ", requested " + configuration.getSchemaVersion());
                }
                store.wipe(configuration.getSchemaVersion());
            }
            return store;
        }
    }

    final String name;
    private long schemaVersion;
    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** Bumped on every change any reader could see; cached results recompute when it moves. */
    private final AtomicLong changeCounter = new AtomicLong();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Realm writer;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    private synchronized void wipe(long newSchemaVersion) {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.realmStore = null;
            }
        }
        tables = new HashMap<>();
        schemaVersion = newSchemaVersion;
        changeCounter.incrementAndGet();
    }

    long changeStamp() {
        return changeCounter.get();
    }

    void markChanged() {
        changeCounter.incrementAndGet();
    }

    /** Copy of the committed rows of one class, in insertion order. */
    synchronized List<RealmObject> committedRows(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        return rows == null ? new ArrayList<RealmObject>() : new ArrayList<>(rows);
    }

    /** Working copy of all tables for a write transaction. */
    synchronized Map<Class<?>, List<RealmObject>> copyTables() {
        Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** Makes a transaction's working tables the committed state. */
    synchronized void publish(Map<Class<?>, List<RealmObject>> newTables) {
        tables = newTables;
        changeCounter.incrementAndGet();
    }

    void lockForWrite(Realm realm) {
        writeLock.lock();
        writer = realm;
    }

    void unlockAfterWrite() {
        writer = null;
        writeLock.unlock();
        changeCounter.incrementAndGet();
    }

    /** The Realm holding the write transaction, if the current thread holds it. */
    Realm currentWriter() {
        return writeLock.isHeldByCurrentThread() ? writer : null;
    }

    // ---- reflection helpers ----

    /** Finds a declared field of the model class or one of its model superclasses. */
    static Field findField(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                if (Modifier.isStatic(field.getModifiers())) {
                    break;
                }
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in class " + clazz.getSimpleName() + ".");
    }

    /** All instance fields of the model (its own and its model superclasses'), made accessible. */
    static List<Field> modelFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The field annotated with @PrimaryKey, or null. */
    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : modelFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    static void copyFields(Object from, Object to) {
        try {
            for (Field field : modelFields(from.getClass())) {
                if (Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot copy fields of " + from.getClass().getSimpleName(), e);
        }
    }
}
