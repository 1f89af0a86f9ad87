/*
 * Stateless collector shared through INSTANCE; k casts each value to User, ignores it and returns
 * t_2.a.
 */
package app.records;

import app.api.model.User;
import nd.t_2;

public final class NoOpCollector implements dh.h {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object k(Object value, rd.c_2 continuation) {
        User user = (User) value;
        return t_2.a;
    }
}
