// Stand-in (skeleton): library internal Sentry SDK io.sentry.Hint under part B's renamed name io.sentry.f0_2 (a = the value map, c = its lock; c(value, name) = set, b(name, type) = getAs), reached from Sentry's hint helpers merged into part B; not part of any job.
package io.sentry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class f0_2 {
    public final Map<String, Object> a = new HashMap<>();
    public final Lock c = new Lock();

    public void c(Object value, String name) {
        try (Lock.Held ignored = c.a()) {
            a.put(name, value);
        }
    }

    public <T> T b(String name, Class<T> type) {
        try (Lock.Held ignored = c.a()) {
            Object value = a.get(name);
            return type.isInstance(value) ? type.cast(value) : null;
        }
    }

    /** AutoClosableReentrantLock: a() locks and gives the handle that unlocks. */
    public static final class Lock {
        private final ReentrantLock lock = new ReentrantLock();

        public Held a() {
            lock.lock();
            return lock::unlock;
        }

        public interface Held extends AutoCloseable {
            @Override
            void close();
        }
    }
}
