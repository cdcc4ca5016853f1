/*
 * Robolectric tests of the order detail screen. Each one signs in first and idles afterwards, then
 * reaches the detail through detailOf, which clicks an order's row in the orders list and returns
 * the started intent as it would be delivered. The tests cover the fields shown, the item
 * adapter's behaviour when a row is rebound, accepting an order through the status button and the
 * time picker, and a change the server refuses.
 */
package com.fenmeria.merchant.orders.activities;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.adapters.OrderMainDetailsAdapter;
import com.fenmeria.merchant.orders.models.OrderItem;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Issue 5, O7 and O4 from the detail: OrderDetailActivity, opened from a row of the orders list. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    static Intent detailOf(OrdersActivity orders, String id) throws Exception {
        // row returns null for an order the list does not show, and the click then throws; started
        // parcels the intent, so the detail gets copies of the order, as on a device.
        row(orders.findViewById(R.id.ordersList), id).findViewById(R.id.restaurant).performClick();
        return started(orders);
    }

    /** O7 */
    @Test
    public void rowOpensTheOrdersDetail() throws Exception {
        Intent intent = detailOf(openOrders("Harbourfront Kitchen"), "5002");
        View detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        // shows[i] is the text expected in ids[i]; for example subtotal reads " $19.00 ", spaces
        // included.
        String[] shows = {"5002", "Noah Singh", "350 Bay St, Toronto", "Processing", "****4242", " $19.00 ", " $1.85 ",
                " $25.38 ", "Ready for Pickup"};
        int[] ids = {R.id.tv_order_num, R.id.tv_custom_name, R.id.tv_location, R.id.tv_status, R.id.text_card,
                R.id.subtotal, R.id.tv_discount, R.id.total, R.id.order_status};
        for (int i = 0; i < ids.length; i++) assertEquals(shows[i], text(detail, ids[i]));
        RecyclerView items = detail.findViewById(R.id.order_items);
        // Order 5002 has two line items.
        assertEquals(2, items.getAdapter().getItemCount());
    }

    /** A rebound item row is numbered by its position and shows only its own item's and group's sub-items. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reboundItemRowsShowTheirOwnNumberAndSubItems() throws Exception {
        Intent intent = detailOf(openOrders("Harbourfront Kitchen"), "5001");
        RecyclerView items = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get().findViewById(R.id.order_items);
        // Two items: the pizza has two groups, Extras with one sub-item and Sauce with none, and
        // the salad has no groups.
        RecyclerView.Adapter adapter = new OrderMainDetailsAdapter(items.getContext(), Arrays.asList(new Gson().fromJson(
                "[{name: 'Margherita Pizza', qty: '2', unit_price: '12.50', subitems: [{group: 'Extras', subitem: [{sid: '1', "
                        + "name: 'Extra cheese', qty: '1', price: '1.50'}]}, {group: 'Sauce'}]}, {name: 'Caesar Salad', qty: '1', unit_price: '9.00'}]",
                OrderItem[].class)));
        // A single holder is bound again and again, the way RecyclerView recycles rows.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(items, 0);
        RecyclerView groupList = row.itemView.findViewById(R.id.recyclerViewitem);
        adapter.onBindViewHolder(row, 0);
        // The groups adapter set by binding the pizza is kept for the checks below.
        RecyclerView.Adapter groups = groupList.getAdapter();
        adapter.onBindViewHolder(row, 1);
        // Binding the salad clears the nested list, so the pizza's groups do not stay on a
        // recycled row.
        assertNull(groupList.getAdapter());
        adapter.onBindViewHolder(row, 0);
        // Numbers are position plus one, so position 0 shows "1" even after the row was bound to
        // position 1.
        assertEquals("1", text(row.itemView, R.id.item_name_num));
        RecyclerView.ViewHolder group = groups.onCreateViewHolder(groupList, 0);
        groups.onBindViewHolder(group, 0);
        // Binding Extras and then Sauce, which has no sub-items, must leave the inner list without
        // an adapter.
        groups.onBindViewHolder(group, 1);
        assertNull(((RecyclerView) group.itemView.findViewById(R.id.recyclerView)).getAdapter());
    }

    /** O4 from the detail: accepting asks the average time, the server stores it, the button and status move on. */
    @Test
    public void detailButtonChangesTheStatus() throws Exception {
        Intent intent = detailOf(openOrders("Harbourfront Kitchen"), "5001");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        accept(detail);
        // After accepting, the server holds status 22 for the order.
        untilStatus("5001", "22");
        // "15 min" is the entry at index 0 that accept picks.
        assertEquals("15 min", order("5001").getString("ave_time"));
        until(() -> "Ready for Pickup".equals(text(detail.getWindow().getDecorView(), R.id.order_status)));
        assertEquals("Ready for Pickup", text(detail.getWindow().getDecorView(), R.id.order_status));
        // The status text stays "Processing" while the button's label moves on.
        assertEquals("Processing", text(detail.getWindow().getDecorView(), R.id.tv_status));
    }

    /** A change the server refuses (the order was cancelled meanwhile) shows the server's msg. */
    @Test
    public void refusedChangeShowsTheServersMessage() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        // The intent is taken before the cancel, so the detail opens with the order as it stood
        // before, while the server already holds it as closed.
        Intent intent = detailOf(orders, "5001");
        row(orders.findViewById(R.id.ordersList), "5001").findViewById(R.id.cancel_order).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        untilStatus("5001", "29");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        accept(detail);
        // The wait ends when an alert other than the confirm dialog has been shown.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Order 5001 is already closed", shadowOf(alert).getMessage().toString());
        // The refused accept leaves the cancelled status 29 on the server.
        assertEquals("29", order("5001").getString("status"));
    }

    static void accept(OrderDetailActivity detail) throws Exception {
        // The status button opens the average-time picker.
        detail.findViewById(R.id.order_status).performClick();
        pickTime(detail, 0); // "15 min"
    }
}
