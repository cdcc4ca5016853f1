/*
 * Robolectric tests of the order-polling service. setUp stores a signed-in session and clears the
 * shared orders-screen flag, and tearDown runs the looper on so late results stay inside the test
 * that caused them. The first test follows the service from the home screen's start intent to a
 * New Order notification and its alert sound, the second polls with no network, and the third
 * checks the foreground notification that API 26 needs.
 */
package com.fenmeria.merchant.orders.Service;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.TextView;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.home.LandingHomeScreen;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Issue 5, O9: CheckNewOrderService, started by LandingHomeScreen, polls every 10 s. */
@RunWith(RobolectricTestRunner.class)
public class CheckNewOrderServiceTest {

    @Before
    public void setUp() throws Exception {
        signIn();
        // The flag is static, so a value left by another test would carry over into this one.
        App.isorderActivity = false; // no orders screen is open here (the flag outlives earlier tests' screens)
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    @Test
    public void newOrderGivesANotificationThatOpensOrdersAndTheAlertSound() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets default media info, so a player can be set up for any sound; each
        // created player's shadow is collected in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        LandingHomeScreen home = Robolectric.buildActivity(LandingHomeScreen.class).setup().get();
        // The service is built from the intent the home screen really started, so its extras match
        // those of the app.
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(CheckNewOrderService.class.getName(), started.getComponent().getClassName());
        ServiceController<CheckNewOrderService> service = Robolectric.buildService(CheckNewOrderService.class, started);
        // startCommand runs with flags 0 and start id 1.
        service.create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification alert = null;
        long end = System.currentTimeMillis() + 20000; // the first poll comes after 10 s
        // Each idle(1) moves looper time by 100 ms and sleeps 50 ms, so the 10 s poll is reached
        // after about 100 steps, roughly 5 s of real time, well inside the 20 s limit; every round
        // scans all posted notifications for the "New Order" title.
        while (alert == null && System.currentTimeMillis() < end) {
            idle(1);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("New Order".equals(shadowOf(n).getContentTitle())) alert = n;
            }
        }
        // Two more steps let work posted after the notification run before the service is
        // destroyed.
        idle(2);
        service.destroy();
        assertNotNull(alert);
        assertEquals("Please Accept Order...", shadowOf(alert).getContentText());
        assertEquals(OrdersActivity.class.getName(),
                shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());
        // players.get(0) is the first player created, which is the one that plays the alert.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        Host.await(() -> players.get(0).getState() == ShadowMediaPlayer.State.END); // released when the 4 s alert ends
    }

    @Test
    public void offlinePollAsksToRetry() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the poll see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ServiceController<CheckNewOrderService> service = Robolectric.buildService(CheckNewOrderService.class);
        service.create().startCommand(0, 1);
        // Host.await is left to cover the 10 s before the first poll.
        Host.await(() -> ShadowDialog.getLatestDialog() != null); // the first poll comes after 10 s
        service.destroy();
        assertEquals("You are not connected to the internet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void onApi26TheServiceRunsInTheForegroundOnItsOwnChannel() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is replaced with API 26 for this test only; the finally block puts the real
        // value back even when an assertion fails, so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try {
            CheckNewOrderService service = Robolectric.buildService(CheckNewOrderService.class).create().get();
            // The foreground notification uses id 2.
            assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
            assertEquals("com.xpmanager", shadowOf(service).getLastForegroundNotification().getChannelId());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
