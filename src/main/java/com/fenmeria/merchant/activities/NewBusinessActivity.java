/*
 * Collects a new business listing's dates, category, name, heading and description, checks them,
 * and passes them to the next screen through shared preferences. The start and end buttons open
 * date pickers. Their listeners write padded "MM-dd-yyyy " strings into strStartDate and
 * strEndDate and onto the buttons. onClickSubmit validates in a fixed order and parses both
 * strings back with dateFormat to compare them. Only when start is not after end does it commit
 * all six values under "merchantapp" and start SecondNewBusinessListing.
 */
package com.fenmeria.merchant.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewBusinessActivity extends AppCompatActivity {
    private App app;
    /**
     * Seeded with today's date in onCreate and passed to each DatePickerDialog as its initial
     * date; both listeners also overwrite these shared fields, storing month one-based after their
     * increment.
     */
    private int year, month, day;
    private Button btnStartDate, btnEndDate;
    /**
     * Passed to showDialog and matched in onCreateDialog to choose which listener the picker
     * reports to.
     */
    private static final int DATE_DIALOG_ID1 = 1;
    private static final int DATE_DIALOG_ID2 = 2;
    private EditText etBusinessName,etHeading,etDesc;
    /**
     * Stay null until the matching picker reports a date, and onClickSubmit relies on that null to
     * detect a missing date.
     */
    private String strStartDate = null,strEndDate = null;
    private Spinner spinner;
    /**
     * Same pattern the listeners build, so onClickSubmit can parse both strings; parse stops at
     * the trailing space they append, so that space does not make it fail.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy",Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newbusiness);
        app = (App) getApplication();
        initUI();
        // Runs after initUI, but onCreateDialog only reads these fields once a button is tapped,
        // so the picker still opens on today's date.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    private void initUI() {
        btnStartDate = (Button) findViewById(R.id.btnstartdate);
        btnEndDate = (Button) findViewById(R.id.btnenddate);
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID1);
            }
        });
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID2);
            }
        });
        spinner = (Spinner)findViewById(R.id.sp1);
        etBusinessName = (EditText)findViewById(R.id.etbusinessname);
        etHeading = (EditText)findViewById(R.id.etheading);
        etDesc =(EditText) findViewById(R.id.etdesc);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID1:
                return new DatePickerDialog(this, datePickerListener1, year, month, day);
            case DATE_DIALOG_ID2:
                return new DatePickerDialog(this, datePickerListener2, year, month, day);
        }
        return null;
    }

    /**
     * Zero-pads values under 10 to two digits, so 7 becomes "07" while 12 stays "12".
     */
    protected String getFromatted(int value) {
        if (value < 10)
            return "0" + value;
        else
            return String.valueOf(value);
    }

    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // DatePicker reports months from 0, so this shifts them to 1..12 before padding; a
            // month index of 2 with day 5 gives "03-05-" followed by the year and a trailing
            // space.
            month++;
            String paddedMonth = getFromatted(month);
            String paddedDay = getFromatted(day);
            strStartDate = paddedMonth + "-" + paddedDay + "-" + year + " ";
            btnStartDate.setText(strStartDate);
        }
    };

    /**
     * Mirrors datePickerListener1 but fills strEndDate and the end button.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            month++;
            String paddedMonth = getFromatted(month);
            String paddedDay = getFromatted(day);
            strEndDate = paddedMonth + "-" + paddedDay + "-" + year + " ";
            btnEndDate.setText(strEndDate);
        }
    };

    public void onClickBack(View v) {
        finish();
    }

    /**
     * Reads every input first, then shows only the first failing check as an alert, in the order
     * start date, end date, name, heading, description; the last three also move focus to the
     * offending field, and trimming makes whitespace-only input count as empty.
     */
    public void onClickSubmit(View v) {
        String businessname = etBusinessName.getText().toString().trim();
        String heading = etHeading.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        String category =spinner.getSelectedItem().toString().trim();
        if(strStartDate == null)
        {
            app.showAlert(this, "Invalid", "Please Select Start Date");
        }
        else if(strEndDate == null)
        {
            app.showAlert(this,"Invalid","Please Select End Date");
        }
        else if(businessname==null || businessname.length()==0)
        {
            app.showAlert(this,"Invalid","Please Enter Business Name");
            etBusinessName.requestFocus();
        }
        else if(heading == null || heading.length()==0)
        {
            app.showAlert(this,"Invalid","Please Enter Heading");
            etHeading.requestFocus();
        }
        else if(desc == null || desc.length()==0)
        {
            app.showAlert(this,"Invalid","Please Enter Description");
            etDesc.requestFocus();
        }
        else
        {
            try
            {
                // Both strings come from the listeners in dateFormat's pattern; a ParseException
                // or any other failure lands in the catch below, where it is only printed and no
                // alert appears.
                Date startDate = dateFormat.parse(strStartDate);
                Date endDate = dateFormat.parse(strEndDate);
                String formattedStartDate = dateFormat.format(startDate);
                String formattedEndDate = dateFormat.format(endDate);
                // Equal dates pass; only a start later than the end is rejected.
                if(startDate.compareTo(endDate) > 0)
                {
                    app.showAlert(this,"Invalid","End Date should be after start Date");
                }
                else
                {
                    SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("startdate",strStartDate);
                    editor.putString("enddate",strEndDate);
                    editor.putString("category",category);
                    editor.putString("businessname",businessname);
                    editor.putString("heading",heading);
                    editor.putString("desc",desc);
                    // commit writes synchronously, so the values are stored before
                    // SecondNewBusinessListing starts and can read them.
                    editor.commit();
                    Intent i = new Intent(this, SecondNewBusinessListing.class);
                    startActivity(i);
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
