// Stand-in: Sentry for Android's error report helper (R8-merged static helpers) under part B's renamed name io.sentry.config.a_2; hands on to android.util.Log.e (report), kotlin.io.FilesKt (writeText) and kotlinx.coroutines.channels.ChannelKt (Channel).
package io.sentry.config;

import android.util.Log;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class a_2 {
    private static final String TAG = "ErrorReport";

    private a_2() {
    }

    /** Sentry.captureException(throwable): the report is written to the log. */
    public static void y(Throwable throwable) {
        Log.e(TAG, "captured exception", throwable);
    }

    /** Same report, used by the Rx error consumers. */
    public static void z(Throwable throwable) {
        Log.e(TAG, "captured exception", throwable);
    }

    /** File.writeText(text) with UTF-8. */
    public static void A(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** Preconditions.checkNotNull(reference, message). */
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Channel(capacity, onBufferOverflow) (mask 4: no onUndeliveredElement). */
    public static Channel<Object> b(int capacity, BufferOverflow onBufferOverflow, int mask) {
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
