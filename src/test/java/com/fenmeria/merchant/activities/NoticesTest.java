/*
 * Covers the notice screens reached from the main dashboard: the location list, the notices of one
 * location, all notices filtered by a location spinner, the on/off toggle and the edit screen.
 * Every test signs in first and then walks the screens, building each activity from the intent its
 * predecessor started; follow checks that intent's class. Assertions read both the rendered rows
 * and the host's stored state, fetched from its /__state endpoint, so each test shows that a
 * change reached the server and the screen alike. The static helpers are also imported by other
 * tests in this package.
 */
package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersScreens;
import com.fenmeria.merchant.parsecontroller.Notices;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

/** N1-N5: notice locations, notices per location, all notices, on/off, edit; opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the signed-in session that OrdersScreens sets up.
        OrdersScreens.signIn();
    }

    /** Starts the activity the app last asked for, with the Intent it built. */
    static <T extends Activity> T follow(Class<T> cls) {
        // Reading the intent from the application shadow catches starts made from any activity.
        // The class check fails with a readable mismatch before the wrong screen is built.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static ListView loaded(Activity a, int id, int rows) throws InterruptedException {
        ListView lv = a.findViewById(id);
        // Lists fill asynchronously from the host, so this waits for an adapter with exactly rows
        // items; a list that settles at any other count does not satisfy the wait.
        Host.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows);
        return lv;
    }

    static String text(ListView lv, int row, int id) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so rows
        // outside the visible area can be read too.
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    static void tap(ListView lv, int row) {
        // Uses row as both the position and the id, with a freshly built row view as the clicked
        // view.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
    }

    static JSONObject storedNotice(String id) throws Exception {
        // Each call fetches the whole host state, so the result is a snapshot and a later change
        // needs a new call.
        JSONArray notices = new JSONObject(Host.call("/__state")).getJSONArray("notices");
        for (int i = 0; i < notices.length(); i++) {
            if (notices.getJSONObject(i).getString("id").equals(id)) return notices.getJSONObject(i);
        }
        // Reached only when no stored notice has the given id.
        throw new AssertionError("no notice " + id);
    }

    /** A stored yyyy-MM-dd date as the edit screen's date fields show it. */
    static String shown(String date) throws Exception {
        // For example, "2027-02-01" parses to a Monday and formats as "Mon Feb 01". Day and month
        // names follow the default locale.
        return new SimpleDateFormat("EEE MMM dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
    }

    /** N5 from a row: the edit screen shows the notice's dates; saved untouched, every stored field stays. */
    static void savedUnchanged(ListView lv, int row, String id) throws Exception {
        // The snapshot is taken before the tap, so the comparison covers whatever the host held,
        // not values written into the test.
        JSONObject before = storedNotice(id);
        tap(lv, row);
        ViewPostNoticesActivity edit = follow(ViewPostNoticesActivity.class);
        assertEquals(shown(before.getString("date_start")), ((TextView) edit.findViewById(R.id.inputStartDate)).getText().toString());
        assertEquals(shown(before.getString("date_end")), ((TextView) edit.findViewById(R.id.inputEndDate)).getText().toString());
        edit.findViewById(R.id.saveBtn).performClick();
        // The success toast marks the end of the save; reading the state before it could return
        // the old values.
        Host.await(() -> "Notices successfully added in your location".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject after = storedNotice(id);
        for (String key : new String[]{"name", "description", "date_start", "date_end", "time_start", "time_end"}) {
            // The key is passed as the assertion message, so a failure names the field that
            // changed.
            assertEquals(key, before.getString(key), after.getString(key));
        }
    }

    private Property_Main_Activity openLocations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard's property tile opens the locations screen.
        main.findViewById(R.id.propertyLyt).performClick();
        return follow(Property_Main_Activity.class);
    }

    private Posting_Activity openAllNotices() throws InterruptedException {
        // The posting tile on the locations screen leads to all notices, which are expected to
        // number three.
        openLocations().findViewById(R.id.postingLyt).performClick();
        Posting_Activity posting = follow(Posting_Activity.class);
        loaded(posting, R.id.listView, 3);
        return posting;
    }

    @Test
    public void locationsListEveryLocationAndATapOpensItsNotices() throws Exception {
        // Three locations are expected. Tapping row 1 then opens that location's notices, whose
        // header must show its name.
        ListView lv = loaded(openLocations(), R.id.location_lv, 3);
        assertEquals("Harbourfront Kitchen", text(lv, 0, R.id.loactionName_tv));
        assertEquals("Midtown Pantry", text(lv, 2, R.id.loactionName_tv));
        tap(lv, 1);
        NotesByLocationActivity notes = follow(NotesByLocationActivity.class);
        assertEquals("Kensington Food Bank", ((TextView) notes.findViewById(R.id.locationName)).getText().toString());
    }

    @Test
    public void notesByLocationListOnlyThatLocationsNotices() throws Exception {
        ListView locations = loaded(openLocations(), R.id.location_lv, 3);
        tap(locations, 0);
        // The first location has exactly two notices. The second of them is then opened and saved
        // without changes.
        ListView lv = loaded(follow(NotesByLocationActivity.class), R.id.listView, 2);
        assertEquals("Patio now open", text(lv, 0, R.id.noticesName));
        assertEquals("Holiday hours", text(lv, 1, R.id.noticesName));
        savedUnchanged(lv, 1, "1002");
    }

    @Test
    public void postOpensItsScreenWhenTheNoticesCouldNotLoad() throws Exception {
        ListView locations = loaded(openLocations(), R.id.location_lv, 3);
        tap(locations, 0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network before the notices screen is created makes its load fail;
        // the Post button must still start the posting screen, as follow asserts.
        shadowOf(cm).setActiveNetworkInfo(null);
        NotesByLocationActivity notes = follow(NotesByLocationActivity.class);
        CouponsTest.click(notes, "Post");
        follow(Post_Notices.class);
    }

    @Test
    public void allNoticesArePickedByLocation() throws Exception {
        Posting_Activity posting = openAllNotices();
        ListView lv = posting.findViewById(R.id.listView);
        assertEquals("Patio now open", text(lv, 0, R.id.noticesName));
        Spinner spinner = posting.findViewById(R.id.locationSpinner);
        assertEquals(4, spinner.getAdapter().getCount());
        spinner.setSelection(2);
        // Picking spinner entry 2 reloads the list asynchronously, so the wait is on the row count
        // rather than on a fixed delay.
        Host.await(() -> lv.getAdapter().getCount() == 1);
        assertEquals("Donation drive", text(lv, 0, R.id.noticesName));
        savedUnchanged(lv, 0, "1003");
    }

    @Test
    public void turningANoticeOffStoresItAndTheReloadedListShowsIt() throws Exception {
        ListView lv = openAllNotices().findViewById(R.id.listView);
        // The toggle sits on the row's active_img. It asks for confirmation first, and the
        // positive button of the latest alert dialog sends the change.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.active_img).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list reloads from the host. The wait needs both the count back at three and the
        // first item's new status, because the count alone would already match the old list.
        Host.await(() -> lv.getAdapter().getCount() == 3
                && ((Notices) lv.getAdapter().getItem(0)).getStatus().equals("inactive"));
        assertEquals("inactive", storedNotice("1001").getString("status"));
        // An inactive notice's row is drawn with the gray_color background; Context.getColor(int)
        // needs API 23 or later.
        int gray = RuntimeEnvironment.getApplication().getColor(R.color.gray_color);
        assertEquals(gray, ((ColorDrawable) lv.getAdapter().getView(0, null, lv)
                .findViewById(R.id.mLinearLayout).getBackground()).getColor());
    }

    @Test
    public void turningANoticeOnFromItsLocationStoresIt() throws Exception {
        tap(loaded(openLocations(), R.id.location_lv, 3), 0);
        ListView lv = loaded(follow(NotesByLocationActivity.class), R.id.listView, 2);
        // Row 1 of the first location is notice 1002, and this test switches it on.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.active_img).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.await(() -> lv.getAdapter().getCount() == 2
                && ((Notices) lv.getAdapter().getItem(1)).getStatus().equals("active"));
        assertEquals("active", storedNotice("1002").getString("status"));
    }

    @Test
    public void editingANoticeStoresItAndTheListShowsIt() throws Exception {
        ListView lv = openAllNotices().findViewById(R.id.listView);
        tap(lv, 0);
        ViewPostNoticesActivity edit = follow(ViewPostNoticesActivity.class);
        TextView title = edit.findViewById(R.id.titleEdtValue);
        assertEquals("Patio now open", title.getText().toString());
        title.setText("Patio open daily");
        // The end date is read before editing, to show that only the start date changes.
        String end = storedNotice("1001").getString("date_end");
        edit.findViewById(R.id.inputStartDate).performClick();
        // Idling the main looper lets the click's date dialog appear before the latest dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2027, 1, 1) means 1 February 2027: it is shown as
        // "Mon Feb 01" and stored as "2027-02-01".
        picker.updateDate(2027, 1, 1);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mon Feb 01", ((TextView) edit.findViewById(R.id.inputStartDate)).getText().toString());
        edit.findViewById(R.id.saveBtn).performClick();
        Host.await(() -> "Notices successfully added in your location".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = storedNotice("1001");
        assertEquals("Patio open daily", stored.getString("name"));
        assertEquals("2027-02-01", stored.getString("date_start"));
        assertEquals(end, stored.getString("date_end"));
        // After the save, the app starts the all-notices list again, rebuilt from the host's
        // updated data.
        ListView reloaded = loaded(follow(Posting_Activity.class), R.id.listView, 3);
        assertEquals("Patio open daily", text(reloaded, 0, R.id.noticesName));
    }

    @Test
    public void aRefusedEditShowsTheServersMessageAndStoresNothing() throws Exception {
        ListView lv = openAllNotices().findViewById(R.id.listView);
        tap(lv, 0);
        ViewPostNoticesActivity edit = follow(ViewPostNoticesActivity.class);
        ((TextView) edit.findViewById(R.id.titleEdtValue)).setText("");
        edit.findViewById(R.id.saveBtn).performClick();
        Host.await(() -> "The notice needs a title".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Patio now open", storedNotice("1001").getString("name"));
    }
}
