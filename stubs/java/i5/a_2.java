// Stand-in: Play services FusedLocationProviderClient implementation (zzbi) under part B's renamed name i5.a_2 (i = LocationServices.API); hands on to android.location.LocationManager through app.locationservices.LocationClient.
package i5;

import android.content.Context;

public class a_2 extends LocationClient {
    public static final t2.s_2 i = fused.LocationClient.API;

    public a_2(Context context, Object activity, Object api, Object options, Object settings) {
        super(context, activity, api, options, settings);
    }
}
