// Stand-in: Play services com.google.android.gms.location.LocationCallback under part B's renamed name k5.FallCallback (another name of k5.c_2, which extends it); it is the real LocationCallback (play-services-location 17.0.0).
package k5;

public abstract class FallCallback extends fused.LocationCallback {
}
