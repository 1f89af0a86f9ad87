package logging;

import android.util.Log;

/**
 * Status log of the button, location and alert processes: ConnectionStatusInfo.log(text) writes one
 * line to the system log. LOCATION_FEATURES is the play-services feature list that the location
 * client's last-location call names (none required here).
 */
public final class ConnectionStatusInfo {
    public static final com.google.android.gms.common.Feature[] LOCATION_FEATURES = new com.google.android.gms.common.Feature[0];

    private ConnectionStatusInfo() {
    }

    public static void log(String message) {
        try {
            Log.i("MonSherif", String.valueOf(message));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
