/*
 * Robolectric tests of the menu screens against the stub server; each test first signs in through
 * LocationsTest.signIn. Screens are reached either by navigation or by menusOfLocation, which
 * stores a location id in preferences and opens the menu list directly. Results are checked three
 * ways: rows found by their text with row, intents taken in start order with next, and records
 * read back from the server's state dump with stored. The lunchLocation helper brings the
 * menu-location form to a loaded state before the two form tests edit it.
 */
package com.fenmeria.merchant.menu.activities;

import static com.fenmeria.merchant.activities.LocationsTest.open;
import static com.fenmeria.merchant.activities.LocationsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.LocationsActivity;
import com.fenmeria.merchant.activities.LocationsTest;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** M1-M3: a location's menus, their items' switches, a menu's location and contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MenusTest {
    /**
     * The application's queue of started activities is what next reads, and its preferences are
     * what menusOfLocation writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        signIn(app);
    }

    private Intent next() {
        // Each call takes the oldest started intent off the queue, so two clicks in a row are read
        // back in click order; it returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The menus as the orders screen opens them, for the location stored as the dashboard's row tap does. */
    private MenuListActivity menusOfLocation(String locationId) {
        // commit writes synchronously, so the id is in place before the activity that reads it is
        // created.
        app.getSharedPreferences("locationSaveData", Context.MODE_PRIVATE).edit()
                .putString("locationId", locationId).commit();
        return open(MenuListActivity.class, MenuListActivity.getIntent(app));
    }

    private static View row(Activity activity, int textId, String text) {
        // Only rows currently attached as children are searched, and every child is expected to
        // hold a TextView with textId; null means no attached row shows the text.
        RecyclerView list = activity.findViewById(R.id.menu_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        return null;
    }

    private static JSONObject stored(String collection, long id) throws Exception {
        // Each call fetches the whole state dump again, so it sees every change stored so far; a
        // missing id fails the test with a message such as "no menus 601".
        JSONArray all = new JSONObject(Host.call("/__state")).getJSONArray(collection);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getLong("id") == id) return all.getJSONObject(i);
        }
        throw new AssertionError("no " + collection + " " + id);
    }

    @Test
    public void ordersMenuItemListsTheLocationsMenusThatOpenItemsAndLocation() {
        LocationsActivity locations = LocationsTest.openFromSplash();
        LocationsTest.row(locations, "Harbourfront Kitchen")
                .findViewById(R.id.linearLayout).performClick();
        OrdersActivity orders = open(OrdersActivity.class, next());
        shadowOf(orders).clickMenuItem(R.id.menu);
        MenuListActivity menus = open(MenuListActivity.class, next());
        // Rows arrive after the server answers, so the test waits for the row before reading it.
        Host.await(() -> row(menus, R.id.menu_title, "Lunch Menu") != null);
        View lunch = row(menus, R.id.menu_title, "Lunch Menu");
        assertEquals("Pizzas, salads and soups served 11 to 3",
                ((TextView) lunch.findViewById(R.id.menu_desc)).getText().toString());
        // Catering is present on the server but is of another menu type, so the list must not show
        // it.
        assertNull(row(menus, R.id.menu_title, "Catering")); // another menu type
        assertEquals(View.GONE, menus.findViewById(R.id.list_empty).getVisibility());
        lunch.performClick();
        // The row click's intent is taken here, before the pin click, because next returns intents
        // in start order.
        Intent items = next();
        assertEquals(MenuItemListActivity.class.getName(), items.getComponent().getClassName());
        // The default 0 makes a missing extra fail as a wrong id rather than throw.
        assertEquals(601L, items.getLongExtra("menuId", 0));
        lunch.findViewById(R.id.menu_pin).performClick();
        Intent location = next();
        assertEquals("Lunch Menu", location.<com.fenmeria.merchant.menu.models.Menu>getParcelableExtra("menu").getName());
    }

    @Test
    public void locationWithoutMenusShowsTheEmptyView() throws Exception {
        // Location 203 has no menus on the server.
        MenuListActivity menus = menusOfLocation("203");
        for (int i = 0; i < 20; i++) { // the answer (no menus) has no visible sign of its own
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, menus.findViewById(R.id.list_empty).getVisibility());
        assertEquals(View.GONE, menus.findViewById(R.id.menu_list).getVisibility());
    }

    @Test
    public void itemSwitchStoresTheStatusAndReopeningShowsIt() throws Exception {
        MenuListActivity menus = menusOfLocation("201");
        Host.await(() -> row(menus, R.id.menu_title, "Lunch Menu") != null);
        row(menus, R.id.menu_title, "Lunch Menu").performClick();
        Intent toItems = next();
        MenuItemListActivity items = open(MenuItemListActivity.class, toItems);
        Host.await(() -> row(items, R.id.menuItem_title, "Soup of the Day") != null);
        Switch soup = row(items, R.id.menuItem_title, "Soup of the Day").findViewById(R.id.menuItem_switch);
        assertTrue(!soup.isChecked());
        soup.performClick();
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Soup of the Day updated, now available", ShadowToast.getTextOfLatestToast());
        // Server record 613 is the soup item; its status 1 goes with the toast's "now available".
        assertEquals(1, stored("menu_items", 613).getInt("status"));

        // A new activity opened from the same intent must take the checked state from the server,
        // since it shares no views with the first one.
        MenuItemListActivity again = open(MenuItemListActivity.class, toItems);
        Host.await(() -> row(again, R.id.menuItem_title, "Soup of the Day") != null);
        assertTrue(((Switch) row(again, R.id.menuItem_title, "Soup of the Day")
                .findViewById(R.id.menuItem_switch)).isChecked());
    }

    private MenuLocationActivity lunchLocation() {
        MenuListActivity menus = menusOfLocation("201");
        Host.await(() -> row(menus, R.id.menu_title, "Lunch Menu") != null);
        row(menus, R.id.menu_title, "Lunch Menu").findViewById(R.id.menu_pin).performClick();
        MenuLocationActivity screen = open(MenuLocationActivity.class, next());
        // The form is loaded once the province and country fields read Ontario and Canada; editing
        // earlier could be overwritten by the load.
        Host.await(() -> "Ontario".equals(field(screen, R.id.et_loc_state)) && "Canada".equals(field(screen, R.id.et_loc_country)));
        return screen;
    }

    private static String field(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void menuLocationTakesTheDevicesPlaceAndStoresTheContact() throws Exception {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled network provider with a simulated fix at 45.5019, -73.5674 is what the
        // current-location button reads.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(45.5019);
        here.setLongitude(-73.5674);
        shadowOf(manager).simulateLocation(here);

        MenuLocationActivity screen = lunchLocation();
        screen.findViewById(R.id.btn_current_loc).performClick();
        assertEquals("45.5019", field(screen, R.id.lati));
        // The map fragment's view shows both coordinates with six decimals, so -73.5674 appears as
        // -73.567400.
        assertEquals("45.501900, -73.567400", ((TextView) screen.getSupportFragmentManager()
                .findFragmentById(R.id.map).getView()).getText().toString());
        type(screen, R.id.et_loc_name, "Lunch in Montreal");
        type(screen, R.id.et_loc_phone, "5145550123");
        type(screen, R.id.et_loc_address, "1 Rue Sainte-Catherine");
        type(screen, R.id.et_loc_city, "Montreal");
        type(screen, R.id.et_loc_zip, "H2X 1Y4");
        // The lowercase name is still accepted, and the server stores province_id 67 for it.
        type(screen, R.id.et_loc_state, "quebec");
        screen.findViewById(R.id.saveBtn).performClick();
        // The picker dialog is added through the looper, so it is idled before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment picker = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("picker");
        // Saving only reaches the server after the picker's set button is pressed.
        picker.getView().findViewById(R.id.set).performClick();
        Host.await(screen::isFinishing);
        assertEquals("Menu Updated Successfully", ShadowToast.getTextOfLatestToast());
        JSONObject menu = stored("menus", 601);
        assertEquals("Lunch in Montreal", menu.getString("name"));
        assertEquals("Montreal", menu.getString("city"));
        assertEquals("H2X 1Y4", menu.getString("zip"));
        assertEquals("5145550123", menu.getString("phone1"));
        // The stored province comes from the typed province name.
        assertEquals(67, menu.getInt("province_id"));
        assertEquals(45.5019, menu.getDouble("lat"), 1e-6);

        // Reopening the list shows the new name, so the list is read back from the server.
        MenuListActivity menus = menusOfLocation("201");
        Host.await(() -> row(menus, R.id.menu_title, "Lunch in Montreal") != null);
    }

    @Test
    public void unknownProvinceOrMissingLongitudeIsRefusedAndNothingIsStored() throws Exception {
        // Both checks run on the same form: first a bad province, then a missing longitude.
        MenuLocationActivity screen = lunchLocation();
        type(screen, R.id.et_loc_city, "Atlantis");
        type(screen, R.id.et_loc_state, "Atlantis");
        screen.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select correct Province.", ShadowToast.getTextOfLatestToast());
        // With no picker dialog the save stopped before its confirming step.
        assertNull(screen.getFragmentManager().findFragmentByTag("picker"));
        type(screen, R.id.longi, ""); // the latitude stays filled
        screen.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter Longitude.", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getFragmentManager().findFragmentByTag("picker"));
        // Toronto is the city the server held before, so neither refused save reached it.
        assertEquals("Toronto", stored("menus", 601).getString("city"));
    }
}
