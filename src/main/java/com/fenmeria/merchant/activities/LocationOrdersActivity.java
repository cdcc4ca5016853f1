/*
 * Lists room service orders for the logged-in user and lets them narrow the list by status and by
 * date with two spinners. onCreate reads the user id from shared preferences and starts a request
 * through ParseController. onTaskCompleted parses the reply with Gson, tags each order with a date
 * label and shows the "All"/"Today" subset. Spinner changes rebuild the subset from the full list
 * kept in allRequestList. setData swaps in a new adapter and sets a toolbar badge to the number of
 * orders shown.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.google.gson.Gson;
import com.fenmeria.merchant.Interfaces.ReservationRequestOnClick;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.LocationOrdersApadter;
import com.fenmeria.merchant.model.location_orders.LocationOrder;
import com.fenmeria.merchant.model.location_orders.Menu_orders;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.DateUtility;
import com.fenmeria.merchant.utilities.UiHelper;
import com.fenmeria.merchant.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationOrdersActivity extends AppCompatActivity implements AsyncTaskCompleteListener, ReservationRequestOnClick {

    private ListView listView;
    private String strUserId;

    private Spinner statusSpinner, dateSpinner;
    /**
     * Stays false until the date spinner's first selection callback. This keeps the callbacks
     * fired while the spinners are first laid out from filtering before any data has arrived.
     */
    private boolean notFirstLaunch;

    /**
     * Subset currently on screen, replaced on each spinner change or server reply.
     */
    private List<Menu_orders> currentSelectedRequestList;
    /**
     * Every order from the last reply, each tagged with its date label. All filtering reads from
     * here, so getFilteredList returns nothing until a reply has filled it.
     */
    private List<Menu_orders> allRequestList = new ArrayList<>();

    private LocationOrdersApadter rAdapter;


    /**
     * Static, so every instance shares one count. onCreateOptionsMenu copies it into the badge
     * button whenever the menu is rebuilt.
     */
    static int mNotifCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_orders_updated);
        setToolBar();

        SharedPreferences preferences = getSharedPreferences("merchantapp", Context.MODE_PRIVATE);
        strUserId = preferences.getString("userid", null);


        listView = findViewById(R.id.lv);
        statusSpinner = findViewById(R.id.statusSpinner);
        dateSpinner = findViewById(R.id.dateSpinner);

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(notFirstLaunch){
                    // Both spinners' current texts are read, so changing either one reapplies the
                    // combined status and date filter.
                    currentSelectedRequestList = getFilteredList(statusSpinner.getSelectedItem().toString(),
                            dateSpinner.getSelectedItem().toString());
                    // rAdapter is null until the first reply has been shown, and before that there
                    // is nothing to redisplay.
                    if(rAdapter != null){
                        setData(currentSelectedRequestList);
                        rAdapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(notFirstLaunch){
                    currentSelectedRequestList = getFilteredList(statusSpinner.getSelectedItem().toString(),
                            dateSpinner.getSelectedItem().toString());
                    if(rAdapter != null){
                        setData(currentSelectedRequestList);
                        rAdapter.notifyDataSetChanged();
                    }
                }
                // Set after the check, so the date spinner's own first callback is skipped as
                // well.
                notFirstLaunch = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // An empty status goes into the query string as "status=".
        callWebAPI("");
    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(Utils.getResourceDrawable(this, R.drawable.backbutton));
        toolbar.setNavigationOnClickListener(view -> {
            onClickBack();
        });
    }

    public void onClickBack() {
        finish();
    }


    private void callWebAPI(String status){
        Map<String, String> requestParams = new HashMap<>();

        // The stored user id is sent as both vendor_id and user_id.
        requestParams.put("url", getUrlWithParam(strUserId,strUserId,status));
        new ParseController(this, requestParams, true);
    }

    @Override
    public void onTaskCompleted(String result, Dialog dialog) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A "404" code carries a "Message" field that is shown to the user, and both lists are
            // left as they were.
            if (jsonObject.getString("code").equals("404")){
                showToast(jsonObject.getString("Message"));
            }else {
                Gson gson = new Gson();
                LocationOrder locationOrder = gson.fromJson(jsonObject.toString(), LocationOrder.class);
                List<Menu_orders> requestList = locationOrder.getMenu_orders();
                allRequestList = getListWithDateFilteredIndicator(requestList);
                // The view resets to all statuses for today, whatever the spinners currently show.
                currentSelectedRequestList = getFilteredList("All", "Today");
                setData(currentSelectedRequestList);
            }
        } catch (JSONException e) {
            // A malformed reply, or one without a "code" field, ends here with only a printed
            // stack trace.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The badge item's action view is replaced by a button layout whose text is the stored
        // count. setNotifCount triggers this by invalidating the menu.
        final MenuItem menuItem = menu.findItem(R.id.badge);
        MenuItemCompat.setActionView(menuItem, R.layout.feed_update_count);
        Button button= (Button) MenuItemCompat.getActionView(menuItem);
        button.setText(String.valueOf(mNotifCount));
        return super.onCreateOptionsMenu(menu);
    }

    private void setNotifCount(int count) {
        mNotifCount = count;
        invalidateOptionsMenu();
    }



    @Override
    public void onTaskFailed(String error) {
        showToast(error);
    }

    public void showToast(String msg) {
        Toast.makeText(LocationOrdersActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a fresh adapter on each call and sets the badge to the list size; for example, 3
     * orders give a badge of "3".
     */
    private void setData(List<Menu_orders> listData) {
        setNotifCount(listData.size());
        rAdapter = new LocationOrdersApadter(this, listData);
        listView.setAdapter(rAdapter);
    }

    public void onClickSend(View view) {
    }


    private String getUrlWithParam(String vendorId, String userId, String status){
        // The values are appended to the query string without URL encoding.
        return "https://orders-api.example/MarchantAPILatest/room_service_orders.php?vendor_id="+ vendorId
                +"&user_id="+ userId+"&status="+status;
    }





    @Override
    public void onReservationClick() {
        UiHelper.showToast("Clikc", this);
    }

    /**
     * Asks DateUtility for a label for each order's order date and stores it on the order itself,
     * so the returned list holds the same objects as the input. Labels are matched ignoring case
     * but stored in the fixed spelling that getFilteredList compares against. A label outside the
     * seven known ones leaves the order's indicator untouched.
     */
    private List<Menu_orders> getListWithDateFilteredIndicator(List<Menu_orders> requestList){
        List<Menu_orders> indicatorList = new ArrayList<>();
        for (Menu_orders mOrder: requestList ) {
            String dateDifference = DateUtility.getLocationOrdersDateDaysDifference(mOrder.getDate_ordered());
            if(dateDifference.equalsIgnoreCase("Today")){
                mOrder.setDateFilterIndicator("Today");
            }
            else if(dateDifference.equalsIgnoreCase("Upcoming")){
                mOrder.setDateFilterIndicator("Upcoming");
            }
            else if(dateDifference.equalsIgnoreCase("This week")){
                mOrder.setDateFilterIndicator("This week");
            }
            else if(dateDifference.equalsIgnoreCase("Last Week")){
                mOrder.setDateFilterIndicator("Last Week");
            }
            else if(dateDifference.equalsIgnoreCase("1 Month")){
                mOrder.setDateFilterIndicator("1 Month");
            }
            else if(dateDifference.equalsIgnoreCase("2 Months")){
                mOrder.setDateFilterIndicator("2 Months");
            }
            else if(dateDifference.equalsIgnoreCase("From Start")){
                mOrder.setDateFilterIndicator("From Start");
            }
            indicatorList.add(mOrder);
        }
        return indicatorList;
    }


    /**
     * Returns the orders in allRequestList that match a status text and a date text. An empty
     * allRequestList gives an empty list.
     */
    private List<Menu_orders> getFilteredList(String statusSelected, String dateSelected){
        List<Menu_orders> selectedList = new ArrayList<>();
        for (Menu_orders mOrder: allRequestList){
            if(statusSelected.equalsIgnoreCase("All")){
                // For "This week", "1 Month" and "2 Months", an order also passes when it is
                // tagged "Today", so today's orders appear alongside these wider ranges.
                if(dateSelected.equalsIgnoreCase("This week") || dateSelected.equalsIgnoreCase("1 Month")
            || dateSelected.equalsIgnoreCase("2 Months")
                 ){
                    if(dateSelected.equalsIgnoreCase(mOrder.getDateFilterIndicator())
                            || "Today".equalsIgnoreCase(mOrder.getDateFilterIndicator()) ){
                        selectedList.add(mOrder);
                    }
                }else{
                    // Other date choices, such as "Today" or "Last Week", need an exact label
                    // match.
                    if(dateSelected.equalsIgnoreCase(mOrder.getDateFilterIndicator())){
                        selectedList.add(mOrder);
                    }
                }
            }
            else {
                // Spinner text becomes the status code the orders carry: New 0, Processing 1,
                // PickedUp 2, Delivered 3, Cancelled 4. The variable is overwritten inside the
                // loop, but a code such as "1" matches none of the names, so later iterations keep
                // it. Any other text is compared to the status as it is.
                if(statusSelected.equalsIgnoreCase("New")){
                    statusSelected = "0";
                }
                else if(statusSelected.equalsIgnoreCase("Processing")){
                    statusSelected = "1";
                }
                else if (statusSelected.equalsIgnoreCase("PickedUp")){
                    statusSelected = "2";
                }
                else if(statusSelected.equalsIgnoreCase("Delivered")){
                    statusSelected = "3";
                }
                else if(statusSelected.equalsIgnoreCase("Cancelled")){
                    statusSelected = "4";
                }

                if(dateSelected.equalsIgnoreCase("This week") || dateSelected.equalsIgnoreCase("1 Month")
                        || dateSelected.equalsIgnoreCase("2 Months")
                ){
                    // Example: "Processing" with "This week" keeps an order whose status is "1"
                    // and whose label is "This week" or "Today".
                    if(statusSelected.equalsIgnoreCase(mOrder.getStatus())
                     && (dateSelected.equalsIgnoreCase(mOrder.getDateFilterIndicator())
                     || "Today".equalsIgnoreCase(mOrder.getDateFilterIndicator()) )){
                        selectedList.add(mOrder);
                    }
                }else{
                    if(statusSelected.equalsIgnoreCase(mOrder.getStatus()) && dateSelected.equalsIgnoreCase(mOrder.getDateFilterIndicator())){
                        selectedList.add(mOrder);
                    }
                }

            }
        }
        return selectedList;
    }




}
