// Stand-in (skeleton): library internal Sentry logger API (log(level, params, message, args), R8 name i) under part B's renamed name io.sentry.logger.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.logger;

public interface a_2 {
    void i(io.sentry.c5_2 level, a3.a_2 logParams, String message, Object... args);
}
