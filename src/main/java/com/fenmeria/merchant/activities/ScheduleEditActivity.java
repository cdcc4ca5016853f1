/*
 * Lets the user create or change a named weekly schedule, with an Open/Closed spinner and open and
 * close time fields for each weekday, then sends the whole week to the schedules endpoint.
 * onCreate binds the seven-slot view arrays, attaches listeners and picks the mode from the intent
 * extras: a non-empty daysJson means "edit" and fills the views through populateViews, and an
 * empty one means "add". Tapping a time field opens a TimePickerDialog through onClickListen, and
 * each spinner enables or greys out its day's fields through spinnerChange. The save button checks
 * the name, then getResult posts the map from paramsSaveSchedule and finishes the screen when the
 * server answers with Code "200".
 */
package com.fenmeria.merchant.activities;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds or edits one weekly schedule. Each array holds one entry per weekday, with index 0 for
 * Sunday through 6 for Saturday. This matches the R.id order below and the day keys built in
 * paramsSaveSchedule.
 */
public class ScheduleEditActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * action is "add" or "edit". onCreate sets it, and it is used both as the request action and
     * in the success toast.
     */
    String userId, scheduleId, action;
    EditText et_schedule;
    Button btn_add;

    TextView tv_open[]=new TextView[7];
    TextView tv_close[]=new TextView[7];
    Spinner sp_special[]=new Spinner[7];

    /**
     * Holds the most recently opened time picker; each tap replaces it.
     */
    TimePickerDialog picker;

    /**
     * Position 0 is "Open" and position 1 is "Closed". spinnerChange and populateViews rely on
     * these positions, and paramsSaveSchedule sends the lowercased text.
     */
    ArrayList<String> spinnerArray = new ArrayList<>();

    private ProgressDialog pdSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_edit);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        userId= SharedPrefUtility.getInstance().getUserId(getApplicationContext());
        et_schedule = findViewById(R.id.et_schedule);
        btn_add = findViewById(R.id.btn_add);

        sp_special[0]=findViewById(R.id.sp_special_sunday);
        sp_special[1]=findViewById(R.id.sp_special_monday);
        sp_special[2]=findViewById(R.id.sp_special_tuesday);
        sp_special[3]=findViewById(R.id.sp_special_wednesday);
        sp_special[4]=findViewById(R.id.sp_special_thursday);
        sp_special[5]=findViewById(R.id.sp_special_friday);
        sp_special[6]=findViewById(R.id.sp_special_saturday);

        tv_open[0]=findViewById(R.id.tv_sunday_open);
        tv_open[1]=findViewById(R.id.tv_monday_open);
        tv_open[2]=findViewById(R.id.tv_tuesday_open);
        tv_open[3]=findViewById(R.id.tv_wednesday_open);
        tv_open[4]=findViewById(R.id.tv_thursday_open);
        tv_open[5]=findViewById(R.id.tv_friday_open);
        tv_open[6]=findViewById(R.id.tv_saturday_open);

        tv_close[0]=findViewById(R.id.tv_sunday_close);
        tv_close[1]=findViewById(R.id.tv_monday_close);
        tv_close[2]=findViewById(R.id.tv_tuesday_close);
        tv_close[3]=findViewById(R.id.tv_wednesday_close);
        tv_close[4]=findViewById(R.id.tv_thursday_close);
        tv_close[5]=findViewById(R.id.tv_friday_close);
        tv_close[6]=findViewById(R.id.tv_saturday_close);


        spinnerArray.add("Open");
        spinnerArray.add("Closed");

        // All seven spinners share one adapter over the same two fixed entries.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        for(int i=0;i<7;i++)
            sp_special[i].setAdapter(spinnerArrayAdapter);
        // Each listener passes its own day index, so spinnerChange updates that day's open and
        // close fields.
        sp_special[0].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,0);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[1].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[2].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,2);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[3].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,3);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[4].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,4);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[5].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,5);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });
        sp_special[6].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long id) {
                spinnerChange(position,6);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {  }
        });


        // This activity is the single listener for the save button and all fourteen time fields;
        // onClick tells them apart by view id.
        btn_add.setOnClickListener(this);
        for(int i=0;i<7;i++) {
            tv_open[i].setOnClickListener(this);
            tv_close[i].setOnClickListener(this);
        }

        // daysJson must be present because equals is called on it. ScheduleActivity's add action
        // passes "" rather than leaving it out, which selects add mode.
        String daysJson=getIntent().getStringExtra("daysJson");
        Log.e("daysJson Schedule",""+daysJson);
        scheduleId=getIntent().getStringExtra("scheduleId");
        String scheduleName=getIntent().getStringExtra("scheduleName");
        if(!daysJson.equals("")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Edit Schedule");

            Log.e("daysJson",""+daysJson);
            et_schedule.setText(scheduleName);
            action="edit";
            populateViews(daysJson);
        }
        else{
            Objects.requireNonNull(getSupportActionBar()).setTitle("Add Schedule");
            action="add";
        }
    }

    /**
     * Expects a JSON array in Sunday-first order with at most seven objects, since entry i goes to
     * day slot i. Each object needs open, close and special, with times in "HH:mm". A
     * JSONException stops filling at the failing entry and leaves later days as they were.
     */
    void populateViews(String daysJson){
        try {
            JSONArray jsonArray = new JSONArray(daysJson);

            Log.e("obj",""+jsonArray);
            String dayOpen,dayClose,daySpecial;
            for(int i=0;i<jsonArray.length();i++){
                dayOpen=jsonArray.getJSONObject(i).getString("open");
                dayClose=jsonArray.getJSONObject(i).getString("close");
                daySpecial=jsonArray.getJSONObject(i).getString("special");

                tv_open[i].setText(Hour24to12(dayOpen));
                tv_close[i].setText(Hour24to12(dayClose));
                Log.e("Open Set",""+Hour24to12(dayOpen));

                // Only these three exact spellings select Closed and blank both times; any other
                // value selects Open and keeps the converted times.
                switch (daySpecial){
                    case "close":
                    case "Close":
                    case "closed":
                        sp_special[i].setSelection(1);
                        setEmpty(tv_open[i],tv_close[i]);
                        break;
                    default:
                        sp_special[i].setSelection(0);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void setEmpty(TextView tv_open,TextView tv_close){
        tv_open.setText("");
        tv_close.setText("");
    }

    /**
     * Position 1 (Closed) greys out and clears both fields and makes them unclickable. Position 0
     * (Open) restores the white background and clickability but leaves the text as it is, so times
     * cleared earlier stay blank until picked again.
     */
    void spinnerChange(int position,int i){
        if(position==1) {
            tv_open[i].setBackgroundColor(getResources().getColor(R.color.disabled));
            tv_close[i].setBackgroundColor(getResources().getColor(R.color.disabled));
            tv_open[i].setText("");
            tv_close[i].setText("");
            tv_open[i].setClickable(false);
            tv_close[i].setClickable(false);
        }
        else if(position==0){
            tv_open[i].setBackgroundColor(getResources().getColor(R.color.white));
            tv_close[i].setBackgroundColor(getResources().getColor(R.color.white));
            Log.e("Open 12:00 AM","12:00 AM");
            tv_open[i].setClickable(true);
            tv_close[i].setClickable(true);
        }
    }

    /**
     * Opens a 24-hour picker that starts at the current time and writes the chosen time to the
     * given field in 12-hour form. For example, picking 9:05 builds "9:5", which Hour24to12 turns
     * into "09:05 AM".
     */
    void onClickListen(TextView textView){
        final Calendar cur_calender = Calendar.getInstance();
        int hour = cur_calender.get(Calendar.HOUR_OF_DAY);
        int minute = cur_calender.get(Calendar.MINUTE);
        picker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                textView.setText(Hour24to12(hourOfDay+":"+minute));
            }
        }, hour, minute, true);
        picker.show();
    }

    /**
     * Parses an "HH:mm" string and reformats it as "hh:mm aa", so "18:30" becomes "06:30 PM" in an
     * English locale; the AM/PM text comes from the default locale. Any parse failure returns "",
     * so a bad server time shows as an empty field.
     */
    String Hour24to12(String givenTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dt = sdf.parse(givenTime);

            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aa");
            return sdfs.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up only finishes this screen.
        if (id == android.R.id.home) {
            new Intent(this, ScheduleActivity.class).putExtra("from","MenuActivity");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Maps each time field's id to the same day slot used by the view arrays.
        switch (view.getId()) {
            case R.id.tv_sunday_open:
                onClickListen(tv_open[0]);
                break;
            case R.id.tv_sunday_close:
                onClickListen(tv_close[0]);
                break;

            case R.id.tv_monday_open:
                onClickListen(tv_open[1]);
                break;
            case R.id.tv_monday_close:
                onClickListen(tv_close[1]);
                break;

            case R.id.tv_tuesday_open:
                onClickListen(tv_open[2]);
                break;
            case R.id.tv_tuesday_close:
                onClickListen(tv_close[2]);
                break;

            case R.id.tv_wednesday_open:
                onClickListen(tv_open[3]);
                break;
            case R.id.tv_wednesday_close:
                onClickListen(tv_close[3]);
                break;

            case R.id.tv_thursday_open:
                onClickListen(tv_open[4]);
                break;
            case R.id.tv_thursday_close:
                onClickListen(tv_close[4]);
                break;

            case R.id.tv_friday_open:
                onClickListen(tv_open[5]);
                break;
            case R.id.tv_friday_close:
                onClickListen(tv_close[5]);
                break;

            case R.id.tv_saturday_open:
                onClickListen(tv_open[6]);
                break;
            case R.id.tv_saturday_close:
                onClickListen(tv_close[6]);
                break;

            case R.id.btn_add:
                // A blank or whitespace-only name sets an error on the field and sends nothing.
                if(et_schedule.getText().toString().trim().equals(""))
                    et_schedule.setError("This field is required.");
                else {
                    NetworkManager.getInstance(this);
                    String url = "https://merchant.example/MarchantAPILatest/schedules.php";
                    getResult(url);
                }
                break;
        }
    }

    public void getResult(String myUrl) {
        setProgress();

        // paramsSaveSchedule runs when the request starts, so it captures the field values at the
        // moment of the tap. On success the toast appends "ed" to the action, giving "added" or
        // "edited". Any other Code, an empty or "null" reply, or unparsable JSON leaves the screen
        // open.
        NetworkManager.getInstance().somePostRequestReturningString(paramsSaveSchedule(), myUrl, response -> {
            if(!response.isEmpty() && !response.equals("null")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    Log.e("Response All Edit", jsonObject.toString());
                    if (jsonObject.getString("Code").equals("200")) {
                        Toast.makeText(this, "Schedule successfully "+action+"ed.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else
                Log.e("Awwwwww", "No Result");
            // setProgress created pdSave before the request, so it is non-null here, and it is
            // dismissed on every path through the callback.
            if(pdSave.isShowing())
                pdSave.dismiss();
        });
    }

    /**
     * Each save creates a new non-cancelable dialog, which blocks further taps until the callback
     * dismisses it.
     */
    private void setProgress() {
        pdSave =new ProgressDialog(this);
        pdSave.setMessage("Please Wait...");
        pdSave.setCancelable(false);
        pdSave.show();
    }

    /**
     * schedule_id is sent when an id was passed in or in edit mode. Sunday's open and close times
     * are sent only when its spinner is not "closed"; the other days always send both, as empty
     * strings when closed because spinnerChange clears them. Times go out as the 12-hour display
     * text, such as "09:30 AM", and special values as "open" or "closed".
     */
    private Map<String, String> paramsSaveSchedule() {
        Map<String, String> params = new HashMap<>();
        if(!scheduleId.equals("")||action.equals("edit"))
            params.put("schedule_id",scheduleId);

        params.put("user_id",userId);
        params.put("action",action);
        params.put("schedule_name",et_schedule.getText().toString());
        // Each day also sends its capitalized name under its lowercase day key.
        params.put("sunday","Sunday");
        params.put("special_sunday",sp_special[0].getSelectedItem().toString().toLowerCase());
        if(!sp_special[0].getSelectedItem().toString().toLowerCase().equals("closed")) {
            params.put("open_sunday", tv_open[0].getText().toString());
            params.put("close_sunday", tv_close[0].getText().toString());
        }
        params.put("monday","Monday");
        params.put("open_monday",tv_open[1].getText().toString());
        params.put("close_monday",tv_close[1].getText().toString());
        params.put("special_monday",sp_special[1].getSelectedItem().toString().toLowerCase());
        params.put("tuesday","Tuesday");
        params.put("open_tuesday",tv_open[2].getText().toString());
        params.put("close_tuesday",tv_close[2].getText().toString());
        params.put("special_tuesday",sp_special[2].getSelectedItem().toString().toLowerCase());
        params.put("wednesday","Wednesday");
        params.put("open_wednesday",tv_open[3].getText().toString());
        params.put("close_wednesday",tv_close[3].getText().toString());
        params.put("special_wednesday",sp_special[3].getSelectedItem().toString().toLowerCase());
        params.put("thursday","Thursday");
        params.put("open_thursday",tv_open[4].getText().toString());
        params.put("close_thursday",tv_close[4].getText().toString());
        params.put("special_thursday",sp_special[4].getSelectedItem().toString().toLowerCase());
        params.put("friday","Friday");
        params.put("open_friday",tv_open[5].getText().toString());
        params.put("close_friday",tv_close[5].getText().toString());
        params.put("special_friday",sp_special[5].getSelectedItem().toString().toLowerCase());
        params.put("saturday","Saturday");
        params.put("open_saturday",tv_open[6].getText().toString());
        params.put("close_saturday",tv_close[6].getText().toString());
        params.put("special_saturday",sp_special[6].getSelectedItem().toString().toLowerCase());
        Log.e("params",""+params);
        return params;
    }
}
