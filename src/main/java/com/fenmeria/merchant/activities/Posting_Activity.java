/*
 * Shows all of a user's notices with a location spinner that narrows the list, and lets the user
 * open or delete notices. loadNotices sends the stored "userid" through ParseController.
 * onTaskCompleted reads "user_location" into the spinner entries and "user_notices" into locItem,
 * which the list shows, and into noticeMaps, from which the updateNotices methods refilter without
 * another request. loadingStatus tells onTaskCompleted whether a reply is the list (1) or a
 * finished delete (2), after which everything is cleared and reloaded. Spinner selection, deletes
 * and item clicks all read the shared locItem and noticeMaps.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.Interfaces.DeleteNotices;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.Location_Notices_Adapter;
import com.fenmeria.merchant.adapter.Location_Spinner_Adapter;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.Location_Spinner;
import com.fenmeria.merchant.parsecontroller.Notices;
import com.fenmeria.merchant.parsecontroller.ParseController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Posting_Activity extends AppCompatActivity implements AsyncTaskCompleteListener,DeleteNotices,AdapterView.OnItemClickListener {

    private Spinner loc_spinner;
    private ListView listView;
    /**
     * Kept as a field so the spinner's selection listener can look up the chosen entry by
     * position.
     */
    Location_Spinner_Adapter locationSpinnerAdapter;
    private List<HashMap<String, String>> noticeMaps;
    private SharedPreferences pref;
    /**
     * Holds the "user_location" array from the last load; onItemClick sends it on as a string.
     */
    JSONArray locArray;
    int loadingStatus = 1;

    /**
     * Must always be the list the current adapter was built from, because onItemClick looks rows
     * up in it by position.
     */
    private List<Notices> locItem;
    private Location_Spinner[] locObj;
    DeleteNotices notInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting_notics);

        noticeMaps = new ArrayList<HashMap<String, String>>();
        // "userid" is read from these preferences for each request; when it is absent an empty
        // string is sent.
        pref = getSharedPreferences("merchantapp",MODE_PRIVATE);
        locItem = new ArrayList<Notices>();
        loc_spinner = (Spinner) findViewById(R.id.locationSpinner);

        Bundle b = getIntent().getExtras();

        listView = (ListView) findViewById(R.id.listView);

        loadNotices();
    }

    /**
     * Marks the next reply as a list load; the request carries the stored "userid" and the
     * endpoint URL, with this activity passed to ParseController to receive the reply.
     */
    public void loadNotices() {
        loadingStatus = 1;
        Map<String,String> params = new HashMap<>();
        params.put("userid",pref.getString("userid",""));
        params.put("url","https://merchant-portal.example/MarchantAPILatest/get_notics_location.php");
        ParseController parseController = new ParseController(this,params,true);

    }

    @Override
    public void onTaskCompleted(String result, Dialog dialog) {
        try {
            // loadingStatus 1: locations and notices loaded; otherwise a delete finished and the list is reloaded
            if (loadingStatus == 1) {
                JSONObject json = new JSONObject(result);
                locArray = json.getJSONArray("user_location");
                JSONArray jsonArray = json.getJSONArray("user_notices");

                // One extra slot holds the "View All" entry with id "0" at index 0, so location k
                // of the array lands at index k+1; with 3 locations the spinner has 4 entries.
                locObj = new Location_Spinner[locArray.length()+1];
                locObj[0] = new Location_Spinner("0","View All");
                for (int i = 1; i < locObj.length; i++) {
                    JSONObject temp;
                    temp = locArray.getJSONObject(i-1);
                    locObj[i] = new Location_Spinner(temp.getString("location_id").toString(), temp.getString("location_name").toString());
                }

                locationSpinnerAdapter = new Location_Spinner_Adapter(
                        getBaseContext(), android.R.layout.simple_spinner_item,
                        locObj);
                loc_spinner.setAdapter(locationSpinnerAdapter);
                // Entry id "0" shows every notice and any other id filters by location_id; both
                // paths rebuild from noticeMaps, so switching locations makes no request.
                loc_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        final Location_Spinner item = locationSpinnerAdapter.getItem(position);
                        if(item.getId().equals("0"))
                        {
                            updateNotices();
                        }
                        else {
                            updateNotices(item.getId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Notices are appended without clearing; the reload branch empties both stores
                // before requesting again so rows are not duplicated.
                Notices notics;
                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    // Read once and reused so the Notices object and its map carry the same start
                    // date.
                    String date = temp.getString("date_start");
                    notics = new Notices(temp.getString("location_image"),temp.getString("notice_id"),temp.getString("date_end"),temp.getString("notice_name"),date,temp.getString("notice_status"),temp.getString("location_id"),temp.getString("notice_description"),temp.getString("time_start"),temp.getString("time_end"));
                    locItem.add(notics);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("location_image", temp.getString("location_image"));
                    map.put("notice_id", temp.getString("notice_id"));
                    map.put("notice_name",temp.getString("notice_name"));
                    map.put("date_start", date);
                    map.put("notice_status", temp.getString("notice_status"));
                    map.put("location_id", temp.getString("location_id"));
                    map.put("notice_description", temp.getString("notice_description"));
                    map.put("date_end", temp.getString("date_end"));
                    map.put("time_start", temp.getString("time_start"));
                    map.put("time_end", temp.getString("time_end"));

                    noticeMaps.add(map);
                }

                // Starts with every notice shown, matching the "View All" entry at index 0.
                Location_Notices_Adapter locationNoticesAdapter = new Location_Notices_Adapter( this, locItem);
                listView.setAdapter(locationNoticesAdapter);
                listView.setOnItemClickListener(this);

            } else {
                // Reached after a delete reply: the stores are cleared, status is reset to 1, and
                // loadNotices rebuilds the spinner, its adapter and listener, and the list.
                locItem.clear();
                loadingStatus = 1;
                noticeMaps.clear();
                loadNotices();
            }

        } catch (Exception e) {
            // Any parse failure, including a missing key in one object, shows the tryagain toast;
            // notices parsed before it stay in locItem, but no new adapter is set.
            e.printStackTrace();
            Toast.makeText(this, R.string.tryagain, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Keeps only maps whose "location_id" equals the id; every stored map has that key, set in
     * onTaskCompleted.
     */
    public void updateNotices(String loc_id) {
        locItem.clear();
        for (int i = 0; i < noticeMaps.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map = noticeMaps.get(i);
            if (map.get("location_id").equals(loc_id)) {
                Notices notics = new Notices(map.get("location_image"), map.get("notice_id"), map.get("date_end"), map.get("notice_name"), map.get("date_start"), map.get("notice_status"), map.get("location_id"),map.get("notice_description"),map.get("time_start"),map.get("time_end"));
                locItem.add(notics);
            }
        }

        Location_Notices_Adapter locationNoticesAdapter = new Location_Notices_Adapter(this, locItem);
        listView.setAdapter(locationNoticesAdapter);
        listView.setOnItemClickListener(this);

    }
    /**
     * Same rebuild with no filter, used for the "View All" entry.
     */
    public void updateNotices() {
        locItem.clear();
        for (int i = 0; i < noticeMaps.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map = noticeMaps.get(i);
            Notices notics = new Notices(map.get("location_image"), map.get("notice_id"), map.get("date_end"), map.get("notice_name"), map.get("date_start"), map.get("notice_status"), map.get("location_id"),map.get("notice_description"),map.get("time_start"),map.get("time_end"));
            locItem.add(notics);
        }
        Location_Notices_Adapter locationNoticesAdapter = new Location_Notices_Adapter(this, locItem);
        listView.setAdapter(locationNoticesAdapter);
        listView.setOnItemClickListener(this);

    }


    @Override
    public void onTaskFailed(String error) {
    }

    public void onClickBack(View v) {
        finish();
    }

    /**
     * Opens NewScreen and finishes this activity, so returning from NewScreen does not land here.
     */
    public void postActivity(View v) {
        Intent intent = new Intent(this, NewScreen.class);
        startActivity(intent);
        finish();
    }

    /**
     * Static copy of NotesByLocationActivity's helper: the third dash-separated part is cut at its
     * first space, so "05 10:30:00" becomes "05", and the date is reformatted as weekday, month
     * and day; any failure, including too few parts or null, returns "".
     */
    public static String  getDateFormat(String date_string) {
        SimpleDateFormat fromDateFormat;
        String format = null;
        String from_Format = "yyyy-MM-dd";
        try {
            String from_Date = "";

            String[] dateParts = date_string.split("-");
            String temp = dateParts[2];
            temp = temp.split(" ")[0];
            from_Date = dateParts[0] + "-" + dateParts[1] + "-" + temp;

            fromDateFormat = new SimpleDateFormat(from_Format);
            String to_format = "EEE MMM dd";
            SimpleDateFormat toDateFormat = new SimpleDateFormat(to_format);

            Calendar c = Calendar.getInstance();
            c.setTime(fromDateFormat.parse(from_Date));
            format = toDateFormat.format(c.getTime());

        } catch (Exception e) {
            e.printStackTrace();
            format = "";
        }
        return format;
    }

    @Override
    public void deleteNotices(String noticesid, String action, String status, String locid) {
        loadingStatus = 2;
        Map<String,String> params = new HashMap<>();
        params.put("nid",noticesid);
        params.put("status",status);
        params.put("action",action);
        params.put("loc_id",locid);
        params.put("userid",pref.getString("userid",""));
        params.put("url","https://merchant-portal.example/MarchantAPILatest/active_delete_notices.php");
        ParseController parseController = new ParseController(this,params,true);
        updateNotices(locid);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes locItem, the list behind the current adapter.
        Notices notice = locItem.get(position);
        Intent intent =new Intent(this,ViewPostNoticesActivity.class);
        intent.putExtra("noticesid",notice.getId());
        intent.putExtra("name",notice.getNotics_name());
        intent.putExtra("description",notice.getDescription());
        intent.putExtra("start_date",notice.getStart_date());
        intent.putExtra("date_end",notice.getEnd_date());
        intent.putExtra("time_start",notice.getStart_time());
        intent.putExtra("time_end",notice.getEnd_time());
        // Rows exist only after a completed load has set locArray, so it is non-null whenever a
        // row can be tapped.
        intent.putExtra("loc_array",locArray.toString());
        startActivity(intent);
    }
}
