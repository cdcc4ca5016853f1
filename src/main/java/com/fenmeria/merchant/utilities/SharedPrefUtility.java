/*
 * Lazily created singleton that reads and writes app settings and the signed-in user's details in
 * the private preference file merchantapp. Each getter returns its stored string or a fixed
 * default, and each setter saves with apply. setLoggedUser also copies the user type into a second
 * file, PREFS_SAVE_DATA. Reservation requests are stored as raw JSON and read back into an
 * RR_Response with Gson.
 */
package com.fenmeria.merchant.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmeria.merchant.model.account.UserDetail;
import com.fenmeria.merchant.model.reservation_requests.RR_Response;

public class SharedPrefUtility {

    private static final String PREFERENCE_NAME = "merchantapp";
    private static SharedPrefUtility sharedPrefUtility;

    private static final String USER_ID = "userid";
    private static final String PRINTER_SETTING = "printerSetting";
    private static final String PRINTER_CONNECTION_MODE = "printerConnectionMode";
    private static final String USER_TYPE = "usertype";
    private static final String RESERVATION_REQUESTS = "reservation_requests";

    /**
     * Creates the instance on first call; it holds no state of its own, since every value lives in
     * preferences.
     */
    public static SharedPrefUtility getInstance() {

        if (sharedPrefUtility == null) {
            sharedPrefUtility = new SharedPrefUtility();
        }

        return sharedPrefUtility;
    }

    /**
     * Both overloads open the same file in private mode; Java picks the Activity overload when an
     * Activity is passed.
     */
    private SharedPreferences getAppPreference(Context context) {
        return context
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences getAppPreference(Activity activity) {
        return activity
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Email and password use literal upper-case keys rather than the constants above, and return
     * null when never set.
     */
    public String getUserEmail(Context context) {
        return getAppPreference(context).getString("USER_EMAIL", null);
    }

    public String getUserPassword(Context context) {
        return getAppPreference(context).getString("USER_PASSWORD", null);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public void setUserEmail(Context context, String userEmail) {
        SharedPreferences sharedPreferences = getAppPreference(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_EMAIL", userEmail);
        editor.apply();
    }

    public void setUserPassword(Context context, String userPassword) {
        SharedPreferences sharedPreferences = getAppPreference(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_PASSWORD", userPassword);
        editor.apply();
    }

    /**
     * Writes the main fields to the file reached through activity, but the user-type copy through
     * context. The username key holds the first and last names joined by a space.
     */
    public void setLoggedUser(UserDetail userDetail, Activity activity, Context context) {
        SharedPreferences sharedPreferences = getAppPreference(activity);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, userDetail.getId());
        editor.putString("email", userDetail.getEmail());
        editor.putString("firstname", userDetail.getFirstName());
        editor.putString("lastname", userDetail.getLastName());
        editor.putString("phone", userDetail.getPhone());
        editor.putString("companyName", userDetail.getCompanyName());
        editor.putString("username", userDetail.getFirstName() + " " + userDetail.getLastName());
        // The key matches USER_TYPE, so both getUserType overloads read this value; string
        // concatenation turns a null type into the text null, while the PREFS_SAVE_DATA copy below
        // stores it raw, and putString with null removes that key.
        editor.putString("usertype", userDetail.getUserType() + "");
        editor.apply();
        Log.e("!!!!!!!!!!!!", userDetail.getUserType() + "");

        SharedPreferences saveDataPreferences = context.getSharedPreferences("PREFS_SAVE_DATA", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = saveDataPreferences.edit();
        edit.putString("userType", userDetail.getUserType());
        edit.apply();
    }

    public String getUserId(Context context) {
        return getAppPreference(context).getString(USER_ID, null);
    }

    public String getPrinterSetting(Context context) {
        // Defaults to Standard Printer when no setting was saved.
        return getAppPreference(context).getString(PRINTER_SETTING, "Standard Printer");
    }

    public void setPrinterSetting(Context context, String printerSettings) {
        SharedPreferences sharedPreferences = getAppPreference(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PRINTER_SETTING, printerSettings);
        editor.apply();
    }

    public String getPrinterConnectionMode(Context context) {
        // Defaults to USB when no mode was saved.
        return getAppPreference(context).getString(PRINTER_CONNECTION_MODE, "USB");
    }

    public void setPrinterConnectionMode(Context context, String connectionMode) {
        SharedPreferences sharedPreferences = getAppPreference(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PRINTER_CONNECTION_MODE, connectionMode);
        editor.apply();
    }

    public String getUserType(Activity activity) {
        return getAppPreference(activity).getString(USER_TYPE, null);
    }

    public String getUserType(Context context) {
        return getAppPreference(context).getString(USER_TYPE, null);
    }

    /**
     * Stores json exactly as given, without checking that it parses.
     */
    public void setReservationRequestData(Activity activity, String json) {
        SharedPreferences sharedPreferences = getAppPreference(activity);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(RESERVATION_REQUESTS, json);
        editor.apply();
    }

    public RR_Response getReservationRequests(Activity activity) {

        // The empty default makes Gson return null, so callers get null until reservation data has
        // been saved.
        String json = getAppPreference(activity).getString(RESERVATION_REQUESTS, "");
        Gson gson = new Gson();

        return gson.fromJson(json, RR_Response.class);

    }


}
