/*
 * Shows the driver details of one dispatched order. The order comes in as a Serializable extra,
 * and its driver detail and tracking objects fill the text, the photo and the call button. Back
 * simply finishes the screen.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.databinding.ActivityTrackOrderBinding;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.orders.models.OrderTracking;

/**
 * Opened from a dispatched order's driver card with the order as the "order" extra. Shows the
 * driver the order was handed to, where it is going and when it was dispatched, and dials the
 * driver.
 */
public class TrackDriverActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrackOrderBinding binding = ActivityTrackOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "order" extra has to hold a MenuOrder, since it is cast to one directly.
        MenuOrder order = (MenuOrder) getIntent().getSerializableExtra("order");
        DriverDetail driver = order.getDriverDetail();
        OrderTracking tracking = order.getOrderTracking();

        binding.backImg.setOnClickListener(v -> finish());
        // The status is a numeric string, parsed to an int and turned into a MenuOrderStatus by
        // value. For example, "2" becomes MenuOrderStatus.valueOf(2), and its text fills the
        // second %s.
        binding.textView.setText(String.format("Order # %s: %s\nTo: %s\nDispatched: %s", order.getId(),
                MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus())), tracking.getDropAddress(), tracking.getAssignTime()));
        binding.riderName.setText(driver.getName());
        binding.carModel.setText(driver.getModel());
        binding.carNumber.setText(driver.getVehicleNumber());
        // The photo field holds only a file name, which is appended to the uploads base. The
        // placeholder shows while the image loads, and the picture is centre-cropped to fit the
        // view.
        Glide.with(this)
                .load("https://media.example/uploads/" + driver.getPhoto())
                .centerCrop().placeholder(R.drawable.ic_xp)
                .into(binding.riderImg);
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call and no call permission is needed.
        binding.btnCall.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driver.getPhone()))));
    }
}
