// Stand-in (skeleton): library internal Sentry debug-meta interface under part B's renamed name io.sentry.internal.debugmeta.a_2 (same-package supertype of io.sentry.internal.debugmeta.c_2), reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.internal.debugmeta;

public interface a_2 {
    default java.util.List c() { throw new UnsupportedOperationException(); }
    /** the Play services cancel callback c_2 also takes (onCanceled) */
    default void g() { throw new UnsupportedOperationException(); }
}
