/*
 * Robolectric tests that drive the business-listing screens against the Host server. Each test
 * stores a userid in the "merchantapp" prefs, opens MainActivity, taps the listing tile and
 * follows the activity it starts. The helpers click views by their text, read the latest dialog's
 * message, and set dates through the real DatePickerDialog, so the screens' own date handling
 * runs. The new-listing test walks the three steps in order. At each step it checks a validation
 * alert before entering the input that clears it, then checks the prefs that step saves.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.NoticesTest.follow;
import static com.fenmeria.merchant.activities.NoticesTest.loaded;
import static com.fenmeria.merchant.activities.NoticesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** B1, B2: the merchant's free business listings and the new-listing steps. */
@RunWith(RobolectricTestRunner.class)
public class BusinessListingTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Host.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE);
    }

    private BusinessListing open(String userid) {
        // Uses commit rather than apply, so the userid is written to disk before MainActivity
        // reads it during setup.
        prefs.edit().putString("userid", userid).commit();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.relmfbl).performClick();
        return follow(BusinessListing.class);
    }

    private static void click(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the string. If no view matches, get(0) throws,
        // so a missing button fails the test at once.
        found.get(0).performClick();
    }

    private static String alert() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Reading the message of whichever dialog is latest, this helper returns "" for a dialog
        // that has no android message view, so callers compare strings without a null check.
        return message == null ? "" : message.getText().toString(); // the loader's dialog has none
    }

    private static void pickDate(Activity a, int button, int day) {
        a.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 0 is January. The fixed year keeps the saved date strings
        // predictable.
        picker.updateDate(2027, 0, day);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the callbacks queued by the positive button, so the screen has taken the picked
        // date before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMerchantsFreeListingsAreListed() throws Exception {
        ListView lv = loaded(open("101"), R.id.lv, 2);
        assertEquals("Harbourfront Kitchen", text(lv, 0, R.id.tvtitle));
        assertEquals("Free groceries for families", text(lv, 1, R.id.tvdesc));
    }

    @Test
    public void noListingsShowsNoDataFound() throws Exception {
        // User 97 has no listings. The await goes on past the loader dialog, whose message is
        // empty, until the screen's "No data Found" alert shows.
        open("97");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && alert().equals("No data Found"));
    }

    @Test
    public void aNewListingKeepsEachStepAndShowsTheAddressLast() throws Exception {
        open("101").findViewById(R.id.button1).performClick();
        NewBusinessActivity first = follow(NewBusinessActivity.class);
        click(first, "Submit");
        assertEquals("Please Select Start Date", alert());
        pickDate(first, R.id.btnstartdate, 20);
        // An end day of 10 comes before the start day of 20, which the next Submit must reject.
        pickDate(first, R.id.btnenddate, 10);
        ((TextView) first.findViewById(R.id.etbusinessname)).setText("Corner Bakery");
        ((TextView) first.findViewById(R.id.etheading)).setText("Fresh bread");
        ((TextView) first.findViewById(R.id.etdesc)).setText("Sourdough every morning");
        click(first, "Submit");
        assertEquals("End Date should be after start Date", alert());
        pickDate(first, R.id.btnenddate, 25);
        click(first, "Submit");
        assertEquals("Corner Bakery", prefs.getString("businessname", null));
        // The end date is saved as MM-dd-yyyy with a trailing space: picking 25 January 2027 gives
        // "01-25-2027 ".
        assertEquals("01-25-2027 ", prefs.getString("enddate", null));

        SecondNewBusinessListing second = follow(SecondNewBusinessListing.class);
        ((TextView) second.findViewById(R.id.etstreetname)).setText("5 King St");
        ((TextView) second.findViewById(R.id.etcity)).setText("Toronto");
        // The zip is still empty at this point, so the click must stop at the zip alert and save
        // nothing.
        second.findViewById(R.id.button2).performClick();
        assertEquals("Please Enter Zip/Postal Code", alert());
        ((TextView) second.findViewById(R.id.etzip)).setText("M5H 1A1");
        second.findViewById(R.id.button2).performClick();
        assertEquals("M5H 1A1", prefs.getString("zip", null));

        LastNewBusinessListing last = follow(LastNewBusinessListing.class);
        // The last step joins street, city and zip with a blank line between each pair.
        assertEquals("5 King St\n\nToronto\n\nM5H 1A1",
                ((TextView) last.findViewById(R.id.tvaddress)).getText().toString());
    }
}
