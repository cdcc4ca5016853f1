/*
 * Shows a merchant's menus in a RecyclerView, each row with a title, a description, an image and
 * edit and location icons. The image is loaded through the shared Universal Image Loader
 * singleton, using display options fetched once in the constructor. Tapping the row or the edit
 * icon calls onClickMenuItem, and tapping the location icon calls onClickItemLocation. Each
 * handler reads the holder's adapter position when it fires, so the index it reports follows the
 * row even after the list has shifted since binding.
 */
package com.fenmeria.merchant.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.utilities.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class MenusAdapter extends RecyclerView.Adapter<MenusAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Menu> menus;
    private OnClickMenuItemListener onClickMenuItemListener;
    private DisplayImageOptions imageOptions;

    public MenusAdapter(Context context, ArrayList<Menu> menus, OnClickMenuItemListener onClickMenuItemListener) {
        this.context = context;
        this.menus = menus;
        this.onClickMenuItemListener = onClickMenuItemListener;
        // Fetched once and reused for every row's image.
        imageOptions = UiHelper.getDefaultImageOptions();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Menu menu = menus.get(position);

        holder.title.setText(menu.getName());
        holder.desc.setText(menu.getDescription());

        // The singleton loader is configured and initialised on each bind, before the display call
        // below.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).build();

        ImageLoader.getInstance().init(config);
        // Every occurrence of "/dap/dap_new" is cut from the URL before loading. For example,
        // a/dap/dap_new/b.jpg becomes a/b.jpg.
        ImageLoader.getInstance().displayImage(menu.getImageUrl().replace("/dap/dap_new", ""), holder.imageView, imageOptions);

        // getAdapterPosition is read at click time rather than captured at bind. RecyclerView
        // returns NO_POSITION (-1) if the row is no longer in the adapter.
        holder.imagePin.setOnClickListener(view -> onClickMenuItemListener.onClickItemLocation(holder.getAdapterPosition()));
        holder.imageEdit.setOnClickListener(view -> onClickMenuItemListener.onClickMenuItem(holder.getAdapterPosition()));
        // A tap anywhere on the row has the same effect as tapping the edit icon.
        holder.itemView.setOnClickListener(view -> onClickMenuItemListener.onClickMenuItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, desc;
        ImageView imageView, imageEdit, imagePin;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_title);
            desc = itemView.findViewById(R.id.menu_desc);

            imageView = itemView.findViewById(R.id.menu_image);
            imageEdit = itemView.findViewById(R.id.menu_edit);
            imagePin = itemView.findViewById(R.id.menu_pin);
        }
    }

    public interface OnClickMenuItemListener {
        /**
         * A listener whose callbacks all do nothing, for callers that need no click handling.
         */
        OnClickMenuItemListener DEFAULT = new OnClickMenuItemListener() {
            @Override
            public void onClickMenuItem(int position) {

            }

            @Override
            public void onClickItemLocation(int position) {

            }

            @Override
            public void onClickItemEdit(int position) {

            }
        };

        void onClickMenuItem(int position);

        void onClickItemLocation(int position);

        void onClickItemEdit(int position);
    }
}
