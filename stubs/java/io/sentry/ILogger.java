// Stand-in (skeleton): library internal Sentry SDK io.sentry.ILogger (N, q0, h0 are part B's renamed forms of log), reached only from the library cases of part B's merged switch classes; not part of any job. Logs to android.util.Log.
package io.sentry;

public interface ILogger {
    void log(y4_2 level, String message, Object... args);

    void log(y4_2 level, String message, Throwable throwable);

    void log(y4_2 level, Throwable throwable, String message, Object... args);

    boolean isEnabled(y4_2 level);

    default void N(y4_2 level, String message, Object... args) {
        log(level, message, args);
    }

    default void q0(y4_2 level, String message, Throwable throwable) {
        log(level, message, throwable);
    }

    default void h0(y4_2 level, Throwable throwable, String message, Object... args) {
        log(level, throwable, message, args);
    }
}
