package com.fenmeria.merchant.orders.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * CheckNewOrderService sends the "restartservice" broadcast here from its onDestroy while a user is
 * signed in; this starts the service again, so new-order polling keeps running.
 */
public class Restarter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Restarter", "Restarting CheckNewOrderService");
        context.startService(new Intent(context, CheckNewOrderService.class));
    }
}
