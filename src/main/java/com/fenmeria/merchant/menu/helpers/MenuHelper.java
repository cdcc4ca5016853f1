/*
 * Fetches the menus for one merchant and location and passes either the parsed list or an error
 * message to the presenter callback. loadMenus puts the endpoint in the "url" entry of a parameter
 * map together with the form fields, runs a NetworkTask with its loading indicator turned off, and
 * parses the JSON reply in the completion listener. A reply whose "code" is 200 becomes a list of
 * Menu objects. Other codes, malformed JSON and transport errors all go to onMenusLoadFailed.
 */
package com.fenmeria.merchant.menu.helpers;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmeria.merchant.menu.interfaces.IMenuListPresenter;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.NetworkTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuHelper {

    Context context;
    IMenuListPresenter.ICallback callback;

    public MenuHelper(Context context, IMenuListPresenter.ICallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadMenus(String merchant_id, String location_id) {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://api.example/MarchantAPILatest/get_all_menus.php");
        dataMap.put("merchant_id", merchant_id);
        dataMap.put("location_id", location_id);
        // menu_type is always sent as "2", whatever the arguments are.
        dataMap.put("menu_type", "2");

        Log.i("Map Data", dataMap + "");

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setShowLoading(false);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {

                // Loading is turned off for this task, so the dialog may be null and is checked
                // before it is dismissed.
                if(progressDialog != null)
                    progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getInt("code") == 200) {
                        // Each element of "data" is turned back into a JSON string and mapped onto
                        // Menu by Gson, keeping the server's order.
                        JSONArray array = jsonObject.getJSONArray("data");
                        ArrayList<Menu> list = new ArrayList<>();
                        String data;
                        for (int i=0; i<array.length(); i++) {
                            data = array.getJSONObject(i).toString();
                            Menu menu = new Gson().fromJson(data, Menu.class);
                            list.add(menu);
                        }
                        callback.onMenusLoaded(list);
                    } else {
                        String message;
                        // The error text comes from "Message" if that key is present, otherwise
                        // from "message". If neither exists, getString throws and the catch below
                        // reports "Invalid Response".
                        if (jsonObject.has("Message"))
                            message = jsonObject.getString("Message");
                        else {
                            message = jsonObject.getString("message");
                        }
                        callback.onMenusLoadFailed(message);
                    }
                } catch (JSONException e) {
                    // Reached on an unparseable body or a missing "code" or "data" key. The caller
                    // receives only the generic text.
                    e.printStackTrace();
                    callback.onMenusLoadFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String error) {
                // Transport failures pass the task's own error string through unchanged.
                callback.onMenusLoadFailed(error);
            }
        });
        networkTask.execute();
    }
}
