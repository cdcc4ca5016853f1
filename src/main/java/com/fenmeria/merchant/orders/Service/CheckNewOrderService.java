/*
 * Runs as a foreground service that asks for orders every 10 seconds and alerts the merchant when
 * a new one arrives. onCreate builds the MenuOrderHelper with this service as its callback target
 * and posts the foreground notification. onStartCommand then starts a java.util.Timer whose task
 * runs on the timer's own thread: it either calls helper.loadOrders, or, when offline, stops
 * polling and shows a retry dialog on the main thread. Results come back through onOrdersLoaded,
 * which notifies and plays a short sound for the first new order unless App.isorderActivity is
 * set. onDestroy stops polling and, while a user id is stored, sends a broadcast to Restarter.
 */
package com.fenmeria.merchant.orders.Service;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.helpers.MenuOrderHelper;
import com.fenmeria.merchant.orders.interfaces.IOrdersPresenter;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.utilities.CheckInternet;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CheckNewOrderService extends Service implements IOrdersPresenter.Callbacks {

    public int counter = 0;
    /**
     * Polling timer. startTimer makes a fresh one each time, since a cancelled Timer cannot be
     * scheduled again, and stopTimer cancels and clears it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Countdown that drives the new-order sound. It is cancelled before onOrdersLoaded replaces
     * it, and whenever startTimer runs.
     */
    private CountDownTimer cTimer;
    /**
     * Set in onCreate, which the system runs before onStartCommand, so the timer task finds it
     * already built.
     */
    private MenuOrderHelper helper;

    public CheckNewOrderService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        helper = new MenuOrderHelper(getApplicationContext(), this);
        super.onCreate();
        // API 26 (O) and later need a channel, so they build one; earlier levels take the bare
        // Notification, under the same id 2 as startMyOwnForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            startForeground(2, new Notification());
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        // The channel carries only the ongoing service notification. Calling
        // createNotificationChannel again with an existing id does not make a second channel, so
        // repeated service starts reuse this one.
        String NOTIFICATION_CHANNEL_ID = "com.xpmanager";

        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "New Order", NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        Notification notification = notificationBuilder.setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Checking for New Order")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // Notification id 2 is kept apart from id 1, which showNotification uses, so a new-order
        // alert does not replace the service notification.
        startForeground(2, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startTimer();
        // START_REDELIVER_INTENT asks the system to recreate the service after killing its process
        // and to call onStartCommand again with the last intent, which starts polling again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the polling timer; otherwise its thread would keep calling the helper after the
        // service is gone.
        stopTimer();
        Log.d("ServiceStop", "onDestroy");
        // The restart broadcast goes out only while a user id is stored; with none, nothing here
        // asks for a restart.
        if (SharedPrefUtility.getInstance().getUserId(getApplicationContext()) != null) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("restartservice");
            broadcastIntent.setClass(this, Restarter.class);
            this.sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Starts polling: it cancels any running sound countdown, then schedules a new task on a fresh
     * Timer. The task runs on the Timer's background thread, which is why its UI work is posted to
     * the main Looper.
     */
    public void startTimer() {
        if(cTimer != null) {
            cTimer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (CheckInternet.isNetworkAvailable(CheckNewOrderService.this)) {
                    Log.e("Internet", "Yes");
                    String userId = SharedPrefUtility.getInstance().getUserId(getApplicationContext());
                    // locationId falls back to an empty string when none has been saved, and that
                    // empty value is still passed to loadOrders.
                    SharedPreferences prefs = getSharedPreferences("locationSaveData", MODE_PRIVATE);
                    String locationId = prefs.getString("locationId", "");
                    Log.e("LocId CheckNew", "" + locationId);
                    // The result is not returned here; it arrives through this service's Callbacks
                    // methods, mainly onOrdersLoaded.
                    helper.loadOrders(userId, locationId, false, "1", false, 25);
                } else {
                    Log.e("Internet", "No");
                    // Polling stops while offline, and the dialog's Retry button calls startTimer
                    // again. The dialog is built on the main thread, which has a Looper; where the
                    // system gives the service's dialog no window, polling goes on instead.
                    stopTimer();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            showDialogue();
                        } catch (WindowManager.BadTokenException e) {
                            startTimer();
                        }
                    });
                }
            }
        };
        // First run 10000 ms after scheduling, then every 10000 ms: a task scheduled at t=0 checks
        // at 10 s, 20 s, 30 s and so on.
        timer.schedule(timerTask, 10000, 10000);
    }

    /**
     * Cancelling drops every pending run. Clearing the field makes a second call do nothing, as
     * when onDestroy follows an offline stop.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Built with the service as its context, so it has no activity window; show() can throw
     * BadTokenException, which the caller in startTimer catches. Retry restarts polling, and
     * Settings opens the Wi-Fi settings screen.
     */
    private void showDialogue() {
        new AlertDialog.Builder(CheckNewOrderService.this, R.style.AlertDialogTheme)
                .setTitle("Alert")
                .setMessage("You are not connected to the internet.")
                .setPositiveButton("Retry", (dialog, which) -> startTimer())
                .setNegativeButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Posts the new-order alert on the high-importance channel-01, whose sound is turned off; the
     * audible part comes from the MediaPlayer in onOrdersLoaded. Id 1 is reused, so each alert
     * replaces the previous one instead of stacking.
     */
    public void showNotification(Context context, String title, String message, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "channel-01";

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "New Order", NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);

        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setSound(null)
                .setContentText(message);

        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Request code 0 with FLAG_IMMUTABLE, so the wrapped intent cannot be altered by whoever
        // fires the pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(contentIntent);
        notificationManager.notify(1, mBuilder.build());
    }

    /**
     * Scans the loaded orders for the first one whose numeric status maps to ORDER_NEW, then
     * stops, so one poll gives at most one alert. For example, with three orders where the second
     * and third are new, the loop stops at index 1 and alerts once. An empty list does nothing,
     * and a status that is not an integer string makes Integer.parseInt throw.
     */
    @Override
    public void onOrdersLoaded(ArrayList<MenuOrder> mOrders, Dialog dialog) {
        for (int i = 0; i < mOrders.size(); i++) {
            if (MenuOrderStatus.valueOf(Integer.parseInt(mOrders.get(i).getStatus())) == MenuOrderStatus.ORDER_NEW) {
                // While App.isorderActivity is true no alert is made, but the break below still
                // ends the scan.
                if (!App.isorderActivity) {
                    showNotification(getApplicationContext(), "New Order", "Please Accept Order...", new Intent(getApplicationContext(), OrdersActivity.class));
                    // A new player is made for each alert and is stopped and released in its
                    // countdown's onFinish.
                    final MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.waiting_driver);
                    if(cTimer != null) {
                        cTimer.cancel();
                    }
                    // The countdown runs 4000 ms with 1000 ms ticks: start is called about four
                    // times, then stop and release run at the end. Cancelling the earlier
                    // countdown first means only one countdown runs at a time.
                    cTimer = new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mPlayer.start();
                        }

                        @Override
                        public void onFinish() {
                            mPlayer.stop();
                            mPlayer.release();
                        }
                    }.start();
                }
                break;
            }
        }
    }

    /**
     * Only onOrdersLoaded matters to this service; the count and status-change callbacks are left
     * empty.
     */
    @Override
    public void getScheduledTotal(int count) {

    }

    /**
     * A failed load is ignored, and the next timer tick asks again.
     */
    @Override
    public void onOrdersLoadFailed(String result) {

    }

    @Override
    public void onOrderStatusChangeSuccessful(MenuOrder order, String status, DriverDetail driverDetail) {

    }

    @Override
    public void onOrderStatusChangeFailed(MenuOrder order, String msg) {

    }
}
