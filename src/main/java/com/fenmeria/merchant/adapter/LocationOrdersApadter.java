/*
 * Adapts a List of Menu_orders to rows built from the adapter_reservation_request layout. The
 * constructor casts the given Activity to ReservationRequestOnClick, so the activity must
 * implement that interface or construction throws ClassCastException. getView inflates or reuses a
 * row and then looks up its time, name, detail and status views into the ViewHolder.
 * getFormattedTimeDate joins a from time, a to time and a date, each passed through DateUtility,
 * into three lines.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenmeria.merchant.Interfaces.ReservationRequestOnClick;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.model.location_orders.Menu_orders;
import com.fenmeria.merchant.utilities.DateUtility;

import java.util.List;

public class LocationOrdersApadter extends ArrayAdapter<Menu_orders> {


    public List<Menu_orders> requestDataArrayList;
    private Activity activity;
    private ReservationRequestOnClick requestOnClick;

    public LocationOrdersApadter(Activity context, List<Menu_orders> requestModel) {
        // The same list goes to the ArrayAdapter base, which supplies getCount, while getItem
        // reads requestDataArrayList directly.
        super(context, R.layout.adapter_reservation_request, requestModel);
        this.requestDataArrayList = requestModel;
        this.activity = context;
        requestOnClick = (ReservationRequestOnClick) context;
    }

    @Override
    public Menu_orders getItem(int position) {
        return requestDataArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        Menu_orders requestData = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_reservation_request, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // A null item returns the row as inflated or reused, before its child views are looked up.
        if (requestData == null)
            return convertView;

        // The child views are looked up on every bind, not only when the row is first inflated.
        holder.txt_timeDate = (TextView) convertView.findViewById(R.id.txt_timeDate);
        holder.txt_reservationName = (TextView) convertView.findViewById(R.id.txt_reservationName);
        holder.txt_reservationDetail = (TextView) convertView.findViewById(R.id.txt_reservationDetail);
        holder.statusTag = (Button) convertView.findViewById(R.id.statusTag);

        return convertView;
    }

    /**
     * Produces "From: " with the converted from time, then a line starting "T0:" with the
     * converted to time, then the converted date on a third line.
     */
    private String getFormattedTimeDate(String fromTime, String toTime, String date) {
        return "From: " +DateUtility.time_From_24_To_12(fromTime) + "\nT0:   " + DateUtility.time_From_24_To_12(toTime) + "\n" + DateUtility.getDateWithMonthName(date);
    }

    private class ViewHolder {
        TextView txt_timeDate;
        TextView txt_reservationName;
        TextView txt_reservationDetail;
        Button statusTag;
    }
}
