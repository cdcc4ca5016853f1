package com.fenmeria.merchant.orders.activities;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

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
        row(orders.findViewById(R.id.ordersList), id).findViewById(R.id.restaurant).performClick();
        return started(orders);
    }

    /** O7 */
    @Test
    public void rowOpensTheOrdersDetail() throws Exception {
        Intent intent = detailOf(openOrders("Harbourfront Kitchen"), "5002");
        View detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        String[] shows = {"5002", "Noah Singh", "350 Bay St, Toronto", "Processing", "****4242", " $19.00 ", " $1.85 ",
                " $25.38 ", "Ready for Pickup"};
        int[] ids = {R.id.tv_order_num, R.id.tv_custom_name, R.id.tv_location, R.id.tv_status, R.id.text_card,
                R.id.subtotal, R.id.tv_discount, R.id.total, R.id.order_status};
        for (int i = 0; i < ids.length; i++) assertEquals(shows[i], text(detail, ids[i]));
        RecyclerView items = detail.findViewById(R.id.order_items);
        assertEquals(2, items.getAdapter().getItemCount());
    }

    /** O4 from the detail: accepting asks the average time, the server stores it, the button and status move on. */
    @Test
    public void detailButtonChangesTheStatus() throws Exception {
        Intent intent = detailOf(openOrders("Harbourfront Kitchen"), "5001");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        accept(detail);
        untilStatus("5001", "22");
        assertEquals("15 min", order("5001").getString("ave_time"));
        until(() -> "Ready for Pickup".equals(text(detail.getWindow().getDecorView(), R.id.order_status)));
        assertEquals("Ready for Pickup", text(detail.getWindow().getDecorView(), R.id.order_status));
        assertEquals("Processing", text(detail.getWindow().getDecorView(), R.id.tv_status));
    }

    /** A change the server refuses (the order was cancelled meanwhile) shows the server's msg. */
    @Test
    public void refusedChangeShowsTheServersMessage() throws Exception {
        OrdersActivity orders = openOrders("Harbourfront Kitchen");
        Intent intent = detailOf(orders, "5001");
        row(orders.findViewById(R.id.ordersList), "5001").findViewById(R.id.cancel_order).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        untilStatus("5001", "29");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        accept(detail);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Order 5001 is already closed", shadowOf(alert).getMessage().toString());
        assertEquals("29", order("5001").getString("status"));
    }

    static void accept(OrderDetailActivity detail) throws Exception {
        detail.findViewById(R.id.order_status).performClick();
        pickTime(detail, 0); // "15 min"
    }
}
