/*
 * Lists Notices in rows from adapter_notices_posting, showing the name, the start and end dates
 * and the location image. The status icon and row background depend on whether the status equals
 * "active". Tapping the icon asks for confirmation, and on Yes the adapter passes the notice id,
 * the string "active", the opposite status and the location id to the hosting activity through
 * DeleteNotices. The constructor casts the Activity to DeleteNotices, so the activity must
 * implement it, and rows are reused through a Holder stored in the view tag.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmeria.merchant.Interfaces.DeleteNotices;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.parsecontroller.Notices;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Location_Notices_Adapter extends BaseAdapter {
    Activity cntx;
    List<Notices> notices;
    DisplayImageOptions imageOptions;
    ImageLoader imageLoader;
    DeleteNotices notInterface;

    public Location_Notices_Adapter(Activity cntx, List<Notices> result) {
        this.cntx = cntx;
        this.notices = result;
        imageLoader = ImageLoader.getInstance();
        notInterface = (DeleteNotices) cntx;
    }
@Override
    public int getCount() {
        return notices.size();
    }
    @Override
    public Object getItem(int position) {
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf on the element at this position returns the position unless an equal element
        // appears earlier in the list, in which case it returns that earlier index.
        return notices.indexOf(notices.get(position));
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on every call, even when convertView is reused.
        LayoutInflater inflater = (LayoutInflater) cntx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_notices_posting,
                    null);
            holder = new Holder();
            holder.loc_img = (ImageView) convertView.findViewById(R.id.loc_img);
            holder.noticesname = (TextView) convertView.findViewById(R.id.noticesName);
            holder.startDate = (TextView) convertView.findViewById(R.id.startDate);
            holder.endDate=(TextView)convertView.findViewById(R.id.endDate);
            holder.active_img = (ImageView) convertView.findViewById(R.id.active_img);
            holder.mLinearLayout=(LinearLayout)convertView.findViewById(R.id.mLinearLayout);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Setting all values in listview
        final Notices data= (Notices) getItem(position);
        holder.noticesname.setText(data.getNotics_name());
        // getStatus must be non-null. Any value other than "active", such as "inactive", gets the
        // inactive icon and the gray background.
        if (data.getStatus().equals("active")) {
            holder.active_img.setImageResource(R.drawable.active_icons_200);
            holder.mLinearLayout.setBackgroundColor(cntx.getResources().getColor(R.color.orange_color));
        } else {
            holder.active_img.setImageResource(R.drawable.img_inactive);
            holder.mLinearLayout.setBackgroundColor(cntx.getResources().getColor(R.color.gray_color));
        }
        holder.startDate.setText(data.getStart_date());
        holder.endDate.setText(data.getEnd_date());
        // The options are rebuilt on every bind: a loading placeholder, a close image on failure,
        // memory caching and EXIF orientation.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.close)
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
        // An empty image string skips the load, leaving whatever image a reused row last showed.
        if (!"".equals(data.getLoc_img())) {
            imageLoader.displayImage(data.getLoc_img(), holder.loc_img, imageOptions);
        }

        // Ask for confirmation, then toggle the notice between active and inactive
        holder.active_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a reused row's icon acts on the
                // notice bound to it now. The status when tapped gives the prompt's target:
                // "active" gives "inactive", and anything else gives "active".
                String targetstatus = data.getStatus().equals("active") ? "inactive" : "active";

                AlertDialog.Builder builder = new AlertDialog.Builder(cntx);
                // setCancelable(false) stops the back key or an outside tap from dismissing the
                // dialog, so Yes or No must be chosen.
                builder.setMessage("Are you want to "+targetstatus+"!")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The status is worked out again from data when Yes is pressed, so
                                // it matches the prompt unless data changed while the dialog was
                                // open.
                                String status = data.getStatus().equals("active") ? "inactive" : "active";
                                String locid=data.getLocatonId();
                                // The second argument is the fixed string "active" whatever the
                                // target; the third argument carries the new status.
                                notInterface.deleteNotices(data.getId(), "active", status, locid);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                builder.create().show();
            }
        });


        return convertView;
    }

    private class Holder {
        ImageView loc_img, active_img;
        TextView noticesname, startDate,endDate;
        LinearLayout mLinearLayout;
    }

}
