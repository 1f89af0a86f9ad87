// Stand-in for io.realm.RealmQuery. The real Realm library's native part does not load on a
// desktop JVM, so Realm is replaced by an in-memory store. A query collects conditions on model
// fields (read by reflection, by field name) and findAll returns results holding the objects of
// the class that meet all of them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    /** One test on a stored object. */
    interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Field equals the string (null matches a null field). */
    public RealmQuery<E> equalTo(String fieldName, final String value) {
        final Field field = RealmStore.findField(clazz, fieldName);
        if (!CharSequence.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object current = RealmStore.read(field, row);
                return Objects.equals(current == null ? null : current.toString(), value);
            }
        });
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, -1, true);
    }

    /** Objects of the class meeting every condition, in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, new ArrayList<>(conditions), null);
    }

    /** Numeric comparison: the field's value compared with value must have the sign of
     *  direction, or be equal when orEqual. A null field never matches. */
    private RealmQuery<E> compare(String fieldName, final double value, final int direction, final boolean orEqual) {
        final Field field = RealmStore.findField(clazz, fieldName);
        if (!isNumeric(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a numeric field.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object current = RealmStore.read(field, row);
                if (current == null) {
                    return false;
                }
                int cmp = Double.compare(((Number) current).doubleValue(), value);
                return cmp == 0 ? orEqual : Integer.signum(cmp) == direction;
            }
        });
        return this;
    }

    private static boolean isNumeric(Class<?> type) {
        return Number.class.isAssignableFrom(type)
                || type == double.class || type == float.class || type == long.class
                || type == int.class || type == short.class || type == byte.class;
    }
}
