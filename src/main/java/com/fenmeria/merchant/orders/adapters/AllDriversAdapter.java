/*
 * Shows one RecyclerView row per DriverDetail, with the driver's name, car model, phone number,
 * plate number and a photo loaded by Glide. ButterKnife binds each holder's views when the holder
 * is created. A tap on a row passes its position to the listener given to the constructor. The
 * list is kept by reference, so changes made by the caller appear only after the adapter is
 * notified.
 */
package com.fenmeria.merchant.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.models.DriverDetail;

import java.util.List;
import java.util.Objects;

public class AllDriversAdapter  extends RecyclerView.Adapter<AllDriversAdapter.DriversViewHolder> {
    private Context context;
    private List<DriverDetail> drivers;
    private AllDriversAdapter.OnClickOrderItemListener listener;

    public AllDriversAdapter(Context context,
                             List<DriverDetail> drivers,
                             AllDriversAdapter.OnClickOrderItemListener listener) {
        this.context = context;
        this.drivers = drivers;
        this.listener = listener;

    }

    @NonNull
    @Override
    public DriversViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout
        View view = LayoutInflater.from(context).inflate(R.layout.item_driver, parent, false);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new DriversViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DriversViewHolder holder, final int position) {
        final DriverDetail item = drivers.get(position);
        holder.driverLayout.setVisibility(View.VISIBLE);
        holder.driverName.setText(item.getName());
        holder.carModel.setText(item.getModel());
        // The phone number is shown in the callDriver view; this adapter sets no call action on
        // it.
        holder.callDriver.setText(item.getMobileNumber());
        holder.carNumber.setText(item.getVehicleNumber());
        // Only non-empty photo names are loaded, appended to the uploads base URL. Without one, a
        // recycled row's photo, or its load still on the way, is cleared back to the placeholder.
        if(item.getPhoto() != null && !Objects.equals(item.getPhoto(), "")){
            Glide.with(context)
                    .load("https://media.example/uploads/" + item.getPhoto())
                    .centerCrop()
                    .placeholder(R.drawable.loading).into(holder.imgDriver);
        } else {
            Glide.with(context).clear(holder.imgDriver);
        }

        // Set on click listener on an item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, not one looked up at tap
                // time.
                listener.onClickOrderItem(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    // Handle item click
    public interface OnClickOrderItemListener {
        /**
         * Receives an index into the drivers list.
         */
        void onClickOrderItem(int position);
    }

    // Declare the View Holder
    public class DriversViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.driver_layout)
        LinearLayout driverLayout;

        @BindView(R.id.img_driver)
        ImageView imgDriver;

        @BindView(R.id.driver_name)
        TextView driverName;

        @BindView(R.id.car_model)
        TextView carModel;

        @BindView(R.id.car_number)
        TextView carNumber;

        @BindView(R.id.call_driver)
        TextView callDriver;

        public DriversViewHolder(View view) {
            super(view);
            // Initialize the ButterKnife here
            ButterKnife.bind(this, view);
        }

    }

}
