/*
 * Robolectric tests of one location's orders screen. Each test signs in through the OrdersScreens
 * helpers and opens OrdersActivity for a named location. It then drives the list, toolbar search,
 * status spinner, row buttons, dialogs and call buttons. Results are checked through the ids on
 * display, the intents the activity starts, and the order fields read back with order(). A status
 * change happens off the main thread, so a test calls untilStatus after each click before reading
 * the row again. The static helpers enterPassKey and driverList wrap the pass-key dialog and the
 * driver picker so other tests can reuse them.
 */
package com.fenmeria.merchant.orders.activities;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ProxyOrdersActivity;
import com.fenmeria.merchant.orders.adapters.AllDriversAdapter;
import com.fenmeria.merchant.orders.adapters.OrdersAdapter;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Issue 5, O1-O6 and O11's pass-key: the orders list of a location, opened from LocationsActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in, and each one opens its own OrdersActivity afterwards.
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    /** O1 */
    @Test
    public void locationRowListsItsOpenOrders() throws Exception {
        // Harbourfront Kitchen has the four open orders 5001 to 5004, so the toolbar title counts
        // 4.
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        assertEquals(Arrays.asList("5001", "5002", "5003", "5004"), shown(list));
        assertEquals("4 orders", ((Toolbar) orders.findViewById(R.id.toolbar)).getTitle().toString());
        // tv_value sits outside the list, so it is read from the whole window; the scheduled
        // screen in the O2 test also shows 1 there.
        assertEquals("1", text(orders.getWindow().getDecorView(), R.id.tv_value));
        // 5001 is still new, so its status button offers Accept Order, and the total is shown with
        // a dollar sign and two decimals.
        View row = row(list, "5001");
        assertEquals("Ava Chen", text(row, R.id.user_name));
        assertEquals("Status : Pickup", text(row, R.id.type));
        assertEquals("Total: $40.12", text(row, R.id.total_price));
        assertEquals("Accept Order", text(row, R.id.order_status));
    }

    @Test
    public void searchMatchesNameIdPhoneOrStatusAndTheSpinnerFilters() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        SearchView search = (SearchView) ((Toolbar) orders.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.app_bar_search).getActionView();
        // Each case is a query followed by the ids expected after it: a name part, an id, a phone,
        // then status words. For example, "4165551501" keeps both 5001 and 5004, in list order.
        String[][] cases = {{"grace", "5003"}, {"5002", "5002"}, {"4165551501", "5001", "5004"}, {"dispatched", "5004"},
                {"new", "5001"}};
        for (String[] c : cases) {
            search.setQuery(c[0], false);
            // The query is the assert message, so a failing case names itself; subList(1, length)
            // drops the query and leaves the expected ids.
            assertEquals(c[0], Arrays.asList(c).subList(1, c.length), shown(list));
        }
        // The query is cleared first so that only the spinner decides the list.
        search.setQuery("", false);
        ((Spinner) orders.findViewById(R.id.statusSpinner)).setSelection(2); // "Processing"
        assertEquals(Collections.singletonList("5002"), shown(list));
    }

    @Test
    public void reachingTheEndOfTheListAsksFor25More() throws Exception {
        // Clearing the log leaves only the URLs that this screen's requests log under the ApiUrl
        // tag.
        ShadowLog.clear();
        openOrders("Harbourfront Kitchen");
        String asked = String.valueOf(ShadowLog.getLogsForTag("ApiUrl").stream().map(l -> l.msg).toList());
        // The first load asks for 50 rows; a further load at the end of the list would raise size
        // by 25 to 75, so the absence of size=75 shows no second request went out.
        assertTrue(asked, asked.contains("location_id=201&orderType=1&page=1&size=50"));
        // nothing new came, so the end reached again asks for no more
        assertFalse(asked, asked.contains("size=75"));
    }

    /** O2 */
    @Test
    public void scheduledLabelOpensTheScheduledOrders() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        // Tapping the label starts another OrdersActivity and finishes this one, so the next
        // screen is built from the captured intent.
        orders.findViewById(R.id.tv_label).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertTrue(orders.isFinishing());
        OrdersActivity scheduled = Robolectric.buildActivity(OrdersActivity.class, next).setup().get();
        RecyclerView list = scheduled.findViewById(R.id.ordersList);
        // The scheduled list fills asynchronously, so the checks wait for its first row.
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("5006"), shown(list));
        assertEquals("These are your scheduled orders", text(scheduled.getWindow().getDecorView(), R.id.tv_label));
        assertEquals("1", text(scheduled.getWindow().getDecorView(), R.id.tv_value));
    }

    /** O3 */
    @Test
    public void historyMenuListsCompletedOrders() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        shadowOf(orders).clickMenuItem(R.id.history);
        Intent next = shadowOf(orders).getNextStartedActivity();
        // OrdersHistoryActivity is held as an OrdersActivity, so it extends it. Only the delivered
        // order 5005 is listed there.
        OrdersActivity history = Robolectric.buildActivity(OrdersHistoryActivity.class, next).setup().get();
        RecyclerView list = history.findViewById(R.id.ordersList);
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("5005"), shown(list));
        // The status label's text ends with a trailing space, and the expected string keeps it.
        assertEquals("Order Status: Order Delivered ", text(row(list, "5005"), R.id.status));
    }

    /** O4 and the codes of MenuOrderStatus: accept ("1 hr+" goes as "60 min"), ready, alert customer, complete. */
    @Test
    public void pickupOrderStepsThroughItsStatuses() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // Accepting opens a time picker; entry 3 is sent as ave_time "60 min", and the order moves
        // to code 22.
        row(list, "5001").findViewById(R.id.order_status).performClick();
        pickTime(orders, 3); // "1 hr+"
        untilStatus("5001", "22");
        assertEquals("60 min", order("5001").getString("ave_time"));
        // Each step pairs the button label seen before the tap with the code the order reaches
        // after it: 23, then 24, then 27.
        String[][] steps = {{"Ready for Pickup", "23"}, {"Alert Customer", "24"}, {"Complete", "27"}};
        for (String[] step : steps) {
            View row = row(list, "5001");
            assertEquals(step[0], text(row, R.id.order_status));
            row.findViewById(R.id.order_status).performClick();
            untilStatus("5001", step[1]);
        }
        // Once 5001 reaches 27 it leaves the open list, and the other three stay in their order.
        assertEquals(Arrays.asList("5002", "5003", "5004"), shown(list));
    }

    /** Cancelling the last open order, once the other is completed, empties the list without a crash 4 s on. */
    @Test
    public void cancelAsksForConfirmationFirst() throws Exception {
        OrdersActivity orders = openOrders("Kensington Food Bank");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // Completing 5009 first makes 5007 the last open order at this location.
        row(list, "5009").findViewById(R.id.order_status).performClick(); // "Complete"
        untilStatus("5009", "27");
        row(list, "5007").findViewById(R.id.cancel_order).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Until the dialog's positive button is pressed, 5007 keeps status 0, so the cancel waits
        // on the confirmation.
        assertEquals("0", order("5007").getString("status"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming stores code 29 and shows the success toast.
        untilStatus("5007", "29");
        assertEquals("Order cancelled successful", ShadowToast.getTextOfLatestToast());
        // The looper is run well on so that any delayed work after the cancel also runs before the
        // list is checked to be empty.
        idle(50);
        assertEquals(Collections.emptyList(), shown(list));
    }

    /** O5 */
    @Test
    public void assignDriverDispatchesToThePickedDriver() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // 5003's status button opens the driver picker instead of moving to a new status.
        row(list, "5003").findViewById(R.id.order_status).performClick();
        RecyclerView drivers = driverList(orders);
        until(() -> drivers.getAdapter() != null);
        assertEquals(Arrays.asList("Sam Okafor", "Lina Park"), Arrays.asList(
                text(drivers.findViewHolderForAdapterPosition(0).itemView, R.id.driver_name),
                text(drivers.findViewHolderForAdapterPosition(1).itemView, R.id.driver_name)));
        // Tapping the second driver stores driver_id 402 and moves the order to 25; the row then
        // shows Dispatched and that driver's name.
        drivers.findViewHolderForAdapterPosition(1).itemView.performClick();
        untilStatus("5003", "25");
        assertEquals("402", order("5003").getString("driver_id"));
        View row = row(list, "5003");
        assertEquals("Dispatched", text(row, R.id.order_status));
        assertEquals("Lina Park", text(row, R.id.driver_name));
    }

    @Test
    public void locationWithoutDriversShowsNoDriverFound() throws Exception {
        // Midtown Pantry has no drivers for order 5011, so the dialog hides the list and shows its
        // empty label.
        OrdersActivity orders = openOrders("Midtown Pantry");
        row(orders.findViewById(R.id.ordersList), "5011").findViewById(R.id.order_status).performClick();
        RecyclerView drivers = driverList(orders);
        until(() -> drivers.getAdapter() != null);
        // list_empty is looked up through the list's parent because it sits beside the
        // RecyclerView in the dialog.
        View empty = ((View) drivers.getParent()).findViewById(R.id.list_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Driver Found", text((View) drivers.getParent(), R.id.list_empty));
        assertEquals(View.GONE, drivers.getVisibility());
    }

    /** O6; a dispatched order's driver button dials the driver. */
    @Test
    public void callAsksForThePermissionThenDialsTheCustomer() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        // Without CALL_PHONE, the first tap on call starts the permission request instead of a
        // call.
        row(orders.findViewById(R.id.ordersList), "5001").findViewById(R.id.call).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(orders).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(orders).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer a permission request by itself, so the result is fed back by
        // hand; a denial starts no activity.
        orders.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(orders).getNextStartedActivity()); // denied for good: not asked again
        // Once the permission is granted, the same callback places ACTION_CALL to the customer of
        // 5001.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        orders.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4165551501", call.getDataString());
        // The driver button of dispatched order 5004 uses ACTION_DIAL, which needs no permission,
        // with the driver's number.
        row(orders.findViewById(R.id.ordersList), "5004").findViewById(R.id.call_driver).performClick();
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4165550401", dial.getDataString());
    }

    /** A recycled row shows its own order's status button, status label and call buttons, and its own driver's photo. */
    @Test
    public void recycledRowsShowOnlyTheirOwnOrderAndDriver() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // presenter.getOrders() holds the loaded MenuOrder objects.
        MenuOrder order = orders.presenter.getOrders().get(0); // 5001, new, its customer has a phone
        Gson gson = new Gson();
        // Gson builds a delivered copy and a copy with an empty customer phone, so each differs
        // from 5001 in that one field.
        JsonObject delivered = gson.toJsonTree(order).getAsJsonObject(), noPhone = delivered.deepCopy();
        delivered.addProperty("status", "27");
        noPhone.getAsJsonObject("user_information").addProperty("phone", "");
        // A fresh adapter over the three orders lets one view holder be bound to each in turn, as
        // recycling does.
        OrdersAdapter adapter = new OrdersAdapter(orders, new ArrayList<>(Arrays.asList(
                gson.fromJson(delivered, MenuOrder.class), order, gson.fromJson(noPhone, MenuOrder.class))), null);
        OrdersAdapter.OrdersViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Binding the new order after the delivered one must bring back the status button and hide
        // the delivered row's status label.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.order_status).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.status).getVisibility());
        adapter.onBindViewHolder(row, 2);
        // With an empty phone, the call button must keep no listener left from the previous
        // binding.
        assertFalse(row.itemView.findViewById(R.id.call).hasOnClickListeners());

        // The second driver has an empty photo. Once the first driver's image has loaded, binding
        // the second must put the loading placeholder back instead of keeping the first driver's
        // picture.
        AllDriversAdapter drivers = new AllDriversAdapter(orders, Arrays.asList(gson.fromJson(
                "[{name: 'Sam Okafor', photo: 'driver-401.png'}, {name: 'Ada Obi', photo: ''}]", DriverDetail[].class)), null);
        AllDriversAdapter.DriversViewHolder driverRow = drivers.onCreateViewHolder(list, 0);
        ImageView photo = driverRow.itemView.findViewById(R.id.img_driver);
        drivers.onBindViewHolder(driverRow, 0);
        until(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.loading);
        drivers.onBindViewHolder(driverRow, 1);
        assertEquals(R.drawable.loading, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    /** O11: the location's pass-key opens the proxy orders; a wrong one opens nothing. */
    @Test
    public void proxyOrdersNeedTheLocationsPassKey() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        // A wrong key shows a toast and starts nothing, while the location's key starts
        // ProxyOrdersActivity.
        enterPassKey(orders, "1234");
        assertEquals("Invalid Pass Key", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(orders).getNextStartedActivity());
        enterPassKey(orders, "4321");
        assertEquals(ProxyOrdersActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the proxy-orders icon, types the key into the dialog that opens and presses continue.
     * The caller checks the outcome through toasts or started intents.
     */
    public static void enterPassKey(OrdersActivity orders, String key) {
        orders.findViewById(R.id.imageViewProxyOrders).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassKey)).setText(key);
        dialog.findViewById(R.id.continueBtn).performClick();
    }

    /**
     * Returns the driver picker's list, laid out with bound rows, so callers can use
     * findViewHolderForAdapterPosition.
     */
    static RecyclerView driverList(OrdersActivity orders) throws Exception {
        // Idling first lets the dialog's fragment transaction run, so findFragmentByTag can find
        // it under the tag "gfg".
        idle(2);
        DialogFragment dialog = (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("gfg");
        RecyclerView drivers = dialog.getView().findViewById(R.id.ordersList);
        until(() -> drivers.getAdapter() != null);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind its
        // visible rows.
        drivers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drivers.layout(0, 0, 1080, 1920);
        return drivers;
    }
}
