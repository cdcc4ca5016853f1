/*
 * Checks the reservation requests screen reached from the dashboard: today's list, the toolbar
 * badge count, filtering by the status and date spinners, and the message shown when there is
 * nothing to list. open writes the user id into the "merchantapp" preferences before the dashboard
 * is built. User "101" has requests and user "97" has none.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.NoticesTest.follow;
import static com.fenmeria.merchant.activities.NoticesTest.loaded;
import static com.fenmeria.merchant.activities.NoticesTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** R1: reservation requests, their status and date pickers and the toolbar badge. */
@RunWith(RobolectricTestRunner.class)
public class ReservationRequestsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private ReservationRequestsActivity open(String userid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE)
                .edit().putString("userid", userid).commit();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.relrr).performClick();
        return follow(ReservationRequestsActivity.class);
    }

    @Test
    public void todaysRequestsAreListedWithTheirCountInTheBadge() throws Exception {
        ReservationRequestsActivity rr = open("101");
        ListView lv = loaded(rr, R.id.lv, 1);
        assertEquals("Window table", text(lv, 0, R.id.txt_reservationName));
        // The detail line puts the party size and the fee on two lines.
        assertEquals("4 Person\nFee $5.65", text(lv, 0, R.id.txt_reservationDetail));
        assertEquals("Pending", text(lv, 0, R.id.statusTag));
        Toolbar toolbar = rr.findViewById(R.id.toolbar);
        // The toolbar menu appears only after the activity is created, so the badge item may be
        // missing at first.
        await(() -> toolbar.getMenu().findItem(R.id.badge) != null);
        assertEquals("1", ((Button) toolbar.getMenu().findItem(R.id.badge).getActionView()).getText().toString());
    }

    @Test
    public void theStatusAndDatePickersFilter() throws Exception {
        ReservationRequestsActivity rr = open("101");
        ListView lv = loaded(rr, R.id.lv, 1);
        Spinner status = rr.findViewById(R.id.statusSpinner);
        Spinner date = rr.findViewById(R.id.dateSpinner);
        date.setSelection(1); // Upcoming: the patio booking, tomorrow
        // Each spinner change reloads the list, so every wait checks the count and the name
        // together.
        await(() -> lv.getAdapter().getCount() == 1 && text(lv, 0, R.id.txt_reservationName).equals("Patio booking"));
        status.setSelection(3); // Declined
        date.setSelection(2); // This week, which also holds today's
        await(() -> lv.getAdapter().getCount() == 1 && text(lv, 0, R.id.txt_reservationName).equals("Private room"));
        status.setSelection(1); // New, the pending ones
        await(() -> lv.getAdapter().getCount() == 1 && text(lv, 0, R.id.txt_reservationName).equals("Window table"));
    }

    @Test
    public void noRequestsShowsTheServersMessage() throws Exception {
        open("97");
        // The toast shows the host's reply text.
        await(() -> "No reservation requests found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
