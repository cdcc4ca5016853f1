/*
 * Fills a list with one row_locations row per Location_Spinner, showing its name and loading its
 * image through the Universal Image Loader's shared instance. Rows are reused through a ViewHolder
 * kept in the view's tag, so the two child views are looked up once per inflated row.
 */
package com.fenmeria.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.parsecontroller.Location_Spinner;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LoactionNameAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<Location_Spinner> locations;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;

    public LoactionNameAdapter(Context context, ArrayList<Location_Spinner> locations) {
        this.mContext = context;
        this.locations = locations;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // getInstance returns the shared loader, which must be initialised with a configuration
        // before displayImage can load anything.
        imageLoader = ImageLoader.getInstance();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with a null parent, so the layout parameters of the XML root are
            // not applied against the list.
            view = inflater.inflate(R.layout.row_locations, null);
            holder = new ViewHolder();
            holder.loactionName_tv = (TextView) view.findViewById(R.id.loactionName_tv);
            holder.location_iv = (ImageView) view.findViewById(R.id.location_iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Location_Spinner location = locations.get(position);

        holder.loactionName_tv.setText(location.getName());
        // The options show a loading placeholder while fetching and a close image on failure,
        // cache in memory, and honour EXIF orientation. They are rebuilt on every bind.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.close)
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
        // An empty image string skips the load. The ImageView then keeps whatever a reused row
        // last showed, because nothing clears it.
        if (!"".equals(location.getImage())) {
            imageLoader.displayImage(location.getImage(), holder.location_iv, imageOptions);
        }
        return view;
    }

    class ViewHolder {
        public TextView loactionName_tv;
        public ImageView location_iv;
    }
}
