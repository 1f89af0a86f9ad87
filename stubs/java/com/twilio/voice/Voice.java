// Stand-in: Twilio Voice com.twilio.voice.Voice (native SDK, not served); plain call stand-in: connect gives a Call that reports a connect failure on the main thread (no Twilio backend here).
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Voice {
    private static LogLevel logLevel = LogLevel.OFF;

    private Voice() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        final Call call = new Call(options, listener);
        new Handler(Looper.getMainLooper()).post(call::failToConnect);
        return call;
    }
}
