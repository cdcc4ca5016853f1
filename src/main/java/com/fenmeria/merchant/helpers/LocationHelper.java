/*
 * Wraps the system LocationManager to read the network provider's cached fix and to start and stop
 * network-provider updates for a caller's listener. Reading a fix and starting updates both check
 * location permission first and throw SecurityException when it is missing; stopping updates does
 * no check. The listener passed to removeLocationUpdates must be the same instance that was
 * registered.
 */
package com.fenmeria.merchant.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public class LocationHelper {

    private long MINIMUM_UPDATE_INTERVAL = 1000 * 60; // one minute
    private float MINIMUM_UPDATE_DISTANCE = 100.00f; // 100 meters

    private Context context;
    private LocationManager locationManager;

    public LocationHelper(Context con){

        this.context = con;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    }

    public Location getLastKnownLocation(){

        if(hasPermission()) {

            // Only the network provider is read; the system returns null when it holds no cached
            // fix.
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        }else{

            throw new SecurityException("Runtime Location Permission is not granted by user");

        }
    }


    public void requestLocationUpdates(LocationListener listener) {

        if(hasPermission()) {

            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MINIMUM_UPDATE_INTERVAL, MINIMUM_UPDATE_DISTANCE, listener);

        }else{

            throw new SecurityException("Runtime Location Permission is not granted by user");

        }

    }


    public void removeLocationUpdates(LocationListener listener){

        locationManager.removeUpdates(listener);

    }


    private boolean hasPermission(){

        // Both fine and coarse permission must be granted; either one alone makes this false.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

}
