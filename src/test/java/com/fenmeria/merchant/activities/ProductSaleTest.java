/*
 * Opens product sales from the dashboard after sign-in and checks the total, the rows of the first
 * page, the page strip, switching to page 2 and the Process order button. Screens are followed by
 * intent through NoticesTest.follow.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.NoticesTest.follow;
import static com.fenmeria.merchant.activities.NoticesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.activities.OrdersScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** PS1: product sales, with the total the server gives the signed-in merchant and the table's pages. */
@RunWith(RobolectricTestRunner.class)
public class ProductSaleTest {

    @Before
    public void setUp() throws Exception {
        OrdersScreens.signIn();
    }

    @Test
    public void salesShowTheTotalAndPagesAndProcessOrderOpensItsScreen() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.relps).performClick();
        ProductSaleActivity ps = follow(ProductSaleActivity.class);
        TextView total = ps.findViewById(R.id.tvtotal);
        // The total arrives asynchronously; once it reads "1", the list has loaded too.
        await(() -> total.getText().toString().equals("1"));
        ListView lv = ps.findViewById(R.id.lv);
        assertEquals(5, lv.getAdapter().getCount());
        LinearLayout pages = ps.findViewById(R.id.linear_scroll);
        // The page strip has eight children, and child 2 is labelled "2". Clicking it replaces the
        // rows synchronously, because the next assertion reads page 2 without waiting.
        assertEquals(8, pages.getChildCount());
        assertEquals("2", ((TextView) pages.getChildAt(2)).getText().toString());
        pages.getChildAt(2).performClick();
        assertEquals("Jordan Avery = 5", text(lv, 0, R.id.client_tv));
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its text anywhere in the window, and the first match is clicked.
        ps.getWindow().getDecorView().findViewsWithText(found, "Process order", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals(ProcessOrdersActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
