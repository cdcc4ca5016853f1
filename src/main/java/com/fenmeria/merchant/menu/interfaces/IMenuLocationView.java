/*
 * Declares the screen side of menu location editing: errors, menu updates, a date picker, GPS or
 * manual address views, location fixes, and province and country names as plain strings.
 */
package com.fenmeria.merchant.menu.interfaces;

import android.location.Location;

import com.fenmeria.merchant.menu.models.Menu;

import java.util.ArrayList;

public interface IMenuLocationView {

    void showError(String message);
    boolean updateMenu(Menu menu);
    void showDateTimePicker();
    void showGPSAddressView();
    void showManualAddressView();
    void onGPSLocationUpdate(Location location);
    void onProvincesLoaded(ArrayList<String> provinces);
    void onCountriesLoaded(ArrayList<String> countries);
}
