/*
 * Makes two checks. In the landing home's floating menu, the button whose image comes from the
 * location-order drawable must start the room orders screen. The location orders activity, after
 * sign-in, must fill its list with at least one row. The first test finds its button among all
 * touchable views by its image rather than by position.
 */
package com.fenmeria.merchant.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.LocationOrdersActivity;
import com.fenmeria.merchant.activities.RoomOrdersDetailActivity;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The landing menu's location-orders button opens the room orders screen; the location orders screen lists the merchant's orders. */
@RunWith(RobolectricTestRunner.class)
public class LandingLocationOrdersTest {

    @Test
    public void theLocationOrdersButtonOpensRoomOrders() {
        ActivityController<LandingHomeScreen> controller = Robolectric.buildActivity(LandingHomeScreen.class).setup();
        // The menu's buttons are only searched for after window focus is given.
        controller.windowFocusChanged(true);
        ArrayList<View> buttons = new ArrayList<>();
        // addTouchables collects every touchable view in the window, including the floating menu's
        // buttons.
        controller.get().getWindow().getDecorView().addTouchables(buttons);
        for (View b : buttons) {
            // A menu button is matched when its tag is an image button whose drawable was created
            // from the location-order resource id.
            if (b.getTag() instanceof ImageButton && shadowOf(((ImageButton) b.getTag()).getDrawable())
                    .getCreatedFromResId() == R.drawable.ic_location_order) {
                b.performClick();
            }
        }
        // The started intent is read off the application's shadow rather than the activity's.
        assertEquals(RoomOrdersDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationOrdersListTheSignedInMerchantsOrders() throws Exception {
        OrdersScreens.signIn();
        ListView list = Robolectric.buildActivity(LocationOrdersActivity.class).setup().get().findViewById(R.id.lv);
        // The adapter is checked for null before its count, and await keeps idling the looper
        // until the list holds at least one row.
        Host.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }
}
