/*
 * Answers whether device location is switched on, using the platform call on API 28 and up and the
 * secure location_mode setting on older releases.
 */
package app.permissions;

import android.content.ContentResolver;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import diagnostics.MacUtils;

public final class LocationSettingsChecker {
    public final ContentResolver contentResolver;
    public final LocationManager locationManager;

    public LocationSettingsChecker(ContentResolver contentResolver, LocationManager locationManager) {
        this.contentResolver = contentResolver;
        this.locationManager = locationManager;
    }

    public final boolean isLocationEnabled() {
        int i;
        LocationManager locationManager = this.locationManager;
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        }
        // location_mode 0 is LOCATION_MODE_OFF, so any other mode counts as enabled.
        try {
            i = Settings.Secure.getInt(this.contentResolver, "location_mode");
        } catch (Settings.SettingNotFoundException e) {
            MacUtils.log(5, e, "Could not use LOCATION_MODE check. Falling back to a legacy/heuristic function.");
            if (!locationManager.isProviderEnabled("network") && !locationManager.isProviderEnabled("gps")) {
                return false;
            }
            return true;
        }
        return i != 0;
    }
}
