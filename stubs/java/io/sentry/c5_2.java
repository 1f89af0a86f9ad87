// Stand-in (skeleton): library internal Sentry SDK SentryLogLevel under part B's renamed name io.sentry.c5_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public enum c5_2 {
    TRACE(1), DEBUG(5), INFO(9), WARN(13), ERROR(17), FATAL(21);

    private final int severityNumber;

    c5_2(int severityNumber) {
        this.severityNumber = severityNumber;
    }

    public int getSeverityNumber() {
        return severityNumber;
    }
}
