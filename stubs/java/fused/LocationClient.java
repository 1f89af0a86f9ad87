// Stand-in: Play services FusedLocationProviderClient under part B's renamed name fused.LocationClient (API = LocationServices.API); hands on to android.location.LocationManager through app.locationservices.LocationClient.
package fused;

import android.content.Context;
import gmsapi.ApiDescriptor;

public class LocationClient extends locating.LocationClient {
    public static final ApiDescriptor API = new ApiDescriptor("LocationServices.API");

    public LocationClient(Context context) {
        super(context);
    }

    public LocationClient(Context context, Object activity, Object api, Object options, Object settings) {
        super(context);
    }
}
