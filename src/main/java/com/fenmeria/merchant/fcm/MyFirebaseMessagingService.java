/*
 * Receives Firebase Cloud Messaging callbacks for the merchant app. Any incoming message with a
 * non-empty data payload becomes a local broadcast with action "IntentFilterAction" and an empty
 * "command" extra, which receivers in this process registered for that action can use to reload
 * orders. A refreshed token is stored through Constant.setDeviceId. addNotification posts a
 * high-importance notification that opens SplashScreen. addAlert launches DialogActivity with a
 * title and a message as extras.
 */
package com.fenmeria.merchant.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.DialogActivity;
import com.fenmeria.merchant.activities.SplashScreen;
import com.fenmeria.merchant.utilities.Constant;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String ADMIN_CHANNEL_ID = "admin_channel";
    /**
     * Same value as the channel id created inside addNotification, so notifications built with it
     * land on that channel.
     */
    private static final String NOTIFICATION_Service_CHANNEL_ID = "10101";
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    private static NotificationManager notificationManager1;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Data-only messages carry no notification part
        RemoteMessage.Notification notificationPart = remoteMessage.getNotification();
        // getNotification is null for data-only messages, so the body is read only when that part
        // exists.
        Log.d(TAG, "FCM_data: " + (notificationPart != null ? notificationPart.getBody() : null));
        // Check if message contains a data payload.
        if(remoteMessage.getData().size()>0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            sendCommandToReloadOrders("");
        }

    }

    private void addNotification(String title,String body) {
        Intent intent=new Intent(getApplicationContext(), SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_ONE_SHOT lets the tap intent fire once, and FLAG_IMMUTABLE sets
        // the mutability that Android 12 and later require for PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);
        mBuilder = new NotificationCompat.Builder(getApplicationContext(),NOTIFICATION_Service_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_splash_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final String NOTIFICATION_CHANNEL_ID = "10101";
        final String NOTIFICATION_CHANNEL_NAME="NOTIFICATION_CHANNEL_NAME";
        // Channels exist only from API 26 on; creating a channel that already exists with this id
        // does not reset the importance the user has chosen.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        // Configure the notification channel.
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100,200,300,400,500,400,300,200,400});
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Random random = new Random();
        // The id lies in 0..59999, so successive notifications usually stack; if the same id comes
        // up again, the newer notification replaces the older one.
        int notificationId = random.nextInt(60000);
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if (mNotificationManager != null)
            mNotificationManager.notify(notificationId, mBuilder.build());

        stopForeground(true);

    }

    /**
     * Shows a message in DialogActivity instead of the notification tray.
     */
    private void addAlert(String title,String body){
        Intent intent = new Intent(this, DialogActivity.class);
        // Setting Dialog Title, Title can be null
        intent.putExtra("title",title);
        // Setting Dialog Message
        intent.putExtra("message",body);

        // A Service is not an Activity context, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    private void sendCommandToReloadOrders( String command) {
        // Receivers must register with exactly this action string. LocalBroadcastManager delivers
        // only inside this app's process, never to other apps.
        Intent intent = new Intent ("IntentFilterAction");
        intent.putExtra("command",command);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @SuppressLint("LogNotTimber")
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);
        // Keeps the latest token in Constant so other code can read it later.
        Constant.setDeviceId(token);
    }

}
