// Stand-in: RxAndroidBle's log helper (RxBleLog.w(Throwable, String), level 5 = WARN) under part B's renamed name diagnostics.MacUtils; hands on to android.util.Log.
package diagnostics;

import android.util.Log;

public final class MacUtils {
    private MacUtils() {
    }

    /** log(priority, throwable, message): app.permissions.LocationSettingsChecker logs a WARN (5). */
    public static void log(int priority, Throwable throwable, String message) {
        Log.println(priority, "RxBle", message + '\n' + Log.getStackTraceString(throwable));
    }
}
