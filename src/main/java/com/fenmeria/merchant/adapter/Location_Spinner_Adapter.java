package com.fenmeria.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenmeria.merchant.parsecontroller.Location_Spinner;

/**
 * Spinner adapter that shows each Location_Spinner by its getName(). Count, items and ids all come
 * from the array passed to the constructor.
 */
public class Location_Spinner_Adapter extends ArrayAdapter<Location_Spinner> {
    private Context context;
    private Location_Spinner[] values;

    public Location_Spinner_Adapter(Context context, int textViewResourceId, Location_Spinner[] values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        return values.length;
    }

    public Location_Spinner getItem(int position) {
        return values[position];
    }

    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the array order changes.
        return position;
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A dynamic TextView is built here instead of a custom layout for each spinner item
        TextView label = new TextView(context);
        label.setPadding(10,5,10,5);
        label.setTextColor(Color.parseColor("#f46315"));
        // The current item comes from the values array at the current position
        label.setText(values[position].getName());

        return label;
    }

    // And here is when the "chooser" is popped up

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses black text with no padding, unlike the orange, padded closed view.
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setText(values[position].getName());

        return label;
    }
}
