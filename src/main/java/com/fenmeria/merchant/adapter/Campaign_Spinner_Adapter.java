/*
 * Supplies Campaign_User entries from a fixed array to a spinner, drawing each one as a newly
 * created TextView with the entry's name. The closed spinner shows orange text with padding. The
 * drop-down list shows black 20sp text, and a null array slot there shows the text "NULL Here".
 */
package com.fenmeria.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenmeria.merchant.parsecontroller.Campaign_User;

public class Campaign_Spinner_Adapter extends ArrayAdapter<Campaign_User> {

    // Your sent context
    private Context context;
    // Your custom values for the spinner (User)
    private Campaign_User[] values;

    public Campaign_Spinner_Adapter(Context context, int textViewResourceId,
                                    Campaign_User[] values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    /**
     * The count and the items come straight from the array given to the constructor.
     */
    public int getCount() {
        return values.length;
    }

    public Campaign_User getItem(int position) {
        return values[position];
    }

    /**
     * convertView is not reused; each call builds a new TextView.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView textView = new TextView(context);
        textView.setPadding(10, 5, 10, 5);

        textView.setTextColor(Color.parseColor("#f46315"));
        textView.setText(values[position].getName());

        return textView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (values[position] != null) {

            TextView textView = new TextView(context);
            textView.setTextColor(Color.BLACK);
            textView.setText(values[position].getName());

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            return textView;
        } else {

            TextView textView = new TextView(context);
            textView.setTextColor(Color.BLACK);
            textView.setText("NULL Here");

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            return textView;

        }

    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
