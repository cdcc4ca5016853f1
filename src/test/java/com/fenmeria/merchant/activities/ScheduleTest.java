/*
 * Exercises schedules: the list opened from the settings menu or from a location row, the editor
 * for adding and editing, and the read-only view. Times are shown in 12-hour form and stored in
 * 24-hour form with seconds, with day 0 as Sunday; for example, a picked 14:00 shows "02:00 PM"
 * and is stored as "14:00:00". The tall-screen qualifier gives the RecyclerView room for all its
 * rows, and scheduleRow only looks at attached children. The host starts with two schedules, and
 * stored results are read back through /__state.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.activities.LocationsTest.openFromSplash;
import static com.fenmeria.merchant.activities.LocationsTest.row;
import static com.fenmeria.merchant.activities.LocationsTest.open;
import static com.fenmeria.merchant.activities.LocationsTest.signIn;
import static com.fenmeria.merchant.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** S1-S3: the schedule list, the schedule editor and the schedule view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ScheduleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test starts from the session that LocationsTest.signIn writes for the application.
        signIn(app);
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The app's way to the list: the dashboard's menu icon, then the settings row "Schedules". */
    private ScheduleActivity listFromSettings() {
        LocationsTest.clickNavigation(openFromSplash());
        ListView settings = open(MenuActivity.class, next()).findViewById(R.id.account_setting_lv);
        // Position 2 of the settings menu is Schedules; no row view is needed for the click.
        settings.performItemClick(null, 2, 2);
        return waitForRows(open(ScheduleActivity.class, next()));
    }

    /** The list as MenuActivity opens it, without the way there. */
    private ScheduleActivity listAsFromSettings() {
        return waitForRows(open(ScheduleActivity.class,
                new Intent(app, ScheduleActivity.class).putExtra("from", "MenuActivity")));
    }

    private static ScheduleActivity waitForRows(ScheduleActivity list) {
        // Rows arrive asynchronously; the appearance of "Weekday Hours" marks the load as
        // complete.
        await(() -> scheduleRow(list, "Weekday Hours") != null);
        return list;
    }

    private static View scheduleRow(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only attached children are checked, and null is returned when no row has the name, which
        // the waits rely on.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_category)).getText().toString())) return row;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JSONObject schedule(String name) throws Exception {
        // Returns null instead of failing, so a renamed schedule can be shown to be gone.
        JSONArray all = new JSONObject(Host.call("/__state")).getJSONArray("schedules");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("name").equals(name)) return all.getJSONObject(i);
        }
        return null;
    }

    private static void pickTime(Activity editor, int id, int hour, int minute) {
        editor.findViewById(id).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes the hour in 24-hour form.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listFromSettingsOpensViewAddAndEdit() {
        ScheduleActivity list = listFromSettings();
        assertTrue(scheduleRow(list, "Pantry Hours") != null);
        scheduleRow(list, "Weekday Hours").findViewById(R.id.linearLayout).performClick();
        Intent view = next();
        assertEquals(ScheduleOpenActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("Weekday Hours Schedule", view.getStringExtra("scheduleName"));
        scheduleRow(list, "Weekday Hours").findViewById(R.id.btn_edit).performClick();
        Intent edit = next();
        assertEquals(ScheduleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("301", edit.getStringExtra("scheduleId"));
        shadowOf(list).clickMenuItem(R.id.action_add);
        // Adding starts the editor with an empty days string.
        assertEquals("", next().getStringExtra("daysJson"));
    }

    @Test
    public void fromALocationTheListHasNoEditOrDelete() {
        LocationsActivity locations = openFromSplash();
        row(locations, "Midtown Pantry").findViewById(R.id.btn_schedule).performClick(); // no schedule yet
        ScheduleActivity list = waitForRows(open(ScheduleActivity.class, next()));
        View weekday = scheduleRow(list, "Weekday Hours");
        assertEquals(View.GONE, weekday.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, weekday.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void addedScheduleIsStoredIn24HourTimeAndListed() throws Exception {
        // This list is opened before the add. It keeps its own two rows afterwards, while a
        // freshly opened list shows the new schedule.
        ScheduleActivity earlier = listAsFromSettings();
        shadowOf(listFromSettings()).clickMenuItem(R.id.action_add);
        ScheduleEditActivity editor = open(ScheduleEditActivity.class, next());
        ((EditText) editor.findViewById(R.id.et_schedule)).setText("Weekend Brunch");
        pickTime(editor, R.id.tv_sunday_open, 10, 30);
        pickTime(editor, R.id.tv_sunday_close, 14, 0);
        assertEquals("02:00 PM", text(editor, R.id.tv_sunday_close));
        ((Spinner) editor.findViewById(R.id.sp_special_monday)).setSelection(1);
        editor.findViewById(R.id.btn_add).performClick();
        await(editor::isFinishing);
        assertEquals("Schedule successfully added.", ShadowToast.getTextOfLatestToast());
        JSONArray days = schedule("Weekend Brunch").getJSONArray("days");
        assertEquals("10:30:00", days.getJSONObject(0).getString("open"));
        assertEquals("14:00:00", days.getJSONObject(0).getString("close"));
        assertEquals("closed", days.getJSONObject(1).getString("special"));
        await(() -> scheduleRow(listAsFromSettings(), "Weekend Brunch") != null);
        assertEquals(2, ((RecyclerView) earlier.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // its own list
    }

    @Test
    public void emptyNameIsRefusedWithTheFieldsError() throws Exception {
        // Empty extras open the editor in add mode.
        ScheduleEditActivity editor = open(ScheduleEditActivity.class, new Intent(app, ScheduleEditActivity.class)
                .putExtra("daysJson", "").putExtra("scheduleName", "").putExtra("scheduleId", ""));
        pickTime(editor, R.id.tv_monday_open, 9, 0);
        editor.findViewById(R.id.btn_add).performClick();
        assertEquals("This field is required.",
                String.valueOf(((EditText) editor.findViewById(R.id.et_schedule)).getError()));
        assertFalse(editor.isFinishing());
        // The refusal happens before any request, so the host still holds its two schedules.
        assertEquals(2, new JSONObject(Host.call("/__state")).getJSONArray("schedules").length());
    }

    @Test
    public void editShowsTheStoredTimesAndKeepsThemOnSave() throws Exception {
        ScheduleActivity list = listAsFromSettings();
        scheduleRow(list, "Weekday Hours").findViewById(R.id.btn_edit).performClick();
        ScheduleEditActivity editor = open(ScheduleEditActivity.class, next());
        assertEquals("09:00 AM", text(editor, R.id.tv_monday_open));
        assertEquals("11:00 PM", text(editor, R.id.tv_friday_close));
        assertEquals("Closed", ((Spinner) editor.findViewById(R.id.sp_special_sunday)).getSelectedItem());
        // Sunday is marked Closed, so its open time stays blank.
        assertEquals("", text(editor, R.id.tv_sunday_open));
        ((EditText) editor.findViewById(R.id.et_schedule)).setText("Summer Hours");
        editor.findViewById(R.id.btn_add).performClick();
        await(editor::isFinishing);
        assertEquals("Schedule successfully edited.", ShadowToast.getTextOfLatestToast());
        JSONObject stored = schedule("Summer Hours");
        assertEquals("301", stored.getString("id"));
        // Index 1 is Monday at 09:00:00 and index 5 is Friday at 23:00:00, as the editor showed
        // them.
        assertEquals("09:00:00", stored.getJSONArray("days").getJSONObject(1).getString("open"));
        assertEquals("23:00:00", stored.getJSONArray("days").getJSONObject(5).getString("close"));
        assertEquals("closed", stored.getJSONArray("days").getJSONObject(0).getString("special"));
        // The edit renames in place: the id stays 301 and the old name is gone.
        assertNull(schedule("Weekday Hours"));
    }

    @Test
    public void locationScheduleButtonLoadsAndShowsTheSchedule() {
        LocationsActivity locations = openFromSplash();
        row(locations, "Harbourfront Kitchen").findViewById(R.id.btn_schedule).performClick();
        ScheduleOpenActivity view = open(ScheduleOpenActivity.class, next());
        // The view loads the schedule from the host and sets its title once the data arrives.
        await(() -> "Weekday Hours".equals(String.valueOf(view.getSupportActionBar().getTitle())));
        assertEquals("09:00 AM", text(view, R.id.tv_monday_open));
        assertEquals("11:00 PM", text(view, R.id.tv_friday_close));
        assertEquals("Open", text(view, R.id.tv_friday_special));
        assertEquals("Closed", text(view, R.id.tv_sunday_special));
        assertEquals("", text(view, R.id.tv_sunday_open));
        shadowOf(view).clickMenuItem(R.id.action_edit);
        // Its edit action opens the editor marked as coming from the settings route.
        assertEquals("MenuActivity", next().getStringExtra("from"));
    }

    @Test
    public void fromTheListTheViewShowsThePassedDays() {
        ScheduleActivity list = listAsFromSettings();
        scheduleRow(list, "Pantry Hours").findViewById(R.id.linearLayout).performClick();
        Intent toView = next();
        // The list passes the chosen schedule's seven days in the intent, so the view shows them
        // and its title without waiting.
        assertEquals(7, ((ArrayList<?>) toView.getSerializableExtra("timeList")).size()); // its own days only
        ScheduleOpenActivity view = open(ScheduleOpenActivity.class, toView);
        assertEquals("Pantry Hours Schedule", String.valueOf(view.getSupportActionBar().getTitle()));
        assertEquals("10:00 AM", text(view, R.id.tv_sunday_open));
        assertEquals("02:00 PM", text(view, R.id.tv_sunday_close));
        assertEquals("Closed", text(view, R.id.tv_monday_special));
    }
}
