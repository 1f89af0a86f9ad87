// Stand-in: Play services com.google.android.gms.location.FusedLocationProviderClient under part B's renamed name app.locationservices.LocationClient; hands on to android.location.LocationManager (the real fused client needs Google Play services, which the host lacks). Base of part B's other names for it.
package app.locationservices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import tasks.Task;

@SuppressLint("MissingPermission")
public class LocationClient {
    private final Context context;
    private final Map<Object, LocationListener> listeners = new HashMap<>();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** GoogleApi constructor form (context, activity, api, options, settings): only the context is used. */
    public LocationClient(Context context, Object activity, Object api, Object options, Object settings) {
        this(context);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String provider(int priority) {
        LocationManager lm = manager();
        if (priority <= 100 && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return LocationManager.GPS_PROVIDER;
    }

    private static void deliver(Object callback, Location location) {
        if (callback instanceof com.google.android.gms.location.LocationCallback) {
            ((com.google.android.gms.location.LocationCallback) callback)
                    .onLocationResult(LocationResult.create(Collections.singletonList(location)));
        } else if (callback instanceof LocationListener) {
            ((LocationListener) callback).onLocationChanged(location);
        }
    }

    public Task<Void> requestLocationUpdates(Object request, final Object callback, Looper looper) {
        Task<Void> task = new Task<>();
        try {
            long interval = 5000L;
            float distance = 0f;
            int priority = 100;
            if (request instanceof LocationRequest) {
                LocationRequest r = (LocationRequest) request;
                interval = r.getInterval();
                distance = r.getSmallestDisplacement();
                priority = r.getPriority();
            }
            LocationListener listener = new SimpleListener(callback);
            synchronized (listeners) {
                LocationListener old = listeners.put(callback, listener);
                if (old != null) {
                    manager().removeUpdates(old);
                }
            }
            manager().requestLocationUpdates(provider(priority), interval, distance, listener,
                    looper != null ? looper : Looper.getMainLooper());
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    public Task<Void> removeLocationUpdates(Object callback) {
        Task<Void> task = new Task<>();
        try {
            LocationListener listener;
            synchronized (listeners) {
                listener = listeners.remove(callback);
            }
            if (listener != null) {
                manager().removeUpdates(listener);
            }
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    public Task<Location> getLastLocation() {
        Task<Location> task = new Task<>();
        try {
            Location best = null;
            LocationManager lm = manager();
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            task.setResult(best);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    /** GoogleApi.doRead(TaskApiCall): the only call part B builds is getLastLocation. */
    public Task<Location> doApiCall(int method, Object call) {
        return getLastLocation();
    }

    /** getCurrentLocation(priority, cancellationToken): one fresh fix from the provider. */
    public Task<Location> getCurrentLocation(int priority, Object cancellationToken) {
        final Task<Location> task = new Task<>();
        try {
            final LocationManager lm = manager();
            lm.requestSingleUpdate(provider(priority), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    task.setResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    private static final class SimpleListener implements LocationListener {
        private final Object callback;

        SimpleListener(Object callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            deliver(callback, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
