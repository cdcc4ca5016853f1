/*
 * Lists notices in a ListView-style adapter, showing each notice's name and loading its image from
 * a URL with Universal Image Loader. getView reuses recycled row views through a ViewHolder kept
 * in the view's tag, and rebuilds the display options on every call.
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
import com.fenmeria.merchant.parsecontroller.Notices;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class NotesByLocationAdapter extends BaseAdapter {
	Context mContext;
	ArrayList<Notices> Items;

	ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
	public NotesByLocationAdapter(Context context,
                                  ArrayList<Notices> locationItems) {
		this.mContext = context;
		this.Items = locationItems;

	}

	@Override
	public int getCount() {
		return Items.size();
	}

	@Override
	public Object getItem(int position) {
		return Items.get(position);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getInstance() returns the library's singleton, so fetching it per call only refreshes
        // the field.
        imageLoader = ImageLoader.getInstance();

        ViewHolder holder = null;

        // A row is inflated and its views looked up only when there is nothing to recycle; a
        // recycled row gets back the holder stored in its tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_notices_posting, null);
            holder = new ViewHolder();
            holder.active_img = convertView.findViewById(R.id.active_img);
            holder.loc_img = convertView.findViewById(R.id.loc_img);
            holder.noticesName = convertView.findViewById(R.id.noticesName);
            holder.startDate = convertView.findViewById(R.id.startDate);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Notices notice = Items.get(position);

        holder.noticesName.setText(notice.getNotics_name());

        // Shows the loading drawable while the image loads and the close drawable if it fails,
        // caching in memory and honoring EXIF orientation.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.close)
                .cacheInMemory(true).considerExifParams(true).build();


        // An empty image URL skips loading and leaves the image view as it is.
        if (!"".equals(notice.getLoc_img())) {
            imageLoader.displayImage(notice.getLoc_img(),
                    holder.loc_img, imageOptions);
        }

        return convertView;
    }

	class ViewHolder {
		public ImageView active_img,loc_img;
		public TextView noticesName,startDate,loactionName_tv;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
