/*
 * Wraps the platform LocationManager to start and stop location updates and to read a last known
 * fix, passing each update on to one registered callback. startLocationListener stores the
 * callback, prefers the network provider and falls back to GPS, and registers this object with the
 * manager. stopLocationListener unregisters it and drops the callback. The manager is fetched
 * lazily and cached in a field that every method shares. Both fine and coarse permissions must be
 * granted before updates are requested or a fix is read.
 */
package com.bradara.android.core.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class LocationService implements android.location.LocationListener {
    public static final long DEFAULT_MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    public static final long DEFAULT_MIN_DISTANCE_CHANGE_FOR_UPDATES = 1000; // 1000 meters

    /**
     * The distance is truncated to whole kilometres before comparing. For kilometers = 2, a
     * distance of 2999 m gives 2 and is in range, while 3000 m gives 3 and is not.
     */
    public static boolean inRange(@NonNull final Location l1, @NonNull Location l2, int kilometers) {
        final float distance = l1.distanceTo(l2);
        return ((int) distance / 1000) <= kilometers;
    }

    public final Context applicationContext;

    // Declaring a Location Manager
    public LocationManager locationManager;
    public LocationListener locationListener;

    public LocationService(@NonNull final Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Both permissions are required. If either one is missing, no updates are requested and
     * getLastKnownLocation returns null.
     */
    private boolean hasPermissions() {
        return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGPSEnabled() {
        prepareLocationManager();
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkEnabled() {
        prepareLocationManager();
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The manager is looked up on first use and then cached. isGPSEnabled and isNetworkEnabled
     * call this, so they work before any listener is started.
     */
    private void prepareLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public void startLocationListener(@NonNull final LocationListener listener) {
        startLocationListener(DEFAULT_MIN_TIME_BW_UPDATES, DEFAULT_MIN_DISTANCE_CHANGE_FOR_UPDATES, listener);
    }

    @SuppressLint("MissingPermission")
    public void startLocationListener(long minTimeBwUpdatesInMillis, float minDistanceChangeForUpdatesInMeters, @NonNull final LocationListener listener) {
        // The callback is stored even when no provider is enabled or permissions are missing. In
        // those cases nothing is registered, so it receives no fixes.
        this.locationListener = listener;

        prepareLocationManager();

        if (!isGPSEnabled() && !isNetworkEnabled()) {
            // no network provider is enabled
            Timber.d("No network enabled and no GPS enabled. Cannot get location");
        } else if (hasPermissions()) {
            Location location = null;
            if (isNetworkEnabled()) {
                Timber.d("Network Enabled. Listening network events");
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        minTimeBwUpdatesInMillis,
                        minDistanceChangeForUpdatesInMeters, this);

                // If the network provider has a cached fix here, the GPS request below is skipped.
                // If this is null, GPS updates are also requested when GPS is enabled.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // if GPS Enabled get lat/long using GPS Services
            if (location == null && isGPSEnabled()) {
                Timber.d("GPS Enabled. Getting location from GPS");
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        minTimeBwUpdatesInMillis,
                        minDistanceChangeForUpdatesInMeters, this);
            }
        }
    }

    /**
     * Stops usage of GPS or network.
     */
    @SuppressLint("MissingPermission")
    public void stopLocationListener() {
        // removeUpdates runs only when the manager exists and permissions are still held. The
        // callback is cleared in either case, so later updates are not forwarded.
        if (hasPermissions() && locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationListener = null;
    }

    @SuppressLint("MissingPermission")
    @Nullable
    public Location getLastKnownLocation() {
        if (!hasPermissions()) {
            return null;
        } else {
            prepareLocationManager();
            // The network fix is preferred. GPS is read only when the network provider has none,
            // and null is returned when neither has a fix.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return location;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Timber.d("onLocationChanged: " + location.toString());
        // The callback is null after stopLocationListener, so an update that arrives after a stop
        // is logged but not forwarded.
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    /**
     * Callback that receives each forwarded fix. It is separate from the platform LocationListener
     * that this class implements.
     */
    public interface LocationListener {
        void onLocationChanged(@NonNull Location location);
    }
}
