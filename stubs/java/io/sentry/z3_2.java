// Stand-in (skeleton): library internal Sentry SDK SentryAttributeType under part B's renamed name io.sentry.z3_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

import java.util.Locale;

public enum z3_2 {
    STRING, BOOLEAN, INTEGER, DOUBLE;

    public String apiName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
