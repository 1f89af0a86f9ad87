// Stand-in for io.realm.RealmResults. The real Realm library's native part does not load on a
// desktop JVM, so Realm is replaced by an in-memory store. A read-only list of the objects that
// match a query, optionally sorted by a field. Like the real one it is live: it re-runs its query
// whenever the store has changed since the last read, and it cannot be read once its Realm is
// closed.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmQuery.Condition> conditions;
    private final Field sortField;

    private List<E> snapshot;
    private long snapshotStamp;

    RealmResults(Realm realm, Class<E> clazz, List<RealmQuery.Condition> conditions, Field sortField) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
        this.sortField = sortField;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    /** New results with the same query, sorted ascending by the field (null values first). */
    public RealmResults<E> sort(String fieldName) {
        realm.checkOpen();
        Field field = RealmStore.findField(clazz, fieldName);
        Class<?> type = field.getType();
        if (!type.isPrimitive() && !Comparable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be used for sorting.");
        }
        return new RealmResults<>(realm, clazz, conditions, field);
    }

    private synchronized List<E> current() {
        realm.checkOpen();
        long stamp = realm.changeStamp();
        if (snapshot == null || stamp != snapshotStamp) {
            snapshot = evaluate();
            snapshotStamp = stamp;
        }
        return snapshot;
    }

    private List<E> evaluate() {
        List<E> matches = new ArrayList<>();
        for (RealmObject row : realm.rows(clazz)) {
            boolean ok = true;
            for (RealmQuery.Condition condition : conditions) {
                if (!condition.matches(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                matches.add(clazz.cast(row));
            }
        }
        if (sortField != null) {
            Collections.sort(matches, new Comparator<E>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(E a, E b) {
                    Object va = RealmStore.read(sortField, a);
                    Object vb = RealmStore.read(sortField, b);
                    if (va == null) {
                        return vb == null ? 0 : -1;
                    }
                    if (vb == null) {
                        return 1;
                    }
                    return ((Comparable) va).compareTo(vb);
                }
            });
        }
        return matches;
    }
}
