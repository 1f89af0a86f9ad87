// Stand-in (skeleton): library internal Sentry SDK SentryLevel under part B's renamed name io.sentry.y4_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public enum y4_2 { DEBUG, INFO, WARNING, ERROR, FATAL }
