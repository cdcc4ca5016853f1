/*
 * Lists the notices of one location, named by the "loc_id" and "loc_name" extras, and lets the
 * user open or delete them. loadNotices sends a request through ParseController, and
 * onTaskCompleted parses the "user_notices" array into two parallel stores. locItem holds the
 * Notices the list adapter shows; noticeMaps holds string maps the list can be rebuilt from
 * without a new request. loadingStatus is the shared flag telling onTaskCompleted whether a reply
 * is a fresh list (1) or the end of a delete (2). deleteNotices filters the visible list at once,
 * and the delete reply then triggers a full reload.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.Interfaces.DeleteNotices;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.Location_Notices_Adapter;
import com.fenmeria.merchant.adapter.NotesByLocationAdapter;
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

public class NotesByLocationActivity extends AppCompatActivity implements AsyncTaskCompleteListener, DeleteNotices, AdapterView.OnItemClickListener {
    private ListView listView;
    private TextView locationName;
    /**
     * One map per notice with the same ten keys as the JSON objects; the updateNotices methods
     * rebuild locItem from these maps rather than from the server.
     */
    private List<HashMap<String, String>> noticeMaps;
    private SharedPreferences pref;
    /**
     * Backs the list adapter, so its order must match the rows: onItemClick reads the tapped
     * notice from it by position.
     */
    private ArrayList<Notices> locItem;
    private String loc_id;
    private String loc_name;
    /**
     * Holds the raw "user_notices" array from the last load, handed to Post_Notices as a string by
     * postActivity.
     */
    JSONArray locArray;
    /**
     * Set before each request and read in onTaskCompleted, so it must be assigned before
     * ParseController is created.
     */
    int loadingStatus = 1;
    private Location_Spinner[] locObj;


    DeleteNotices notInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_by_location_activity);

        noticeMaps = new ArrayList<HashMap<String, String>>();
        pref = getSharedPreferences("merchantapp",MODE_PRIVATE);
        locItem = new ArrayList<Notices>();

        // The launching intent must carry the "loc_id" and "loc_name" extras; getExtras returns
        // null when it has none.
        Bundle b = getIntent().getExtras();
        loc_id = b.getString("loc_id");
        loc_name = b.getString("loc_name");
        listView = (ListView) findViewById(R.id.listView);
        locationName=(TextView) findViewById(R.id.locationName);
        locationName.setText(loc_name);
        loadNotices(loc_id);
    }

    /**
     * Marks the next reply as a list load and passes the location id and endpoint URL to
     * ParseController with this activity as the callback target; nothing is drawn until
     * onTaskCompleted runs.
     */
    public void loadNotices(String locid) {
        loadingStatus = 1;
        Map<String,String> params = new HashMap<>();
        params.put("loc_id",locid);
        params.put("url","https://merchant-portal.example/MarchantAPILatest/notes_by_location.php");
        ParseController parseController = new ParseController(this,params,true);

    }

    @Override
    public void onTaskCompleted(String result, Dialog dialog) {
        try {
            // loadingStatus 1: notices loaded; otherwise a delete finished and the list is reloaded
            if (loadingStatus == 1) {
                // locArray and jsonArray hold the same array; each object must contain all ten
                // keys, since getString throws on a missing one and the catch below then ends the
                // parse without a new adapter.
                JSONObject json = new JSONObject(result);
                locArray = json.getJSONArray("user_notices");
                JSONArray jsonArray = json.getJSONArray("user_notices");
                Notices notics;
                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    notics = new Notices(temp.getString("location_image"),temp.getString("notice_id"),temp.getString("date_end"),temp.getString("notice_name"),temp.getString("date_start"),temp.getString("notice_status"),temp.getString("location_id"),temp.getString("notice_description"),temp.getString("time_start"),temp.getString("time_end"));
                    // Both stores are appended to, not cleared, here; the reload branch below
                    // clears them first so a reload does not duplicate rows.
                    locItem.add(notics);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("location_image", temp.getString("location_image"));
                    map.put("notice_id", temp.getString("notice_id"));
                    map.put("notice_name",temp.getString("notice_name"));
                    map.put("date_start", temp.getString("date_start"));
                    map.put("notice_status", temp.getString("notice_status"));
                    map.put("location_id", temp.getString("location_id"));
                    map.put("notice_description", temp.getString("notice_description"));
                    map.put("date_end", temp.getString("date_end"));
                    map.put("time_start", temp.getString("time_start"));
                    map.put("time_end", temp.getString("time_end"));
                    noticeMaps.add(map);
                }

                // A new adapter replaces the old one on each load, and the click listener is
                // reattached with it.
                Location_Notices_Adapter locationNoticesAdapter = new Location_Notices_Adapter( this, locItem);
                listView.setAdapter(locationNoticesAdapter);
                listView.setOnItemClickListener(this);

            } else {
                // Both stores are emptied before loadNotices so the fresh reply fills empty lists,
                // and loadingStatus is reset so that reply is parsed as a list.
                locItem.clear();
                loadingStatus = 1;
                noticeMaps.clear();
                loadNotices(loc_id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds locItem from noticeMaps, keeping only maps whose "location_id" equals the argument;
     * no request is made, so the result reflects noticeMaps as last loaded until the server reload
     * replaces it.
     */
    public void updateNotices(String loc_id) {
        locItem.clear();


        for (int i = 0; i < noticeMaps.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map = noticeMaps.get(i);
            // Every stored map has a "location_id" value, because onTaskCompleted puts that key
            // for each notice.
            if (map.get("location_id").equals(loc_id)) {
                Notices notics = new Notices(map.get("location_image"), map.get("notice_id"), map.get("date_end"), map.get("notice_name"), map.get("date_start"), map.get("notice_status"), map.get("location_id"),map.get("notice_description"),map.get("time_start"),map.get("time_end"));
                locItem.add(notics);
            }
        }

        Location_Notices_Adapter locationNoticesAdapter = new Location_Notices_Adapter( this, locItem);
        listView.setAdapter(locationNoticesAdapter);
        listView.setOnItemClickListener(this);

    }
    /**
     * Same rebuild without the location filter, shown through NotesByLocationAdapter instead of
     * Location_Notices_Adapter.
     */
    public void updateNotices() {
        locItem.clear();
        for (int i = 0; i < noticeMaps.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map = noticeMaps.get(i);
            Notices notics = new Notices(map.get("location_image"), map.get("notice_id"), map.get("date_end"), map.get("notice_name"), map.get("date_start"), map.get("notice_status"), map.get("location_id"),map.get("notice_description"),map.get("time_start"),map.get("time_end"));
            locItem.add(notics);
        }
        NotesByLocationAdapter locationNoticesAdapter = new NotesByLocationAdapter(this, locItem);
        listView.setAdapter(locationNoticesAdapter);
        listView.setOnItemClickListener(this);

    }

    @Override
    public void onTaskFailed(String errMsg) {

    }

    public void onClickBack(View v) {
        finish();
    }

    /**
     * Passes the last loaded notices array as "loc_array" only when a load has finished, then
     * finishes this activity, which removes it from the back stack.
     */
    public void postActivity(View v) {
        Intent intent = new Intent(this, Post_Notices.class);
        if (locArray != null) intent.putExtra("loc_array",locArray.toString());
        startActivity(intent);
        finish();
    }

    /**
     * Keeps only the date part of a "yyyy-MM-dd ..." string and reformats it as weekday, month
     * abbreviation and day of month; a third dash-separated part of "05 10:30:00" is cut to "05"
     * before parsing. Fewer than three parts, a null input or an unparseable date are caught and
     * yield "".
     */
    public String  getDateFormat(String date_string) {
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
        Notices notice = locItem.get(position);
        Intent intent =new Intent(this,ViewPostNoticesActivity.class);
        intent.putExtra("noticesid",notice.getId());
        intent.putExtra("name",notice.getNotics_name());
        intent.putExtra("description",notice.getDescription());
        intent.putExtra("start_date",notice.getStart_date());
        intent.putExtra("date_end",notice.getEnd_date());
        intent.putExtra("time_start",notice.getStart_time());
        intent.putExtra("time_end",notice.getEnd_time());
        startActivity(intent);
    }
}
