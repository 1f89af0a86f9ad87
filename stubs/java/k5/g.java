// Stand-in: Play services com.google.android.gms.location.LocationSettingsResponse under part B's renamed name k5.g; the settings check answer (part B only checks that one arrived).
package k5;

public class g {
}
