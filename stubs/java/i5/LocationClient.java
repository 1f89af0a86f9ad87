// Stand-in: Play services FusedLocationProviderClient under part B's renamed name i5.LocationClient; hands on to android.location.LocationManager through app.locationservices.LocationClient.
package i5;

import android.content.Context;

public class LocationClient extends locating.LocationClient {
    public LocationClient(Context context, Object activity, Object api, Object options, Object settings) {
        super(context);
    }
}
