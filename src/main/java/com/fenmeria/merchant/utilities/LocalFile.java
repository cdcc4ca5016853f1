/*
 * Stores a user's registration and cached server data in one private SharedPreferences file, and
 * turns stored JSON text back into model objects. Setters write one key through a shared editor
 * and commit at once, so each value is saved before the call returns. List and lookup getters
 * parse the stored JSON, catch every failure and fall back to an empty list, null or "no_data".
 * Driver info is kept as one JSON object that setDriverInfoByKey rewrites whole, and registerUser
 * sets the registered flag that signOutAction clears.
 */
package com.fenmeria.merchant.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fenmeria.merchant.model.Cars;
import com.fenmeria.merchant.model.City;
import com.fenmeria.merchant.model.Reasons;
import com.fenmeria.merchant.model.State;
import com.fenmeria.merchant.model.Vehicle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalFile {
    /**
     * Both are opened once in the constructor and every setter reuses this one editor, so each
     * commit also writes any edit still pending on it.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    /**
     * Every instance opens the same file by this name, so values written through one instance are
     * seen by all others.
     */
    private static final String PREFER_NAME = "a1rides_driver";
    private static final String IS_REGISTER = "isRegister";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_STATES = "states";
    private static final String KEY_CITIES = "cities";
    private static final String KEY_URI = "image_uri";
    private static final String KEY_PHOTO = "photo";
    private static final String KEY_ENABLE = "enable";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_COMMON = "common";
    private static final String KEY_DOCUMENTS = "documents";
    private static final String KEY_VEHICLE = "vehicle";
    private static final String KEY_DRIVERS_INFO = "drivers";
    private static final String KEY_CAR_COMPANIES = "car_companies";
    private static final String KEY_CAR_MODEL = "car_model";
    private static final String KEY_VEHICLE_POWER = "vehicle_power";
    private static final String KEY_COLOR = "color";
    private static final String KEY_FLEET_ID = "fleet_id";
    private static final String KEY_DRIVER_LICENCE_IMG_NAME = "driver_img";
    private static final String KEY_TAXI_LICENCE_IMG_NAME = "taxi_img";
    private static final String KEY_REASONS = "reasons";
    private static final String KEY_STATUS = "road_status";
    private static final String KEY_APP_ID = "app_id";
    /**
     * Shared by setKeyApproved and registerUser, so whichever of them runs last decides the stored
     * status.
     */
    private static final String KEY_APPROVED = "status";
    private static final String KEY_FOOD_BANKS_DATA = "foodBanksData";
    private static final String KEY_ORDERS_DATA = "ordersData";

    public LocalFile(Context context) {

        this._context = context;
        // MODE_PRIVATE keeps the file readable by this app only.
        pref = _context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Returns the key name under which the status is stored, not the stored value; being static,
     * it needs no instance.
     */
    public static String getKeyApproved() {

        return KEY_APPROVED;
    }

    public void setKeyApproved(String registrationStatus) {

        editor.putString(KEY_APPROVED, registrationStatus);
        editor.commit();
    }

    public String getFoodBanksData() {

        // Unlike most getters here, an unset value comes back as an empty string, not null.
        return pref.getString(KEY_FOOD_BANKS_DATA, "");
    }

    public void setFoodBanksData(String foodBanksData) {
        editor.putString(KEY_FOOD_BANKS_DATA, foodBanksData);
        editor.commit();
    }

    public String getOrdersData() {

        return pref.getString(KEY_ORDERS_DATA, "");
    }

    public void setOrdersData(String ordersData) {
        editor.putString(KEY_ORDERS_DATA, ordersData);
        editor.commit();
    }

    // Create login session
    public void registerUser(String id, String name, String status, String driverImg, String taxiImg) {

        // The flag and all five values go into one commit, so they are saved together; isRegister
        // reports true from here until signOutAction.
        editor.putBoolean(IS_REGISTER, true);

        editor.putString(KEY_ID, id);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_APPROVED, status);
        editor.putString(KEY_DRIVER_LICENCE_IMG_NAME, driverImg);
        editor.putString(KEY_TAXI_LICENCE_IMG_NAME, taxiImg);
        // commit changes
        editor.commit();
    }

    /**
     * getStates expects a JSON array of objects with id and state_name; the text is stored as
     * given, without checking.
     */
    public void setStates(String states) {

        editor.putString(KEY_STATES, states);
        editor.commit();
    }

    /**
     * getCities parses this as an array of objects with id and name, while getKeyCities returns it
     * raw.
     */
    public void setCities(String cities) {

        editor.putString(KEY_CITIES, cities);
        editor.commit();
    }

    public void setCarCompanies(String companies) {

        editor.putString(KEY_CAR_COMPANIES, companies);
        editor.commit();
    }

    public void setCarModel(String model) {

        editor.putString(KEY_CAR_MODEL, model);
        editor.commit();
    }

    public void setVehiclePower(String power) {

        editor.putString(KEY_VEHICLE_POWER, power);
        editor.commit();
    }

    public void setColor(String color) {

        editor.putString(KEY_COLOR, color);
        editor.commit();
    }

    public void setImageUri(String uri) {

        editor.putString(KEY_URI, uri);
        editor.commit();
    }

    public void setKeyPhoto(String photo) {

        editor.putString(KEY_PHOTO, photo);
        editor.commit();
    }

    /**
     * getKeyCountry reads this as a single JSON object, not an array.
     */
    public void setKeyContry(String country) {

        editor.putString(KEY_COUNTRY, country);
        editor.commit();
    }

    /**
     * getKeyCommon expects an array of objects, each holding data_type and values.
     */
    public void setKeyCommon(String common) {

        editor.putString(KEY_COMMON, common);
        editor.commit();
    }

    public void setKeyDocuments(String documents) {

        editor.putString(KEY_DOCUMENTS, documents);
        editor.commit();
    }

    /**
     * getLocalCars and getLocalVehicle both parse this one value, each into its own model type.
     */
    public void setKeyVehicle(String vehicle) {

        editor.putString(KEY_VEHICLE, vehicle);
        editor.commit();
    }

    /**
     * getLocalReasons reads this as an array of objects with id and reason.
     */
    public void setReasons(String reasons) {

        editor.putString(KEY_REASONS, reasons);
        editor.commit();
    }

    public List<State> getStates() {

        List<State> stateList = new ArrayList<>();

        try {
            String sharedPref = pref.getString(KEY_STATES, null);
            // When the key is unset, null reaches the parser and it throws; the catch then returns
            // the empty list.
            JSONArray stateArr = new JSONArray(sharedPref);

            // If an element lacks id or state_name, getString throws and the loop ends: with three
            // entries where the second is incomplete, only the first is returned.
            for (int i = 0; i < stateArr.length(); i++) {

                State state = new State();
                JSONObject stateObject = stateArr.getJSONObject(i);
                state.setId(stateObject.getString("id"));
                state.setStateName(stateObject.getString("state_name"));
                stateList.add(state);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stateList;
    }

    /**
     * Same parsing and failure rules as getStates, on the id and reason fields.
     */
    public List<Reasons> getLocalReasons() {

        List<Reasons> reasonList = new ArrayList<>();

        try {
            String sharedPref = pref.getString(KEY_REASONS, null);
            JSONArray reasonArr = new JSONArray(sharedPref);

            for (int i = 0; i < reasonArr.length(); i++) {

                Reasons reasonsObject = new Reasons();
                JSONObject reasonObject = reasonArr.getJSONObject(i);
                reasonsObject.setId(reasonObject.getString("id"));
                reasonsObject.setReason(reasonObject.getString("reason"));
                reasonList.add(reasonsObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return reasonList;
    }

    public List<Cars> getLocalCars() {

        List<Cars> cars = new ArrayList<>();

        try {
            String sharedPref = pref.getString(KEY_VEHICLE, null);
            JSONArray carArr = new JSONArray(sharedPref);

            // Each element must hold all four fields; the first one missing a field ends the loop
            // with the cars read so far.
            for (int i = 0; i < carArr.length(); i++) {
                Log.d("Cars", "" + carArr.getString(i));
                Cars car = new Cars();
                JSONObject carObject = carArr.getJSONObject(i);
                car.setId(carObject.getString("id"));
                car.setCar_name(carObject.getString("car_name"));
                car.setCar_img(carObject.getString("car_img"));
                car.setCar_img_sel(carObject.getString("car_img_sel"));
                cars.add(car);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cars;
    }

    public List<Vehicle> getLocalVehicle() {

        List<Vehicle> vehicles = new ArrayList<>();

        try {
            String sharedPref = pref.getString(KEY_VEHICLE, null);
            JSONArray vehicleArr = new JSONArray(sharedPref);

            // Reads the same array as getLocalCars but also needs older_year, so entries without
            // that field give a full car list and an empty vehicle list.
            for (int i = 0; i < vehicleArr.length(); i++) {
                Vehicle vehicle = new Vehicle();
                JSONObject vehicleObject = vehicleArr.getJSONObject(i);
                vehicle.setId(vehicleObject.getString("id"));
                vehicle.setVehicleName(vehicleObject.getString("car_name"));
                vehicle.setVehicleImg(vehicleObject.getString("car_img"));
                vehicle.setVehicleSelImg(vehicleObject.getString("car_img_sel"));
                vehicle.setVehicleOlderYear(vehicleObject.getString("older_year"));
                vehicles.add(vehicle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return vehicles;
    }

    /**
     * Scans the array in order and returns values from the first entry whose data_type equals key,
     * ignoring case; e.g. key "TAX" matches "tax". Returns null when nothing matches, nothing is
     * stored, or an entry reached before the match lacks data_type.
     */
    public String getKeyCommon(String key) {

        String sharedPref;

        try {
            sharedPref = pref.getString(KEY_COMMON, null);
            JSONArray common = new JSONArray(sharedPref);

            for (int i = 0; i < common.length(); i++) {

                JSONObject commonData = common.getJSONObject(i);

                if (commonData.getString("data_type").equalsIgnoreCase(key)) {
                    return commonData.getString("values");
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the raw stored text, or null when unset; a value of another type under this key
     * makes getString throw ClassCastException, which is caught and also gives null.
     */
    public String getDocuments() {

        try {
            return pref.getString(KEY_DOCUMENTS, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Raw text that getCities parses, with the same null rules as getDocuments.
     */
    public String getKeyCities() {

        try {
            return pref.getString(KEY_CITIES, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getKeyCarCompanies() {

        try {
            return pref.getString(KEY_CAR_COMPANIES, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getKeyCarModels() {

        try {
            return pref.getString(KEY_CAR_MODEL, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getKeyVehiclePower() {

        try {
            return pref.getString(KEY_VEHICLE_POWER, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getKeyColor() {

        try {
            return pref.getString(KEY_COLOR, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same failure rules as getStates: a missing key gives an empty list, and an incomplete entry
     * keeps only the cities before it.
     */
    public List<City> getCities() {

        List<City> cityList = new ArrayList<>();

        try {
            String sharedPref = pref.getString(KEY_CITIES, null);
            JSONArray cityArr = new JSONArray(sharedPref);

            for (int i = 0; i < cityArr.length(); i++) {
                City city = new City();
                JSONObject cityObject = cityArr.getJSONObject(i);
                city.setId(cityObject.getString("id"));
                city.setName(cityObject.getString("name"));
                cityList.add(city);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cityList;
    }

    /**
     * Parses the stored object on each call and returns the field named by key; null when unset,
     * unparsable or when the field is absent.
     */
    public String getKeyCountry(String key) {

        String sharedPref;
        JSONObject countryObj;

        try {
            sharedPref = pref.getString(KEY_COUNTRY, null);
            countryObj = new JSONObject(sharedPref);
            return countryObj.getString(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Clears only the flag: id, name and cached data stay stored, so getUserId still returns the
     * old id afterwards.
     */
    public void signOutAction() {
        editor.putBoolean(IS_REGISTER, false);
        editor.commit();
    }

    public String getUserName() {

        return pref.getString(KEY_NAME, null);
    }

    public String getKeyDriverLicenceImgName() {

        return pref.getString(KEY_DRIVER_LICENCE_IMG_NAME, null);
    }

    public String getKeyStatus() {

        return pref.getString(KEY_STATUS, null);
    }

    public String getKeyAppId() {

        return pref.getString(KEY_APP_ID, "9");
    }

    public void putKeyAppId(String appId) {

        editor.putString(KEY_APP_ID, appId);
        editor.commit();
    }

    public String getUserId() {

        return pref.getString(KEY_ID, null);
    }

    /**
     * False before registerUser first runs and again after signOutAction.
     */
    public boolean isRegister() {

        return pref.getBoolean(IS_REGISTER, false);
    }

    public void setDriverInfo(String driverData) {

        editor.putString(KEY_DRIVERS_INFO, driverData);
        editor.commit();
    }

    /**
     * Raw JSON text of the driver object, or null if setDriverInfo was never called.
     */
    public String getDriverInfo() {

        return pref.getString(KEY_DRIVERS_INFO, null);
    }

    /**
     * "no_data" is returned in three cases alike: nothing stored, text that is not a JSON object,
     * or an object without key, so a caller cannot tell these apart.
     */
    public String getDriverInfoByKey(String key) {

        String driverInfo;
        JSONObject driverInfoObject;
        try {
            driverInfo = getDriverInfo();

            if (driverInfo == null) {
                return "no_data";
            } else {
                driverInfoObject = new JSONObject(driverInfo);
                return driverInfoObject.getString(key);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "no_data";
    }

    /**
     * Read-modify-write of the whole object: an existing key is replaced and a new one added, e.g.
     * {"a":"1"} with (b, 2) becomes {"a":"1","b":"2"}. Nothing happens until setDriverInfo has
     * stored an object, and text that does not parse is left unchanged.
     */
    public void setDriverInfoByKey(String key, String value) {

        String driverInfo;
        JSONObject driverInfoObject;

        try {
            driverInfo = getDriverInfo();
            if (driverInfo != null) {
                driverInfoObject = new JSONObject(driverInfo);
                driverInfoObject.put(key, value);
                setDriverInfo(driverInfoObject.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts top-level keys, e.g. 2 for {"a":1,"b":2}; 0 when nothing is stored or the text does
     * not parse.
     */
    public int getDriverInfoLength() {

        String driverInfo;
        JSONObject driverInfoObject;

        try {
            driverInfo = getDriverInfo();
            if (driverInfo == null) {
                return 0;
            }
            driverInfoObject = new JSONObject(driverInfo);
            return driverInfoObject.length();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares the stored country's name field ignoring case; with no country stored,
     * getKeyCountry gives null, the test is false and Constant.COUNTRY_ISO is returned.
     */
    public String getKeyCountryISO() {

        if ("Pakistan".equalsIgnoreCase(getKeyCountry("name"))) {
            return "pk";
        } else {
            return Constant.COUNTRY_ISO;
        }
    }

    /**
     * Argument order matters: format parses strDate and pattern formats the result, both in the
     * default locale. Returns null when strDate cannot be parsed with format or pattern is
     * invalid; an invalid format throws from the first constructor, which sits outside the try.
     */
    public static String dateFormater(String strDate, String pattern, String format) {

        SimpleDateFormat originalFormat = new SimpleDateFormat(format);
        String formatedDate = null;
        Date date;

        try {
            date = originalFormat.parse(strDate);
            SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
            formatedDate = targetFormat.format(date);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatedDate;
    }
}
