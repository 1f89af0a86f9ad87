// Stand-in for the Crashlytics crash reporting library (not served by any reachable registry).
// Replaces com.crashlytics.android.Crashlytics: logException() writes the exception and its
// stack trace to android.util.Log instead of sending a report.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException called with null");
            return;
        }
        Log.e(TAG, "caught exception: " + throwable, throwable);
    }
}
