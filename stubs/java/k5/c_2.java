// Stand-in: Play services com.google.android.gms.location.LocationCallback under part B's renamed name k5.c_2 (b = onLocationResult); hands on to the real LocationCallback (play-services-location 17.0.0).
package k5;

import com.google.android.gms.location.LocationResult;

public abstract class c_2 extends FallCallback {
    public abstract void b(LocationResult locationResult);

    @Override
    public void onLocationResult(LocationResult locationResult) {
        b(locationResult);
    }
}
