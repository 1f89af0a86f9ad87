// Stand-in (skeleton): library internal Sentry SDK logger (an io.sentry.ILogger) under part B's renamed name io.sentry.h2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public interface h2_2 extends ILogger {
}
