/*
 * Displays one schedule's open time, close time and status for each of seven days, Sunday first.
 * onCreate reads the "from" extra. For "LocationActivity" it posts a getbyid request and feeds the
 * response's data.days array to populateViews; otherwise it passes the "daysJson" extra straight
 * to populateViews. populateViews converts each 24-hour time with Hour24to12 and maps the status
 * text, blanking both times for closed days. The edit menu, and with it the jump to
 * ScheduleActivity, is offered only on the fetched path.
 */
package com.fenmeria.merchant.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a schedule's seven days. When launched from LocationActivity it fetches the days from the
 * server by schedule id; otherwise it parses them from the "daysJson" extra.
 */
public class ScheduleOpenActivity extends AppCompatActivity {

    /**
     * Per-day views indexed 0 (Sunday) through 6 (Saturday), as bound in initViews; the JSON days
     * array is written into them by position.
     */
    TextView tv_open[] = new TextView[7];
    TextView tv_close[] = new TextView[7];
    TextView tv_special[] = new TextView[7];


    /**
     * Created and shown by setProgress at the start of getResult, and dismissed inside the
     * response callback whatever the outcome of parsing.
     */
    private ProgressDialog pdSave;

    /**
     * from decides both the data source in onCreate and whether onCreateOptionsMenu shows the edit
     * item; scheduleId is set only on the fetched path.
     */
    String scheduleId, from;

    String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_schedule_open);

        //Configure toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // initViews must run before either branch below, because both end in populateViews, which
        // writes into the view arrays, and the fetch needs userId.
        initViews();

        from = getIntent().getStringExtra("from");
        Log.e("from Schedule Open",""+from);

        if (from.equals("LocationActivity")){
            // On the fetched path the schedule id arrives in the "locationId" extra and is sent as
            // "id" by paramsGetSchedule.
            scheduleId = getIntent().getStringExtra("locationId");
            // Called with this activity before getResult, which uses the no-argument getInstance.
            NetworkManager.getInstance(ScheduleOpenActivity.this);
            String url = "https://api.example/MarchantAPILatest/schedules.php";
            getResult(url);
        }else {
            // Here the title comes from the extra, whereas the fetched path takes it from the
            // response's name field.
            String scheduleName = getIntent().getStringExtra("scheduleName");
            Objects.requireNonNull(getSupportActionBar()).setTitle(scheduleName);

            String daysJson = getIntent().getStringExtra("daysJson");
            Log.e("daysJson Schedule",""+daysJson);
            populateViews(daysJson);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id==android.R.id.home){
            finish();

        }
        // The edit item is inflated only on the LocationActivity path; it opens ScheduleActivity
        // with from "MenuActivity" and closes this screen.
        if(id== R.id.action_edit){

            Intent intent = new Intent(ScheduleOpenActivity.this, ScheduleActivity.class);
            intent.putExtra("from", "MenuActivity");
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (from.equals("LocationActivity")){
            getMenuInflater().inflate(R.menu.menu_schedule_open, menu);
        }
        return true;
    }

    void initViews(){

        // userId is read here so that paramsGetSchedule has it before getResult sends the request.
        userId = SharedPrefUtility.getInstance().getUserId(getApplicationContext());

        tv_open[0] = findViewById(R.id.tv_sunday_open);
        tv_open[1] = findViewById(R.id.tv_monday_open);
        tv_open[2] = findViewById(R.id.tv_tuesday_open);
        tv_open[3] = findViewById(R.id.tv_wednesday_open);
        tv_open[4] = findViewById(R.id.tv_thursday_open);
        tv_open[5] = findViewById(R.id.tv_friday_open);
        tv_open[6] = findViewById(R.id.tv_saturday_open);

        tv_close[0] = findViewById(R.id.tv_sunday_close);
        tv_close[1] = findViewById(R.id.tv_monday_close);
        tv_close[2] = findViewById(R.id.tv_tuesday_close);
        tv_close[3] = findViewById(R.id.tv_wednesday_close);
        tv_close[4] = findViewById(R.id.tv_thursday_close);
        tv_close[5] = findViewById(R.id.tv_friday_close);
        tv_close[6] = findViewById(R.id.tv_saturday_close);

        tv_special[0] = findViewById(R.id.tv_sunday_special);
        tv_special[1] = findViewById(R.id.tv_monday_special);
        tv_special[2] = findViewById(R.id.tv_tuesday_special);
        tv_special[3] = findViewById(R.id.tv_wednesday_special);
        tv_special[4] = findViewById(R.id.tv_thursday_special);
        tv_special[5] = findViewById(R.id.tv_friday_special);
        tv_special[6] = findViewById(R.id.tv_saturday_special);
    }

    /**
     * Expects a JSON array of objects, each with string fields open, close and special, where
     * entry i fills day i. A JSONException, including one from a missing field, stops filling at
     * that entry and leaves later days as they were.
     */
    void populateViews(String strJson){
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            Log.e("obj", "" + jsonArray);

            for (int i = 0; i < jsonArray.length(); i++) {

                String open = jsonArray.getJSONObject(i).getString("open");
                String close = jsonArray.getJSONObject(i).getString("close");
                String special = jsonArray.getJSONObject(i).getString("special");

                tv_open[i].setText(Hour24to12(open));
                tv_close[i].setText(Hour24to12(close));

                // The first switch normalises the accepted spellings into a code: 0 for open, 1 to
                // 3 for the three closed spellings, -1 for anything else.
                int matchedSpelling = - 1;
                switch (special){
                    case "closed": matchedSpelling = 1; break;

                    case "open": matchedSpelling = 0; break;

                    case "close": matchedSpelling = 2; break;

                    case "Close": matchedSpelling = 3; break;
                }

                switch (matchedSpelling){

                    case 0: tv_special[i].setText("Open"); break;

                    // A closed day shows "Closed" and clears its times even though they were just
                    // set, so special "Close" with open "09:00:00" leaves the open view empty.
                    case 1: case 2: case 3: tv_special[i].setText("Closed");
                        setEmpty(tv_open[i], tv_close[i]);
                        break;

                    // Unrecognised status text is shown unchanged, and the converted times stay
                    // visible.
                    default: tv_special[i].setText(special); break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    void setEmpty(TextView openView,TextView closeView){
        openView.setText("");
        closeView.setText("");
    }

    /**
     * Parses HH:mm:ss and reformats it as a 12-hour clock with an AM/PM marker, so "13:05:00"
     * becomes "01:05 PM" and "00:30:00" becomes "12:30 AM". Input that fails to parse yields an
     * empty string instead of an exception.
     */
    String Hour24to12(String hour){
        String output = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");

            Date time = inputFormat.parse(hour);
            if (time != null)
                output = outputFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace(); //java.text.ParseException: Unparseable date
        }

        return output;
    }


    /////////////////////fetch from server....


    public void getResult(String EndPoint) {
        setProgress();

        NetworkManager.getInstance().somePostRequestReturningString(paramsGetSchedule(), EndPoint, response -> {
            // An empty body or the literal text "null" means no schedule; only then is parsing
            // skipped.
            if (!response.isEmpty() && !response.equals("null")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("Response Schedule",""+jsonObject.toString());

                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String strScheduleId = dataObj.getString("id");
                    String strOwnerId = dataObj.getString("owner");
                    String strScheduleName = dataObj.getString("name");

                    Log.e("strScheduleName",""+strScheduleName);

                    Objects.requireNonNull(getSupportActionBar()).setTitle(strScheduleName);

                    // The days array is turned back into a string so the same parser serves both
                    // the fetched data and the data supplied in the extra.
                    JSONArray days = dataObj.getJSONArray("days");
                    populateViews(days.toString());

                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("Awwwwww", "No Result");
            }

            // Runs after both branches and after a caught JSONException, so the non-cancelable
            // dialog does not stay on screen.
            if (pdSave.isShowing()) {
                pdSave.dismiss();
            }


        });

    }

    private void setProgress() {
        pdSave = new ProgressDialog(ScheduleOpenActivity.this);
        pdSave.setMessage("Please Wait...");
        // Non-cancelable, so the user cannot dismiss it while the request is pending.
        pdSave.setCancelable(false);
        pdSave.show();
    }

    /**
     * The request body carries the stored user id, the schedule id from the intent, and action
     * "getbyid".
     */
    private Map<String, String> paramsGetSchedule() {
        Map<String, String> params = new HashMap<>();

        params.put("user_id", userId);
        params.put("id", scheduleId);
        params.put("action", "getbyid");

        Log.e("Params Schedule Open",""+params);

        return params;
    }

}
