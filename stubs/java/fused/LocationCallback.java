// Stand-in: Play services com.google.android.gms.location.LocationCallback under part B's renamed name fused.LocationCallback; it is the real LocationCallback (play-services-location 17.0.0).
package fused;

public abstract class LocationCallback extends com.google.android.gms.location.LocationCallback {
}
