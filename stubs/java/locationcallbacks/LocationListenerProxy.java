// Stand-in (skeleton): library internal Play services location callback proxy (onLocationResult / onLocationAvailability) under part B's renamed name locationcallbacks.LocationListenerProxy, reached only from the library cases of part B's merged switch classes; not part of any job.
package locationcallbacks;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public class LocationListenerProxy {
    public void onLocationResult(LocationResult result) { throw new UnsupportedOperationException(); }

    public void onLocationAvailability(LocationAvailability availability) { throw new UnsupportedOperationException(); }
}
