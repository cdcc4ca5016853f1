/*
 * Opens the order detail screen from a broadcast. The order, its list position (-1 when absent)
 * and a print flag (false when absent) are read from the intent extras and passed to
 * OrderDetailActivity.newInstance.
 */
package com.fenmeria.merchant.orders.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenmeria.merchant.orders.activities.OrderDetailActivity;
import com.fenmeria.merchant.orders.models.MenuOrder;

public class PrintService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MenuOrder menuOrder = (MenuOrder)intent.getSerializableExtra("order");
        boolean isPrint = intent.getBooleanExtra("shouldPrint", false);
        int position = intent.getIntExtra("position", -1);
        Intent i = OrderDetailActivity.newInstance(context, menuOrder, position, isPrint);
        // A receiver's context is not an activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

}
