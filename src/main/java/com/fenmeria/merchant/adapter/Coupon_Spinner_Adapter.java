/*
 * Presents a List of Coupon objects in a spinner, showing each coupon name in orange with padding
 * in the closed spinner and in black in the drop-down list.
 */
package com.fenmeria.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenmeria.merchant.model.coupon_redemption.Coupon;

import java.util.List;

public class Coupon_Spinner_Adapter extends ArrayAdapter<Coupon> {
    private Context context;
    private List<Coupon> couponList;

    public Coupon_Spinner_Adapter(Context context, int textViewResourceId, List<Coupon> couponList) {
        // The list is not passed to super. getCount and getItem are overridden to read couponList
        // directly, so the base adapter's own storage stays empty.
        super(context, textViewResourceId);
        this.context = context;
        this.couponList = couponList;
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    public Coupon getItem(int position) {
        return couponList.get(position);
    }

    /**
     * Builds a new TextView on each call. getCoupon_name() is read without a null check, so every
     * list element must be non-null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setPadding(10, 5, 10, 5);
        textView.setTextColor(Color.parseColor("#f46315"));
        textView.setText(getItem(position).getCoupon_name());
        return textView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setText(getItem(position).getCoupon_name());
        return textView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
