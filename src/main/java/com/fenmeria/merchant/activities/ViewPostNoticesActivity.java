/*
 * Shows an existing notice for editing and sends the changed values back to the server. onCreate
 * fills the title and description fields from the launching Intent's extras, keeps the raw start
 * and end dates and times, and builds location spinner entries from the "loc_array" JSON extra.
 * Tapping either date view sets the static dateType flag to 1 or 2 and opens StartDatePicker. The
 * picker's result goes through updateStartDateDisplay, which writes into whichever view and date
 * string dateType selects. The save button hands a parameter map to ParseController along with
 * this activity, which implements AsyncTaskCompleteListener, and onTaskCompleted reads the JSON
 * reply.
 */
package com.fenmeria.merchant.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.Location_Spinner_Adapter;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.Location_Spinner;
import com.fenmeria.merchant.parsecontroller.ParseController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewPostNoticesActivity extends AppCompatActivity implements AsyncTaskCompleteListener {
    /**
     * Set to 1 by the start-date view and to 2 by the end-date view just before the picker opens.
     * It is static because the static updateStartDateDisplay reads it, and any other value makes a
     * picked date change nothing.
     */
    static int dateType;
    /**
     * These fields are static so the static picker callback path can reach them. They hold the
     * views and dates of the most recently created instance of this activity.
     */
    private static String enddate;
    private static TextView inputEndDate;
    private static TextView inputStartDate;
    private static String startdate;
    private static Calendar calendar;

    static {
        calendar = Calendar.getInstance();
    }

    /**
     * These start as the date on which the class loaded. onDateSet overwrites them after each
     * pick, so the next dialog, whether for start or end, opens on the last picked date.
     */
    static int startYear = calendar.get(Calendar.YEAR);
    static int startMonth = calendar.get(Calendar.MONTH);
    static int startDay = calendar.get(Calendar.DAY_OF_MONTH);
    int minute = calendar.get(Calendar.MINUTE);
    int hrs = calendar.get(Calendar.HOUR);
    private Location_Spinner[] locObj;
    String location_id;
    String noticesid;
    private EditText edtDescription;
    String description;
    private EditText edtTitle;
    String title;
    private TextView saveBtn;
    private TextView deleteBtn;

    String starttime, endtime;
    private SharedPreferences pref;
    Location_Spinner_Adapter locationSpinnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getSharedPreferences("merchantapp", Context.MODE_PRIVATE);
// getExtras() is dereferenced below without a check, so the launching Intent must carry extras.
Bundle extras = getIntent().getExtras();
        setContentView(R.layout.activity_view_posting_notics);

        saveBtn = findViewById(R.id.saveBtn);
        edtTitle = findViewById(R.id.titleEdtValue);
        edtDescription = findViewById(R.id.edtAddress);
        // The received date and time strings are kept as they are and sent back unchanged unless a
        // new date is picked.
        startdate=extras.getString("start_date");
        enddate=extras.getString("date_end");
        title=extras.getString("name");
        description=extras.getString("description");
        edtTitle.setText(title);
        edtDescription.setText(description);
        noticesid=extras.getString("noticesid");
        starttime=extras.getString("time_start");
        endtime=extras.getString("time_end");
        Toast.makeText(this,"start date"+startdate+"\n end date = "+enddate,Toast.LENGTH_LONG).show();

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates sent are the yyyy-M-d strings kept in startdate and enddate, not the
                // "EEE MMM dd" text the date views show.
                Map<String, String> dataMap = new HashMap<String, String>();

                // noticesid selects which notice the server updates. The title and description are
                // trimmed of surrounding whitespace before sending.
                dataMap.put("noticesid", noticesid);
                dataMap.put("name", edtTitle.getText().toString().trim());
                dataMap.put("description", edtDescription.getText().toString().trim());
                dataMap.put("start_date", startdate);
                dataMap.put("end_date", enddate);
                dataMap.put("time_start", starttime);
                dataMap.put("time_end", endtime);
                dataMap.put("url", "https://merchantapi.example/MarchantAPILatest/update_notes.php");
                // ParseController gets the map, including the request address under the "url" key,
                // with this activity as context and listener type.
                new ParseController(ViewPostNoticesActivity.this, dataMap, true);
            }
        });
        deleteBtn=findViewById(R.id.deleteBtn);

        inputStartDate = (TextView)findViewById(R.id.inputStartDate);
        inputStartDate.setText(Posting_Activity.getDateFormat(startdate));
        String locArray = getIntent().getExtras().getString("loc_array");
        try {
            // A null or malformed "loc_array" throws inside this try. The catch prints the error
            // and leaves locationSpinnerAdapter null.
            JSONArray jArrayLocation = new JSONArray(locArray);
            // There is one extra slot because index 0 is the "View All" entry with id "0", so JSON
            // item i-1 goes into slot i. An array of 3 locations gives 4 entries.
            locObj = new Location_Spinner[jArrayLocation.length() + 1];
            locObj[0] = new Location_Spinner("0", "View All");
            for (int i = 1; i < locObj.length; i++) {
                JSONObject jObject = jArrayLocation.getJSONObject(i - 1);
                locObj[i] = new Location_Spinner(jObject.getString("location_id").toString(), jObject.getString("location_name").toString());
            }

            locationSpinnerAdapter = new Location_Spinner_Adapter(getBaseContext(), android.R.layout.simple_spinner_item, locObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        inputStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 1;
                // Both date views open the same picker, and only dateType tells their results
                // apart.
                showStartDateDialog();
            }
        });
        inputEndDate = (TextView) findViewById(R.id.inputEndDate);
        inputEndDate.setText(Posting_Activity.getDateFormat(enddate));
        inputEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 2;
                showStartDateDialog();
            }
        });
    }

    /**
     * Opens Posting_Activity as a new activity and finishes this one.
     */
    public void onClickBack(View v) {
        startActivity(new Intent(ViewPostNoticesActivity.this, Posting_Activity.class));
        ViewPostNoticesActivity.this.finish();
    }

    public void showStartDateDialog() {
        DialogFragment newFragment = new StartDatePicker();
        newFragment.show(getSupportFragmentManager(), "start_date_picker");
    }

    /**
     * The result holds the weekday name, the month name and the day of month in the default
     * locale.
     */
    public String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd");
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * The class is static nested so the fragment can be recreated without an outer instance. It
     * reads and writes the outer class's static date fields.
     */
    public static class StartDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Opens on the last picked date, or on the class-load date if nothing has been picked
            // yet.
            return new DatePickerDialog(getActivity(), this, startYear, startMonth, startDay);
        }

        /**
         * monthPicker is zero-based, as DatePicker reports it, so 0 is January.
         */
        public void onDateSet(DatePicker view, int yearPicker, int monthPicker, int dayPicker) {
            startYear = yearPicker;
            startMonth = monthPicker;
            startDay = dayPicker;
            updateStartDateDisplay(startMonth, startDay, startYear);
        }
    }

    /**
     * Adds one to the zero-based month, then updates the view and date string that dateType
     * chooses. For example, day 5 of the third month arrives as monthOfYear 2, so the stored
     * string becomes year + "-3-5" with no zero padding. The view gets the "EEE MMM dd" text from
     * getDateFormat.
     */
    public static void updateStartDateDisplay(int monthOfYear, int dayOfMonth, int year) {
        String date = dayOfMonth + " " + (monthOfYear + 1) + " " + year;
        String date_format = getDateFormat((monthOfYear + 1), dayOfMonth, year);

        if (dateType == 1) {
            inputStartDate.setText(date_format);
            startdate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        }
        if (dateType == 2) {
            inputEndDate.setText(date_format);
            enddate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        }
    }

    /**
     * Rebuilds the date as M/d/yyyy text, parses it with the MM/dd/yyyy pattern, and formats it as
     * weekday, month name and two-digit day in the default locale. A parse failure is printed and
     * the method returns an empty string.
     */
    public static String getDateFormat(int monthOfYear, int dayOfMonth, int yearCurrent) {
        String outputDateStr = "";
        try {
            String inputDateStr = monthOfYear + "/" + dayOfMonth + "/" + yearCurrent;
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE MMM dd");
            Calendar cal = Calendar.getInstance();
            Date date = inputFormat.parse(inputDateStr);
            cal.setTime(date);
            outputDateStr = outputFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    /**
     * A reply whose "Code" is "202" shows a toast and opens Posting_Activity without finishing
     * this activity. Any other code shows the reply's "Message" text. A reply that is not JSON, or
     * lacks either key, is caught and printed.
     */
    @Override
    public void onTaskCompleted(String result, Dialog dialog) {
        try {
            final JSONObject jo = new JSONObject(result);
            if (jo.getString("Code").equals("202")) {
                Toast.makeText(getApplicationContext(), "Notices successfully added in your location", Toast.LENGTH_LONG).show();
                startActivity(new Intent(ViewPostNoticesActivity.this, Posting_Activity.class));
            } else {
                Toast.makeText(getApplicationContext(), jo.getString("Message"), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskFailed(String result) {

    }
}
