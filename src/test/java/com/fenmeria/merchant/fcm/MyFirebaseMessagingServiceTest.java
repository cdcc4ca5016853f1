/*
 * Checks the push messaging service in two ways. A data message naming an order makes an open
 * orders list show that order's current status again, and onNewToken stores the token as the
 * device id. The second test plants a token where Firebase keeps one, runs the FCM helper's
 * registration, and reads the stub server's state to see that the token was saved for merchant
 * 101. Both tests sign in first and idle the looper at the end.
 */
package com.fenmeria.merchant.fcm;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrderDetailActivity;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.utilities.Constant;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Issue 5, O10: a push data message reloads an open orders list; a new token is the device id. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    @Test
    public void dataMessageReloadsTheOrdersListAndNewTokenIsTheDeviceId() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // the order changes elsewhere: its detail screen marks 5002 ready; the list still shows it processing
        row(list, "5002").findViewById(R.id.restaurant).performClick();
        // The detail screen is built from the intent the row click started, so it opens on order
        // 5002.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                started(orders)).setup().get();
        detail.findViewById(R.id.order_status).performClick();
        untilStatus("5002", "23");
        // Before any push arrives, the row's status text is read to fix the starting point for the
        // change checked after the message.
        assertEquals("Ready for Pickup", text(row(list, "5002"), R.id.order_status));
        Bundle data = new Bundle();
        data.putString("from", "fenmeria");
        data.putString("order_id", "5002");
        // The service is created through Robolectric so it has a context; onMessageReceived is
        // then called directly with a RemoteMessage built from a Bundle holding the sender and
        // order id.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // Idling lets the work started by the message reach the list before its row is read again.
        idle(10);
        // The row's status text differs from what it showed before the message, which shows the
        // message led the list to refresh that order.
        assertEquals("Assign Driver", text(row(list, "5002"), R.id.order_status));
        service.onNewToken("token-5002");
        assertEquals("token-5002", Constant.getDeviceId());
    }

    @Test
    public void registrationWaitsForTheTokenAndSavesItForTheMerchant() throws Exception {
        // the token Google's service gave this install earlier, where Firebase keeps it
        Context firebase = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()).getApplicationContext();
        new File(firebase.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        // The stored entry holds token-101 with an app version and a current timestamp, so
        // registration can find an existing token.
        firebase.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|123456789012|*",
                new JSONObject().put("token", "token-101").put("appVersion", "1").put("timestamp", System.currentTimeMillis())
                        .toString()).commit();
        // The test waits until the helper has written a log line under its tag, so the server is
        // only asked for its state after registration has done its work.
        new FCMHelper().registerFCMToken(RuntimeEnvironment.getApplication());
        until(() -> !ShadowLog.getLogsForTag("FCMHelper").isEmpty());
        // Host.call fetches the stub server's /__state JSON; its fcm_tokens object is keyed by
        // merchant id, here 101.
        assertEquals("token-101", new JSONObject(Host.call("/__state")).getJSONObject("fcm_tokens").getString("101"));
    }
}
