// Stand-in: Play services FusedLocationProviderClient under part B's renamed name locating.LocationClient; hands on to android.location.LocationManager through app.locationservices.LocationClient.
package locating;

import android.content.Context;

public class LocationClient extends app.locationservices.LocationClient {
    public LocationClient(Context context) {
        super(context);
    }

    public LocationClient(Context context, Object activity, Object api, Object options, Object settings) {
        super(context);
    }
}
