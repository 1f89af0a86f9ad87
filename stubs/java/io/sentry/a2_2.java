// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.a2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public interface a2_2 {
    default void serialize(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
