/*
 * Declares the presenter contract for editing a menu's location and expiry, with the lifecycle
 * hooks of ILifecycle. It covers save and cancel, a picked expiry date and a current-location
 * request. Province and country loading reports back through the callback as model objects. The
 * four lookup methods convert between the names shown and the ids stored on a Menu.
 */
package com.fenmeria.merchant.menu.interfaces;

import com.fenmeria.merchant.Interfaces.ILifecycle;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.model.Country;
import com.fenmeria.merchant.model.Province;

import java.util.ArrayList;
import java.util.Date;

public interface IMenuLocationPresenter extends ILifecycle {

    void handleClickOnSave();
    void onExpiryDateSelected(Date date);
    void handleClickOnCancel();
    void requestCurrentLocation();
    void loadProvinces();
    void loadCountries();
    long getCountryIdByName(String name);
    String getCountryNameById(long countryId);
    long getProvinceIdByName(String name);
    String getProvinceNameById(long provinceId);

    interface ICallback {
        void onMenuUpdateSuccessful(Menu menu);
        void onMenUpdateFailed(String message);
        void onProvincesLoaded(ArrayList<Province> provinces);
        void onProvincesLoadFailed(String message);
        void onCountriesLoaded(ArrayList<Country> countries);
        void onCountriesLoadFailed(String message);
    }
}
