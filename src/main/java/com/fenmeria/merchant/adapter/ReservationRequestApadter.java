/*
 * Lists reservation requests with guest name, party size and fee, a formatted time range with
 * date, and a status button. The hosting Activity doubles as the click handler: the constructor
 * casts it to ReservationRequestOnClick, and a Pending status button calls back into it. getView
 * recycles rows through a ViewHolder tag but looks its views up again on each bind.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenmeria.merchant.Interfaces.ReservationRequestOnClick;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.model.reservation_requests.ReservationRequestsItem;
import com.fenmeria.merchant.utilities.DateUtility;

import java.util.List;

public class ReservationRequestApadter extends ArrayAdapter<ReservationRequestsItem> {

    public List<ReservationRequestsItem> requestDataArrayList;
    private Activity activity;
    private ReservationRequestOnClick requestOnClick;

    /**
     * The activity must implement ReservationRequestOnClick, or the cast throws ClassCastException
     * when the adapter is built. The same list goes to the superclass and to requestDataArrayList,
     * so the count and getItem read one list.
     */
    public ReservationRequestApadter(Activity context, List<ReservationRequestsItem> objects) {
        super(context, R.layout.adapter_reservation_request, objects);
        this.requestDataArrayList = objects;
        this.activity = context;
        requestOnClick = (ReservationRequestOnClick) this.activity;
    }

    @Override
    public ReservationRequestsItem getItem(int position) {
        return requestDataArrayList.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position,View convertView, ViewGroup parent) {

        ViewHolder holder;
        final ReservationRequestsItem model = getItem(position);

        if (convertView == null) {

            LayoutInflater mInflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_reservation_request, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry returns the row view without binding, so a recycled view keeps the text it
        // had.
        if (model == null) {
            return convertView;
        }
        // Views are looked up on every bind, after the null check. The detail line joins count and
        // fee, for example 4 persons and a total of 20 give "4 Person" and "Fee $20" on two lines.
        holder.txt_timeDate = convertView.findViewById(R.id.txt_timeDate);
        holder.txt_reservationName = convertView.findViewById(R.id.txt_reservationName);
        holder.txt_reservationDetail = convertView.findViewById(R.id.txt_reservationDetail);
        holder.statusTag = convertView.findViewById(R.id.statusTag);

        //for name tv
        holder.txt_reservationName.setText(model.getName());
        //for detail tv
        holder.txt_reservationDetail.setText(String.valueOf(model.getNumber_of_persons() + " Person\nFee $" + model.getTotal_amount()));
        //timeDateTV
        holder.txt_timeDate.setText(getFormattedTimeDate(model.getTime_start(), model.getTime_end(), model.getDate()));

        //for statusTag change

        if (model.getRequest_status().equalsIgnoreCase("Approved")) {
            // Status matching ignores case; Approved is disabled with its listener removed, since
            // a recycled button may still carry a Pending listener.
            holder.statusTag.setText("Approved");
            holder.statusTag.setEnabled(false);
            holder.statusTag.setOnClickListener(null);
        } else if (model.getRequest_status().equalsIgnoreCase("Pending")) {
            // Only Pending rows are clickable, and the callback receives no position or item.
            holder.statusTag.setText("Pending");
            holder.statusTag.setEnabled(true);
            holder.statusTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestOnClick.onReservationClick();
                }
            });
        } else {
            // Any status other than Approved or Pending, including an empty one, is shown as
            // Declined.
            holder.statusTag.setText("Declined");
            holder.statusTag.setEnabled(false);
            holder.statusTag.setOnClickListener(null);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView txt_timeDate;
        TextView txt_reservationName;
        TextView txt_reservationDetail;
        Button statusTag;
    }

    /**
     * Builds three lines: "From: " with the start time converted by DateUtility from 24- to
     * 12-hour form, "T0:   " with the end time, then the date with its month name.
     */
    private String getFormattedTimeDate(String timeStart, String timeEnd, String date) {
        return (
                "From: " + DateUtility.time_From_24_To_12(timeStart) + "\nT0:   " + DateUtility.time_From_24_To_12(timeEnd) + "\n"
                        + DateUtility.getDateWithMonthName(date))
                + "";
    }
}
