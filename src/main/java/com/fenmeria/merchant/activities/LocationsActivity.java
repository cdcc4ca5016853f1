/*
 * Shows the user's locations in a list that polls the server every ten seconds while the screen is
 * visible, and plays an alert sound on a repeating schedule. getResult posts the user id and type.
 * When the returned "data" array differs from the copy saved in LocalFile, it rebuilds the list
 * with a leading "Show All" entry and hands it, with the alert timer and player, to
 * LocationsAdapter. cTimer sets the alert period, and mainTimer plays the sound within its ten
 * seconds. onResume builds the player, timer and adapter and starts polling, and onPause stops all
 * three.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.LocationsAdapter;
import com.fenmeria.merchant.model.LocationsModel;
import com.fenmeria.merchant.utilities.CheckInternet;
import com.fenmeria.merchant.utilities.LocalFile;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.UpdateProvider;
import com.fenmeria.merchant.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationsActivity extends AppCompatActivity {

    /**
     * Models shown by the adapter; after a rebuild, index 0 holds the "Show All" entry.
     */
    private final ArrayList<LocationsModel> arrayList = new ArrayList<>();
    private final ArrayList<LocationsModel> oldOrdersArray = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    private LocalFile localFile;

    private Button button5Minute, button15Minute, button30Minute;
    private RelativeLayout loadingPanel;
    private RecyclerView recyclerView;
    private String strUserId;
    private String strUserType;
    private boolean check = false;
    private final int TIMER_TIME = 10000;
    /**
     * Alert period in milliseconds, 5 minutes by default. The buttons change it to 15 or 30
     * minutes (900000 or 1800000 ms). cTimer keeps the length it was built with, so a new value
     * applies when onResume rebuilds cTimer and when renewMilliSecond is next recomputed.
     */
    private int alertInterval = 5 * 60 * 1000;
    private final int TIMER_MAIN_TIME = 10000;
    /**
     * While false, a data refresh cancels cTimer without restarting it; see getResult.
     */
    private boolean enabled = true;
    /**
     * Elapsed-realtime deadline, set at construction to now plus the alert period. Once it passes,
     * getResult re-enables the timer.
     */
    private long renewMilliSecond = SystemClock.elapsedRealtime() + (alertInterval);
    /**
     * The tick interval equals the total length, so CountDownTimer ticks once at start, which
     * launches mainTimer, and finishes one period later, which cancels it. onResume replaces it
     * with a fresh timer.
     */
    private CountDownTimer cTimer = new CountDownTimer(alertInterval, alertInterval) {
        @Override
        public void onTick(long millisUntilFinished) {
            mainTimer.start();
        }

        public void onFinish() {
            mainTimer.cancel();
        }
    };

    /**
     * Runs ten seconds and ticks every five, so the sound is started at about 0 s and about 5 s.
     * On finish, a playing sound is paused and rewound to its start.
     */
    private final CountDownTimer mainTimer = new CountDownTimer(TIMER_MAIN_TIME, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mPlayer != null) {
                mPlayer.start();
            }
        }

        public void onFinish() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mPlayer.seekTo(0);
            }
        }
    };

    private LocationsAdapter adapter;
    MediaPlayer mPlayer;
    /**
     * First visible row, saved whenever scrolling stops and restored after each rebuild.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        localFile = new LocalFile(this);
        UpdateProvider.updateAndroidSecurityProvider(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Locations");
        toolbar.setNavigationIcon(Utils.getResourceDrawable(this, R.drawable.ic_baseline_menu));
        toolbar.setNavigationOnClickListener(v -> startActivity(new Intent(LocationsActivity.this, MenuActivity.class)));


        button5Minute = findViewById(R.id.button5MInute);
        button15Minute = findViewById(R.id.button15Minute);
        button30Minute = findViewById(R.id.button30Minute);
        loadingPanel = findViewById(R.id.loadingPanel);


        button5Minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops the running countdown before it is restarted.
                cTimer.cancel();
                alertInterval = 5 * 60 * 1000;
                cTimer.start();
            }
        });

        button15Minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cTimer.cancel();
                alertInterval = 15 * 60 * 1000;
                cTimer.start();
            }
        });
        button30Minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cTimer.cancel();
                alertInterval = 30 * 60 * 1000;
                cTimer.start();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(LocationsActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    position = linearLayoutManager.findFirstVisibleItemPosition();

                    Log.e("position", String.valueOf(position));
                }
            }
        });


        strUserId = SharedPrefUtility.getInstance().getUserId(getApplicationContext());
        strUserType = SharedPrefUtility.getInstance().getUserType(getApplicationContext());
        Log.d("UserID Location", strUserId);
        Log.d("UserType Location", strUserType);



        NetworkManager.getInstance(this);
        // The first load passes false for count, while onResume and the poller pass true.
        getResult("https://merchant-api.example/MarchantAPILatest/getLocationByUser.php", false);
    }


    @Override
    protected void onResume() {
        // Fetches at once on every return to the screen, and the handler below repeats the fetch
        // every ten seconds.
        getResult("https://merchant-api.example/MarchantAPILatest/getLocationByUser.php", true);
        if (mPlayer != null) {
            // onResume runs on every return, so the previous player is released before a new one
            // is created.
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.waiting_driver);
        cTimer = new CountDownTimer(alertInterval, alertInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mainTimer.start();
            }
            public void onFinish() {
                mainTimer.cancel();
            }
        };

        // The adapter gets the same timer and player objects the activity controls, so stopping
        // them in onPause applies to the adapter's copies too.
        adapter = new LocationsAdapter(LocationsActivity.this, arrayList, cTimer, mPlayer);
        recyclerView.setAdapter(adapter);
        // Starts the ten-second polling loop, which onPause removes.
        handler.postDelayed(runnable, 10000);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        if (cTimer != null) {
            cTimer.cancel();
            // cancel does not call onFinish, so it is called here by hand to cancel mainTimer as
            // well.
            cTimer.onFinish();
        }
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayer.seekTo(0);
        }
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    public void getResult(String url, boolean count) {
        if (CheckInternet.isNetworkAvailable(LocationsActivity.this)) {
            // The loading panel is shown only while the list is empty, so later polls refresh
            // without it.
            if (arrayList.isEmpty()) {
                setProgress();
            }
            NetworkManager.getInstance().somePostRequestReturningString(paramsGetLocations(), url, response -> {
                // An empty body or the text "null" is only logged, and the loading panel is left
                // as it was.
                if (!response.isEmpty() && !response.equals("null")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Rebuilds only when the array's text differs from the cached copy or the
                        // list is empty. Identical polls therefore leave the scroll position and
                        // the alert timer untouched.
                        if (!localFile.getFoodBanksData().equals(jsonArray.toString())
                                || arrayList.isEmpty()
                        ) {
                            localFile.setFoodBanksData(jsonArray.toString());
                            arrayList.clear();

                            // Leading entry with id "0", titled "Show All", with zero order counts
                            // and empty other fields.
                            String id = "0";
                            String title = "Show All";
                            String address = "";
                            String city = "";
                            String owner = "";
                            String schedule_id = "";
                            String show = "";
                            String status = "";
                            String strNumberOngoing = "0";
                            String strNumberOnRequest = "0";
                            String strProxyAccessPin = "";
                            LocationsModel model = new LocationsModel(id, title, address, city, owner, schedule_id, status,
                                    strNumberOngoing, strNumberOnRequest, strProxyAccessPin);
                            arrayList.add(model);

                            // A missing field throws JSONException after the clear, leaving only
                            // the entries built so far.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                id = jsonArray.getJSONObject(i).getString("id");
                                title = jsonArray.getJSONObject(i).getString("title");
                                address = jsonArray.getJSONObject(i).getString("address");
                                owner = jsonArray.getJSONObject(i).getString("owner");
                                city = jsonArray.getJSONObject(i).getString("city");
                                schedule_id = jsonArray.getJSONObject(i).getString("schedule_id");
                                show = jsonArray.getJSONObject(i).getString("display_status");
                                status = jsonArray.getJSONObject(i).getString("status");
                                strNumberOngoing = jsonArray.getJSONObject(i).getString("total_ongoing_orders");
                                strNumberOnRequest = jsonArray.getJSONObject(i).getString("total_new_orders");
                                strProxyAccessPin = jsonArray.getJSONObject(i).getString("proxy_access_pin");
                                Log.d("strNewOrders", strNumberOnRequest);
                                model = new LocationsModel(id, title, address, city, owner,
                                        schedule_id, status, strNumberOngoing, strNumberOnRequest, strProxyAccessPin);
                                arrayList.add(model);
                            }
                            // Each changed reply stops the alert timer, which restarts only while
                            // enabled is true.
                            if (cTimer != null) {
                                cTimer.cancel();
                            }
                            // Example: the first changed reply starts the timer and clears
                            // enabled, so later changes within the five-minute window only cancel
                            // it. Once elapsed realtime passes renewMilliSecond, the next changed
                            // reply moves the deadline one period ahead and sets enabled, so the
                            // change after that starts the timer again.
                            if (cTimer != null && enabled) {
                                cTimer.start();
                                check = false;
                                enabled = false;
                            }
                            if (renewMilliSecond <= SystemClock.elapsedRealtime()) {
                                renewMilliSecond = SystemClock.elapsedRealtime() + (alertInterval);
                                enabled = true;
                            }
                            adapter.setLocationsData(arrayList, cTimer, mPlayer);
                            // Restores the saved row, placed 20 pixels from the top of the list.
                            linearLayoutManager.scrollToPositionWithOffset( position,20);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Hidden after any non-empty reply, including one that failed to parse.
                    loadingPanel.setVisibility(View.INVISIBLE);
                } else {
                    Log.e("Awwwwww", "No Result");
                }
            });
        } else {
            // Without a connection no request is sent. The dialog offers a retry or the Wi-Fi
            // settings.
            showDialogue();
        }
    }

    /**
     * Created during construction on the main thread, so the runnable runs on the UI thread.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        public void run() {
            getResult("https://merchant-api.example/MarchantAPILatest/getLocationByUser.php", true);
            // Reposts itself, repeating every ten seconds until onPause removes it.
            handler.postDelayed(this, 10000);
        }
    };

    private void showDialogue() {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Alert")
                .setMessage("You are not connected to the internet.")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Retry", (dialog, which) -> getResult("https://merchant-api.example/MarchantAPILatest/getLocationByUser.php", false))
                .setNegativeButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Body of the locations request; both values are read from SharedPrefUtility in onCreate.
     */
    private Map<String, String> paramsGetLocations() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", strUserId);  // userid
        params.put("user_type", strUserType);
        return params;
    }

    private void setProgress() {
        loadingPanel.setVisibility(View.VISIBLE);
    }
}
