/*
 * Dialog that lets the user pick a date and a time on two tabbed pickers and returns the combined
 * value. Callers set the title, minimum date, initial date and listener before it is shown;
 * onActivityCreated applies them and defaults the date to now. Each picker change rewrites only
 * its own fields of selectedDate, and the Set button passes the current value to the listener and
 * dismisses.
 */
package com.fenmeria.merchant.menu.views;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenmeria.merchant.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerDialog extends DialogFragment implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    TextView titleView;
    DatePicker datePicker;
    TimePicker timePicker;
    private String title;
    /**
     * Milliseconds passed to DatePicker.setMinDate; read only in onActivityCreated, so it must be
     * set before the dialog is shown.
     */
    private long minDate = 0;
    private OnDateTimeSetListener onDateTimeSetListener;
    /**
     * Holds the choice so far: onDateChanged and onTimeChanged each rebuild it from its current
     * value, so it must be non-null before any change arrives.
     */
    private Date selectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.picker_date_time, container, false);

        titleView = (TextView) dialogView.findViewById(R.id.title);
        timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);
        datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);

        TextView dateTab = (TextView) dialogView.findViewById(R.id.tab_date);
        TextView timeTab = (TextView) dialogView.findViewById(R.id.tab_time);
        TextView setBtn = (TextView) dialogView.findViewById(R.id.set);

        // The tabs only swap visibility; both pickers keep their state and keep feeding
        // selectedDate.
        dateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
            }
        });

        timeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.setVisibility(View.VISIBLE);
                datePicker.setVisibility(View.GONE);
            }
        });

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateTimeSetListener != null) {
                    // If neither picker was touched, this is the initial date, including its
                    // seconds and milliseconds.
                    onDateTimeSetListener.onDateTimeSet(selectedDate);
                }
                dismiss();
            }
        });

        return dialogView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (selectedDate == null) {
            selectedDate = new Date();
        }

        initializeDatePicker();
        initializeTimePicker();

    }

    private void initializeDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        // init also registers this as the date listener; Calendar months are zero-based, so March
        // is passed as 2.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), this);
        datePicker.setMinDate(minDate);
        // The time picker is seeded here, before initializeTimePicker attaches its listener, so
        // these starting values do not pass through onTimeChanged.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

    }

    private void initializeTimePicker() {
        timePicker.setOnTimeChangedListener(this);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        // Only year, month and day change; hour, minute, seconds and milliseconds carry over, e.g.
        // 09:15 on one day becomes 09:15 on the newly picked day.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = calendar.getTime();

    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        // Hour is 0-23; the date part and the seconds are kept from the previous selectedDate.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        selectedDate = calendar.getTime();
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }


    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener onDateTimeSetListener) {
        this.onDateTimeSetListener = onDateTimeSetListener;
    }

    public interface OnDateTimeSetListener {
        public void onDateTimeSet(Date selectedDate);
    }

}
