// Stand-in: Sentry for Android's error report helper under part B's renamed name io.sentry.config.ExceptionLogger (another name of io.sentry.config.a_2); hands on to android.util.Log.e through a_2.
package io.sentry.config;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void report(Throwable throwable) {
        a_2.y(throwable);
    }

    public static void reportError(Throwable throwable) {
        a_2.z(throwable);
    }

    public static void log(Throwable throwable) {
        a_2.y(throwable);
    }

    public static void capture(Throwable throwable) {
        a_2.y(throwable);
    }
}
