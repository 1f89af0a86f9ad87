// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.sqlite.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.sqlite;

public class d_2 implements kotlin.jvm.functions.Function0<Object> {
    public d_2() { }
    public d_2(Object p0, Object p1, Object p2) { }
    @Override public Object invoke() { throw new UnsupportedOperationException(); }
}
