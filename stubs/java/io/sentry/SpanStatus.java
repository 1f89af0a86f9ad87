// Stand-in (skeleton): Sentry SpanStatus (not served) under part B's name io.sentry.SpanStatus, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public enum SpanStatus {
    OK,
    INTERNAL_ERROR
}
