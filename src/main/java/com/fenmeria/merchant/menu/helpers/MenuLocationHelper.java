/*
 * Supports editing a menu's location. It fetches the country and province lists for selection and
 * saves a menu's details, including address and coordinates. Countries and provinces come from GET
 * requests to a separate host, run with the loading indicator off, and are read straight from the
 * "countries" or "provinces" array with no status check. updateMenu posts every menu field to the
 * save endpoint and counts a "success" value of 1 as success, not the 200 used by the item
 * helpers. On success it returns the same Menu object it sent. Each call builds its own
 * NetworkTask and shares only the context and callback fields.
 */
package com.fenmeria.merchant.menu.helpers;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.fenmeria.merchant.menu.interfaces.IMenuLocationPresenter;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.model.Country;
import com.fenmeria.merchant.model.Province;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.NetworkTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuLocationHelper {

    private Context context;
    private IMenuLocationPresenter.ICallback callback;

    public MenuLocationHelper(Context context, IMenuLocationPresenter.ICallback callback) {

        this.context = context;
        this.callback = callback;
    }

    public void loadCountries() {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://web.example/api/countries");
        dataMap.put("request_type", "get");

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {

                // No dialog is dismissed here, because loading is turned off before execute below.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("countries");
                    ArrayList<Country> list = new ArrayList<>();

                    // One Gson instance is reused for every element of the array.
                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        Country country = gson.fromJson(array.getJSONObject(i).toString(),
                                Country.class);
                        list.add(country);
                    }

                    // Any reply that contains the array counts as success; an empty array yields
                    // an empty list rather than a failure.
                    callback.onCountriesLoaded(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onCountriesLoadFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String error) {
                callback.onCountriesLoadFailed(error);
            }
        });
        // Set after the listener is attached but before execute, as in loadProvinces.
        networkTask.setShowLoading(false);
        networkTask.execute();
    }

    public void loadProvinces() {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://web.example/api/provinces");
        dataMap.put("request_type", "get");

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("provinces");
                    ArrayList<Province> list = new ArrayList<>();

                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        Province province = gson.fromJson(array.getJSONObject(i).toString(),
                                Province.class);
                        list.add(province);
                    }

                    // Provinces are returned as one flat list; this method sends no country
                    // filter.
                    callback.onProvincesLoaded(list);
                } catch (JSONException e) {
                    // Triggered by a body that is not JSON or that has no "provinces" array.
                    e.printStackTrace();
                    callback.onProvincesLoadFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String error) {
                callback.onProvincesLoadFailed(error);
            }
        });
        networkTask.setShowLoading(false);
        networkTask.execute();
    }

    public void updateMenu(Menu menu) {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://api.example/MarchantAPILatest/save_menu.php");
        dataMap.put("id", String.valueOf(menu.getId()));
        dataMap.put("owner", String.valueOf(menu.getOwner()));
        dataMap.put("name", menu.getName());
        dataMap.put("note", menu.getNote());
        dataMap.put("tags", menu.getTags());
        dataMap.put("description", menu.getDescription());
        // A null coordinate is sent as an empty string rather than "null". For example, a null lat
        // gives "", while 43.6 gives "43.6"; long is handled the same way.
        dataMap.put("lat", menu.getLat() == null ? "" : String.valueOf(menu.getLat()));
        dataMap.put("long", menu.getLong() == null ? "" : String.valueOf(menu.getLong()));
        dataMap.put("address", menu.getAddress());
        dataMap.put("city", menu.getCity());
        dataMap.put("country_id", String.valueOf(menu.getCountryId()));
        dataMap.put("province_id", String.valueOf(menu.getProvinceId()));
        dataMap.put("zip", menu.getZip());
        dataMap.put("phone1", menu.getPhone1());
        dataMap.put("phone2", menu.getPhone2());
        // A menu with no status is saved as "1".
        dataMap.put("status", menu.getStatus() == null ? "1" : String.valueOf(menu.getStatus()));

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {

                // Dismissed with no null check; this task leaves loading at its default.
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Here success means a "success" value of 1. A reply carrying 200 in that
                    // field would take the failure branch.
                    if(jsonObject.getInt("success") == 1) {
                        // The callback receives the Menu passed in, not data read back from the
                        // server.
                        callback.onMenuUpdateSuccessful(menu);
                    } else {

                        String message;
                        // The failure text comes from "Message" or else "message". If both are
                        // missing, it becomes "Invalid Response" through the catch.
                        if (jsonObject.has("Message"))
                            message = jsonObject.getString("Message");
                        else {
                            message = jsonObject.getString("message");
                        }
                        callback.onMenUpdateFailed(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onMenUpdateFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String error) {
                // Transport errors reach the same update-failure callback as server rejections.
                callback.onMenUpdateFailed(error);
            }
        });
        networkTask.execute();
    }
}
