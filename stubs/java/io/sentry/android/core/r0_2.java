// Stand-in: Sentry for Android's log helper (android.util.Log wrapper) under part B's renamed name io.sentry.android.core.r0_2 (k = warn, d/l = error, m = warn with throwable; a/b = report at a Sentry level); hands on to android.util.Log.
package io.sentry.android.core;

import android.util.Log;
import io.sentry.c5_2;
import io.sentry.y4_2;

public final class r0_2 {
    private r0_2() {
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void l(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void m(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void a(String tag, y4_2 level, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message) + " [" + level + "]", throwable);
    }

    public static void b(c5_2 level, String message, Throwable throwable) {
        Log.e("Sentry", String.valueOf(message) + " [" + level + "]", throwable);
    }
}
