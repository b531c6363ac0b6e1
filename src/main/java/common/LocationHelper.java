/*
 * Reports one location to a callback on each locate call, through one instance per process. locate
 * first takes the newest last-known fix of the enabled providers. Without one, it registers a
 * single listener on all of them, and that listener unregisters itself at the first update.
 * deliver then reports the coordinates at once and looks up an address on a worker thread, posting
 * it back to the main looper. So onAddress always follows onLatLng and may never come.
 */
package common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * One location fix from the system LocationManager (the last known one, else the next update),
 * reported as coordinates and, through the Geocoder, as an address. The caller holds the
 * location permission before calling locate.
 */
public final class LocationHelper {

    public interface LocationCallback {
        void onAddress(Address address);

        void onLatLng(double latitude, double longitude);
    }

    /**
     * Created by the first getInstance call and never cleared afterwards.
     */
    private static LocationHelper instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private LocationHelper(Context context) {
        // Only the application context is kept, so the instance holds no activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls build one instance; the context passed on later
     * calls is ignored.
     */
    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) instance = new LocationHelper(context);
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void locate(final LocationCallback callback) {
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service nothing is reported, not even an error.
        if (lm == null) return;
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers. Of their cached fixes, the one with
            // the largest getTime wins, e.g. fixes at times 1000 and 900 give the one at 1000.
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) {
                // On this path both coordinate callbacks run on the caller's thread, before locate
                // returns.
                deliver(best, callback);
                return;
            }
            final LocationListener listener = new LocationListener() {
                // Guards against a second delivery, since updates from several providers may
                // already be queued on the main looper when the first one arrives.
                private boolean done;

                @Override
                public void onLocationChanged(Location location) {
                    // Unregisters from every provider at once, because the same listener was
                    // registered for all of them.
                    lm.removeUpdates(this);
                    if (done) return;
                    done = true;
                    deliver(location, callback);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            // Zero minimum time and distance ask for the next fix as soon as any provider has one.
            // Updates arrive on the main looper, so onLatLng then runs on the main thread. With no
            // enabled provider the loop registers nothing and no callback ever comes.
            for (final String provider : lm.getProviders(true)) {
                lm.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException ignored) {
            // No location permission: nothing is reported.
        }
    }

    private void deliver(final Location location, final LocationCallback callback) {
        callback.onLatLng(location.getLatitude(), location.getLongitude());
        // Without a Geocoder backend only the coordinates are reported.
        if (!Geocoder.isPresent()) return;
        // getFromLocation blocks on a lookup, so it runs on a new thread, one per delivery.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // At most one result is asked for; a null or empty list reports no address.
                    List<Address> list = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        final Address address = list.get(0);
                        // onAddress is posted to the main looper, whatever thread delivered the
                        // coordinates.
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onAddress(address);
                            }
                        });
                    }
                } catch (IOException ignored) {
                    // No geocoder service or network: only the coordinates are reported.
                }
            }
        }).start();
    }
}
