/*
 * Opens the orders list for a signed-in merchant and taps the track-driver button on order 5004's
 * row. It builds the tracking activity from the intent that tap started, checks the driver's name,
 * car model, plate and drop-off text, and then checks that the call button dials the driver's
 * number. setUp signs in before each test, and tearDown idles the looper after it.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.activities.OrdersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 5, O8: TrackDriverActivity, opened from a dispatched order's driver card. */
@RunWith(RobolectricTestRunner.class)
public class TrackDriverTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    @Test
    public void trackShowsTheDispatchedOrdersDriver() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        row(orders.findViewById(R.id.ordersList), "5004").findViewById(R.id.track_driver).performClick();
        // The tracking activity is built from the intent the row's click produced, taken through
        // started, rather than from an empty intent.
        TrackDriverActivity track = Robolectric.buildActivity(TrackDriverActivity.class,
                started(orders)).setup().get();
        // Views are looked up from the window's decor view, so the checks read what the screen
        // actually shows.
        View shown = track.getWindow().getDecorView();
        assertEquals("Sam Okafor", text(shown, R.id.rider_name));
        assertEquals("Toyota Prius", text(shown, R.id.car_model));
        assertEquals("CBKT 412", text(shown, R.id.car_number));
        assertTrue(text(shown, R.id.textView).contains("200 Wellington St W, Toronto"));
        shown.findViewById(R.id.btn_call).performClick();
        // The call button's dial intent is read off the tracking activity's shadow; its data
        // string is the tel: URI of the driver's number.
        Intent dial = shadowOf(track).getNextStartedActivity();
        assertEquals("tel:4165550401", dial.getDataString());
    }
}
