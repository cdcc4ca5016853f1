/*
 * Drives the screen that sets where and until when a menu applies. The menu comes from the hosting
 * activity's intent, and countries and provinces are fetched through MenuLocationHelper and cached
 * for id/name lookups. Location updates are registered in onStart and removed in onDestroy. Saving
 * takes two steps: the view checks its form against the menu, then a date-time picker supplies the
 * expiry date, after which the menu is sent for update and the activity finishes on success.
 */
package com.fenmeria.merchant.menu.presenters;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.fenmeria.merchant.helpers.LocationHelper;
import com.fenmeria.merchant.menu.helpers.MenuLocationHelper;
import com.fenmeria.merchant.menu.interfaces.IMenuLocationPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuLocationView;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.model.Country;
import com.fenmeria.merchant.model.Province;

import java.util.ArrayList;
import java.util.Date;

public class MenuLocationPresenter implements IMenuLocationPresenter, LocationListener, IMenuLocationPresenter.ICallback {
    private Context context;
    private IMenuLocationView view;
    private ArrayList<Province> provinces;
    private ArrayList<Country> countries;
    private LocationHelper locationHelper;
    private MenuLocationHelper menuLocationHelper;
    private Menu menu;

    public MenuLocationPresenter(Context context, IMenuLocationView view) {
        this.context = context;
        this.view = view;
        provinces = new ArrayList<Province>();
        countries = new ArrayList<Country>();
        locationHelper = new LocationHelper(context);
        menuLocationHelper = new MenuLocationHelper(context, this);
        // The context must be an Activity whose intent carries the menu under "menu"; any other
        // context fails this cast.
        menu = ((Activity) context).getIntent().getParcelableExtra("menu");
    }

    @Override
    public void onStart() {
        locationHelper.requestLocationUpdates(this);
        // Lists load only while empty, so a later start reuses cached data; a load that returned
        // no items is retried on the next start.
        if (countries.size() <= 0) {
            loadCountries();
        }
        if (provinces.size() <= 0) {
            loadProvinces();
        }
    }

    @Override
    public void onDestroy() {
        locationHelper.removeLocationUpdates(this);
    }

    @Override
    public void requestCurrentLocation() {
        // Hands the view the helper's last known location rather than waiting for an update
        // through onLocationChanged.
        view.onGPSLocationUpdate(locationHelper.getLastKnownLocation());
    }

    @Override
    public void loadCountries() {
        menuLocationHelper.loadCountries();
    }

    @Override
    public void loadProvinces() {
        menuLocationHelper.loadProvinces();
    }

    @Override
    public void onCountriesLoaded(ArrayList<Country> items) {
        countries.clear();
        countries.addAll(items);

        // Names are added in the same order as the stored countries, so index i in the view's list
        // matches countries.get(i).
        ArrayList<String> countryNames = new ArrayList<String>();

        for (Country country : items) {
            countryNames.add(country.getName());
        }

        view.onCountriesLoaded(countryNames);
    }

    @Override
    public void onProvincesLoaded(ArrayList<Province> items) {
        provinces.clear();
        provinces.addAll(items);

        ArrayList<String> provinceNames = new ArrayList<String>();

        for (Province province : items) {
            provinceNames.add(province.getName());
        }

        view.onProvincesLoaded(provinceNames);
    }

    @Override
    public void onCountriesLoadFailed(String message) {
        view.showError(message);
    }

    @Override
    public void onProvincesLoadFailed(String message) {
        view.showError(message);
    }

    @Override
    public String getCountryNameById(long id) {
        for (Country country : countries) {
            if (country.getCountryId() == id) {
                return country.getName();
            }
        }
        // An unknown id yields an empty string rather than null.
        return "";
    }

    @Override
    public String getProvinceNameById(long id) {
        for (Province province : provinces) {
            if (province.getProvinceId() == id) {
                return province.getName();
            }
        }
        return "";
    }

    @Override
    public long getCountryIdByName(String countryName) {
        for (Country country : countries) {
            // Matching ignores case and the first match wins if names repeat; 0 is returned when
            // no name matches.
            if (country.getName().equalsIgnoreCase(countryName)) {
                return country.getCountryId();
            }
        }
        return 0;
    }

    @Override
    public long getProvinceIdByName(String provinceName) {
        for (Province province : provinces) {
            if (province.getName().equalsIgnoreCase(provinceName)) {
                return province.getProvinceId();
            }
        }
        return 0;
    }


    @Override
    public void handleClickOnSave() {
        // updateMenu receives the menu and returns whether the form is valid; the expiry picker
        // opens only when it returns true.
        boolean valid = view.updateMenu(menu);
        if (valid) {
            view.showDateTimePicker();
        }
    }

    @Override
    public void handleClickOnCancel() {
        ((Activity) context).finish();
    }

    @Override
    public void onExpiryDateSelected(Date expiryDate) {
        // The expiry is set on the menu held since construction and the whole object goes to the
        // helper; the outcome returns through onMenuUpdateSuccessful or onMenUpdateFailed.
        menu.setExpirationDate(expiryDate);
        menuLocationHelper.updateMenu(menu);
    }

    @Override
    public void onMenuUpdateSuccessful(Menu menu) {
        // The success text goes through showError before the activity is finished.
        view.showError("Menu Updated Successfully");
        handleClickOnCancel();
    }

    @Override
    public void onMenUpdateFailed(String message) {
        view.showError(message);
    }

    @Override
    public void onLocationChanged(Location location) {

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
