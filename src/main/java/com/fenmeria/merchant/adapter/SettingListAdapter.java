/*
 * Shows settings as text rows with an arrow, in the Raleway medium font, with the "Logout" row in
 * red and its arrow hidden. getView reuses a recycled row only while its arrow is still visible,
 * so Logout styling never carries over to another entry.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.FontUtility;

import java.util.List;

public class SettingListAdapter extends ArrayAdapter<String> {
	
	
	Activity activity;
	
	public SettingListAdapter(Activity context, int resourceId,
			List<String> objects) {
		super(context, resourceId, objects);

		this.activity=context;
	}
	
	@Override
	public String getItem(int position) {
		return super.getItem(position);
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String rowItem=getItem(position);
		
		// Inflates when there is no recycled view, or the recycled one is styled as Logout
		// (red text, hidden arrow).
		if (convertView == null || convertView.findViewById(R.id.arrowImg).getVisibility() != View.VISIBLE) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.setting_list_item, parent, false);
			
		}
		
		TextView tv_title=(TextView)convertView.findViewById(R.id.layoutTxt);
		
		ImageView iv_arrow=(ImageView)convertView.findViewById(R.id.arrowImg);
		
		// Only Logout changes color and arrow; other rows keep the layout defaults of a fresh or
		// non-Logout view.
		if (rowItem != null && rowItem.equals("Logout")) {
			tv_title.setTextColor(Color.RED);
			iv_arrow.setVisibility(View.INVISIBLE);
		}
		
		tv_title.setText(rowItem);
		// Set on every bind, since both fresh and recycled views reach this line.
		tv_title.setTypeface(FontUtility.getRalewayMedium(activity));
		
		return convertView;
	}

}
