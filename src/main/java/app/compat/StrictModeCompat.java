/*
 * Forwards to VmPolicy.Builder.permitUnsafeIntentLaunch and returns the builder that call gives
 * back, so callers can keep chaining.
 */
package app.compat;

import android.os.StrictMode;

public abstract class StrictModeCompat {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
