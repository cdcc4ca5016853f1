/*
 * Loads the items of one menu and sends an item's on/off status to the server, reporting back
 * through the IMenuItemsListPresenter callback. Both methods build a parameter map whose "url"
 * entry names the endpoint, run a NetworkTask without turning off its loading indicator, and parse
 * the JSON reply on completion. Success is judged by a "success" field equal to 200, not the
 * "code" field used when loading menus. Failed status changes are reported through the same
 * onMenuItemsLoadFailed callback as failed loads, so the presenter cannot tell the two apart by
 * callback alone.
 */
package com.fenmeria.merchant.menu.helpers;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmeria.merchant.menu.interfaces.IMenuItemsListPresenter;
import com.fenmeria.merchant.menu.models.MenuItem;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.NetworkTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemHelper {

    Context context;
    IMenuItemsListPresenter.ICallback callback;

    public MenuItemHelper(Context context, IMenuItemsListPresenter.ICallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadMenuItem(String menu_id) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://api.example/MarchantAPILatest/get_menu_items.php");
        dataMap.put("menu_id", menu_id);

        Log.i("Map Data", dataMap + "");

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {
                // Dismissed with no null check; this task does not call setShowLoading(false).
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getInt("success") == 200) {
                        // Items sit nested under data.items, not directly in a top-level array.
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("items");

                        ArrayList<MenuItem> list = new ArrayList<>();
                        String data;
                        for (int i=0; i<array.length(); i++) {
                            data = array.getJSONObject(i).toString();
                            // A new Gson is created for each element; each item keeps the order it
                            // has in the reply.
                            MenuItem menuItem = new Gson().fromJson(data, MenuItem.class);
                            list.add(menuItem);
                        }
                        callback.onMenuItemsLoaded(list);
                    } else {
                        String message;
                        if (jsonObject.has("Message"))
                            message = jsonObject.getString("Message");
                        else {
                            message = jsonObject.getString("message");
                        }
                        // Error text comes from "Message" or else "message". If both are missing,
                        // the resulting JSONException turns the error into "Invalid Response".
                        callback.onMenuItemsLoadFailed(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onMenuItemsLoadFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String error) {
                callback.onMenuItemsLoadFailed(error);
            }
        });
        networkTask.execute();
    }


    /**
     * Sends the item's full set of fields along with the new status, and "id" identifies which
     * record to save. The rest of the item is sent as currently held, so edits made to the
     * MenuItem object elsewhere go out too.
     */
    public void changeStatus(MenuItem menuItem, boolean status) {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("url", "https://api.example/MarchantAPILatest/save_menu_items.php");
        dataMap.put("owner", String.valueOf(menuItem.getOwner()));
        dataMap.put("menu", String.valueOf(menuItem.getMenu()));
        dataMap.put("category", String.valueOf(menuItem.getCategory()));
        dataMap.put("name", menuItem.getName());
        dataMap.put("description", menuItem.getDescription());
        dataMap.put("price", String.valueOf(menuItem.getPrice()));
        // true is sent as "1" and false as "0", matching the status-1-means-on rule in the item
        // adapter.
        dataMap.put("status", status ? "1" : "0");
        dataMap.put("id", String.valueOf(menuItem.getId()));

        NetworkTask networkTask = new NetworkTask(context, dataMap);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog progressDialog) {

                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getInt("success") == 200) {
                        // On success the server's "message" text is passed on. If the key is
                        // missing, the catch reports "Invalid Response" through the load-failure
                        // callback instead.
                        String message = jsonObject.getString("message");
                        callback.onMenuItemStatusChanged(message);
                    } else {

                        String message;
                        if (jsonObject.has("Message"))
                            message = jsonObject.getString("Message");
                        else {
                            message = jsonObject.getString("message");
                        }
                        // A rejected status change goes to the load-failure callback, not to a
                        // status-specific one.
                        callback.onMenuItemsLoadFailed(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onMenuItemsLoadFailed("Invalid Response");
                }

            }

            @Override
            public void onTaskFailed(String error) {

                // Transport errors for a status change are reported the same way as errors when
                // loading items.
                callback.onMenuItemsLoadFailed(error);
            }
        });
        networkTask.execute();
    }
}
