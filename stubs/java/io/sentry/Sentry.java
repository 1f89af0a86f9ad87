// Stand-in: Sentry (not served) under part B's name io.sentry.Sentry; no tracing here, so there is never an active span.
package io.sentry;

public final class Sentry {
    private Sentry() {}

    /** getSpan(): the active span; none without the Sentry SDK */
    public static g1_2 getSpan() {
        return null;
    }
}
