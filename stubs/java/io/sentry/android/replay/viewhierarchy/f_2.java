// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.replay.viewhierarchy.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay.viewhierarchy;

public class f_2 {
    public Object f;
}
