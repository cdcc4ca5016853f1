/*
 * Lists the merchant's free business listings. On creation it reads the saved user id and, only if
 * one exists, passes a Getfreebusinesslisting request to ParseController with this activity as
 * listener. The reply is handled in onTaskCompleted, which turns each JSON entry into a string map
 * and shows the maps in a ListView through SearchAdapter. A failed request or an unsuccessful
 * reply shows an alert through the App object, and a separate button opens NewBusinessActivity.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.SearchAdapter;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessListing extends AppCompatActivity implements AsyncTaskCompleteListener {
    private ListView listView;
    private App app;
    private List<HashMap<String, String>> list = new ArrayList<>();
    private SharedPreferences pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.businesslisting);
        initUI();
        app = (App) getApplication();
        pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
        // Without a saved user id no request is sent, so the list stays empty and no alert
        // appears.
        String userId = pref.getString("userid", null);

        if (userId != null) {
            Map<String, String> args = new HashMap<>();
            args.put("action", "Getfreebusinesslisting");
            args.put("userid", userId);
            new ParseController(this, args, true);
        }
    }

    private void initUI() {
        listView = (ListView) findViewById(R.id.lv);
    }

    public void onClickBack(View v) {
        finish();
    }

    public void onClickNew(View v) {
        startActivity(new Intent(BusinessListing.this, NewBusinessActivity.class));
    }

    @Override
    public void onTaskCompleted(String response, Dialog dialog) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString also converts a numeric success value, so both 1 and "1" pass the check
            // below; a missing success key throws and lands in the catch.
            String status = jsonObject.getString("success");
            // Cleared before parsing so a second response replaces the rows instead of appending
            // to them.
            list.clear();
            if (status != null && status.equals("1")) {
                JSONArray array = jsonObject.getJSONArray("list");
                // All 25 keys are read with getString, which throws if a key is absent. That
                // JSONException is caught below, which leaves the earlier entries in the list but
                // skips setAdapter, so no rows are shown.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", object.getString("id"));
                    hashMap.put("userid", object.getString("userid"));
                    hashMap.put("title", object.getString("title"));
                    hashMap.put("subtitle", object.getString("subtitle"));
                    hashMap.put("type", object.getString("type"));
                    hashMap.put("country", object.getString("country"));
                    hashMap.put("state", object.getString("state"));
                    hashMap.put("city", object.getString("city"));
                    hashMap.put("address", object.getString("address"));
                    hashMap.put("formattedAddress", object.getString("formattedAddress"));
                    hashMap.put("zip", object.getString("zip"));
                    hashMap.put("phone", object.getString("phone"));
                    hashMap.put("website", object.getString("website"));
                    hashMap.put("image", object.getString("image"));
                    hashMap.put("maintitle", object.getString("maintitle"));
                    hashMap.put("maindesc", object.getString("maindesc"));
                    hashMap.put("mainimage", object.getString("mainimage"));
                    hashMap.put("promotitle", object.getString("promotitle"));
                    hashMap.put("promodesc", object.getString("promodesc"));
                    hashMap.put("promoimage", object.getString("promoimage"));
                    hashMap.put("smstext", object.getString("smstext"));
                    hashMap.put("productid", object.getString("productid"));
                    hashMap.put("reservationsid", object.getString("reservationsid"));
                    hashMap.put("mapimage", object.getString("mapimage"));
                    hashMap.put("coords", object.getString("coords"));
                    list.add(hashMap);
                }
                // A successful reply with an empty array sets no adapter and shows no alert.
                if (list.size() > 0)
                    listView.setAdapter(new SearchAdapter(this, R.layout.rowsearch, list));
            } else {
                // Any success value other than "1", such as "0", is reported as no data.
                app.showAlert(this, "Failed", "No data Found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskFailed(String response) {
        // The failure text handed back by ParseController becomes the alert body.
        app.showAlert(this, "Failed", response);
    }
}
