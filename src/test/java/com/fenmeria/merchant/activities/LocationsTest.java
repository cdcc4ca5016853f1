/*
 * Exercises the locations dashboard as a signed-in merchant. signIn starts the server and writes a
 * stored session, and openFromSplash goes from the splash to LocationsActivity and waits for the
 * list. row, text and location read list rows and the server's stored locations. The tests cover
 * listing and navigation, the offline retry dialog, the per-location live switch and the alert
 * sound played through the activity's mPlayer. The alert tests move time with the main looper's
 * idleFor and use flipMidtown to bring a data change into the locally cached list, which is what
 * the alert reacts to.
 */
package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** L1-L3: the locations dashboard, its live switch and its alert sound. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LocationsTest {
    /**
     * The application that setUp and the tests use for preferences, permissions and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        signIn(app);
        // Registers the raw alert sound with ShadowMediaPlayer as a 20000 ms clip with no
        // preparation delay, so the activity's player can prepare and start in tests. Without this
        // entry the shadow has no media info for that resource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.waiting_driver), new ShadowMediaPlayer.MediaInfo(20000, 0));
    }

    /** The app's start with a stored session: the splash opens the dashboard, which loads its list. */
    /** The stub server, the permissions the splash asks for, and the merchant's stored session. */
    public static void signIn(Application app) throws Exception {
        // Starts the server first, so the dashboard's first request can reach it.
        Host.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // commit writes userid 101 and usertype 2 to "merchantapp" synchronously, so a splash
        // built right afterwards already sees a stored session.
        app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit()
                .putString("userid", "101").putString("usertype", "2").commit();
    }

    /** Opens the screen the intent names, as the app started it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails at once if the app started a different screen than the test expects, before cls is
        // built from the intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Idles the main looper three seconds so the splash has started its next screen, then builds
     * LocationsActivity from that intent. It waits until the row for location 201 is laid out,
     * which marks the first load as done. Each call makes a new splash and a new dashboard.
     */
    public static LocationsActivity openFromSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        LocationsActivity activity = Robolectric.buildActivity(LocationsActivity.class, next).setup().get();
        Host.await(() -> row(activity, "Harbourfront Kitchen") != null);
        return activity;
    }

    /** Taps the toolbar's navigation icon (the menu icon). */
    static void clickNavigation(LocationsActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar; the navigation icon is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    public static View row(LocationsActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_location)).getText().toString())) return row;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JSONObject location(String id) throws Exception {
        // Reads the locations the server has stored from /__state, so assertions see the server's
        // data rather than what the screen shows.
        JSONArray all = new JSONObject(Host.call("/__state")).getJSONArray("locations");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        }
        // An unknown id fails the test instead of returning null.
        throw new AssertionError("no location " + id);
    }

    @Test
    public void dashboardListsLocationsAndOpensOrdersAndMenu() {
        LocationsActivity activity = openFromSplash();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Child 0 is the "Show All" entry, ahead of the locations.
        assertEquals("Show All", text(list.getChildAt(0), R.id.tv_location));
        View harbour = row(activity, "Harbourfront Kitchen");
        assertEquals("12 Queens Quay W, Toronto", text(harbour, R.id.tv_address));
        assertEquals("5", text(harbour, R.id.tv_ongoing_orders)); // seed: orders 5001-5006 but the delivered one
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadingPanel).getVisibility());

        harbour.findViewById(R.id.linearLayout).performClick();
        // Tapping a row saves its location id, here 201, in "locationSaveData" along with opening
        // the orders screen.
        assertEquals("201", app.getSharedPreferences("locationSaveData", Context.MODE_PRIVATE)
                .getString("locationId", null));
        assertEquals(OrdersActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        clickNavigation(activity);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineDialogRetriesOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored later; setting null makes the app
        // see no connection at its first load.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LocationsActivity activity = Robolectric.buildActivity(LocationsActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The connection is restored before Retry is pressed, so the retried load succeeds and
        // fills the list.
        shadowOf(cm).setActiveNetworkInfo(online);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> row(activity, "Midtown Pantry") != null);
    }

    @Test
    public void liveSwitchStoresStatusAndTheNextLoadShowsIt() throws Exception {
        LocationsActivity activity = openFromSplash();
        SwitchCompat live = row(activity, "Midtown Pantry").findViewById(R.id.switchForLive);
        assertFalse(live.isChecked());
        live.performClick();
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Midtown Pantry is now live", ShadowToast.getTextOfLatestToast());
        // The server now stores "active" for location 203.
        assertEquals("active", location("203").getString("status"));

        LocationsActivity again = openFromSplash();
        // A fresh splash and dashboard show the switch on, so the status comes back from the
        // server and not from the old screen.
        assertTrue(((SwitchCompat) row(again, "Midtown Pantry").findViewById(R.id.switchForLive)).isChecked());
    }

    @Test
    public void refusedSwitchShowsFailureAndStoresNothing() throws Exception {
        LocationsActivity activity = openFromSplash();
        // Changes the stored userid to 97 after the list has loaded, so the switch request goes
        // out for a merchant the server refuses.
        app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit().putString("userid", "97").commit();
        row(activity, "Harbourfront Kitchen").findViewById(R.id.switchForLive).performClick();
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unable to Update\nPlease try Later", ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed even on failure, and location 201 keeps its "active"
        // status.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("active", location("201").getString("status"));
    }

    /** Taps the switch of Midtown Pantry, and idles until a refresh has brought the stored status. */
    private static void flipMidtown(LocationsActivity activity) throws Exception {
        SwitchCompat live = row(activity, "Midtown Pantry").findViewById(R.id.switchForLive);
        live.performClick();
        // Read after the click: a checked switch means the stored status should become "active",
        // an unchecked one "pending".
        String status = live.isChecked() ? "active" : "pending";
        // Waits until the locally cached list's entry at index 2 is location 203 and holds the new
        // status, which shows that a refresh brought the change in.
        Host.await(() -> cached(activity).contains("\"id\":\"203\"") && cached(activity).contains(status));
    }

    private static String cached(LocationsActivity activity) {
        try {
            JSONArray data = new JSONArray(new com.fenmeria.merchant.utilities.LocalFile(activity).getFoodBanksData());
            // Takes the entry at index 2 of the cached JSON array. Any failure, such as no file
            // yet or fewer entries, gives "", so the waiting condition stays false instead of
            // throwing.
            return data.getJSONObject(2).toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean played(MediaPlayer player) {
        // Playing means the shadow player is in STARTED; a stopped or finished alert is in another
        // state.
        return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void alertPlaysOnNewDataThenWaitsOutTheChosenWindow() throws Exception {
        LocationsActivity activity = openFromSplash();
        MediaPlayer player = activity.mPlayer;
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // Android's state rules
        // The first load counts as new data, so the alert is already playing.
        assertTrue(played(player));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the 10-second alert ends
        assertFalse(played(player));
        flipMidtown(activity);
        // A change inside the first 5-minute window does not replay the alert.
        assertFalse(played(player));

        // Chooses a 30-minute window; as the next steps show, the running 5-minute window still
        // applies until it ends.
        activity.findViewById(R.id.button30Minute).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        flipMidtown(activity); // the first (5-minute) window is over: this re-arms with 30 minutes
        assertFalse(played(player));
        flipMidtown(activity);
        assertTrue(played(player)); // the same player plays again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        flipMidtown(activity); // a 5-minute window would have re-armed here, and the next change played
        flipMidtown(activity);
        // Still inside the 30-minute window, so this change does not play the alert.
        assertFalse(played(player));
    }

    @Test
    public void resumeReleasesTheOldPlayerAndTheCountdownBeforeThePauseNoLongerCutsTheAlert() {
        // Builds LocationsActivity directly, without the splash, and keeps the controller so the
        // activity can be paused and resumed.
        ActivityController<LocationsActivity> controller = Robolectric.buildActivity(LocationsActivity.class).setup();
        LocationsActivity activity = controller.get();
        Host.await(() -> row(activity, "Harbourfront Kitchen") != null); // the first load starts a 5-minute countdown
        MediaPlayer first = activity.mPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Pausing and resuming replaces the player: the earlier one is released, which its END
        // state shows, and mPlayer is read again afterwards.
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer player = activity.mPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(284)); // about 5 s before that countdown's end
        activity.findViewById(R.id.button5MInute).performClick(); // a tap plays the alert at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Checked 1 s after the tap: 11 + 284 + 1 = 296 s after the load, just before that
        // countdown's 300 s mark.
        assertTrue(played(player));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(played(player)); // the alert ended after its 10 s
    }
}
