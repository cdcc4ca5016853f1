/*
 * A list adapter that turns each listing map into a row. It reads the keys "title", "subtitle" and
 * "image", and hands the image URL to the Universal Image Loader singleton, which App initialises
 * at startup. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of business listings, each a map of the listing's fields: the title, the subtitle under it
 * and the image loaded through Universal Image Loader.
 */
public class SearchAdapter extends ArrayAdapter<HashMap<String, String>> {

    private Activity activity;
    private int resource;
    private List<HashMap<String, String>> list;
    /**
     * These options are built once in the constructor and shared by every row. They show the
     * loading drawable while an image is fetched and the close drawable if it fails, cache the
     * image in memory and honour its EXIF orientation.
     */
    private DisplayImageOptions imageOptions;

    public SearchAdapter(Activity activity, int resource, List<HashMap<String, String>> list) {
        super(activity, resource, list);
        this.activity = activity;
        this.resource = resource;
        this.list = list;
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.close)
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a brand-new row inflates its layout and looks up its views. A recycled row gets the
        // same holder back from its tag, so findViewById runs once per row view rather than once
        // per bind.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(resource, null);
            holder = new ViewHolder();
            holder.tvtitle = (TextView) convertView.findViewById(R.id.tvtitle);
            holder.tvdesc = (TextView) convertView.findViewById(R.id.tvdesc);
            holder.imageview = (ImageView) convertView.findViewById(R.id.imageview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A key missing from the map gives null, and TextView shows null as empty text.
        HashMap<String, String> map = list.get(position);
        holder.tvtitle.setText(map.get("title"));
        holder.tvdesc.setText(map.get("subtitle"));
        // The image is loaded asynchronously into the recycled ImageView, so every bind has to set
        // it again to replace the previous row's picture.
        ImageLoader.getInstance().displayImage(map.get("image"), holder.imageview, imageOptions);
        return convertView;
    }

    class ViewHolder {
        TextView tvtitle, tvdesc;
        ImageView imageview;
    }
}
