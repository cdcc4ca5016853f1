/*
 * Tests the landing home screen. On creation it starts the new-order service; once it has window
 * focus, its floating menu adds five sub-buttons to the content view, each starting one screen,
 * and the settings button opens the menu screen. The scan helper taps the floating action button
 * and answers the started scanner intent with scanned text. A known coupon code must open the
 * coupon info screen with the server's coupon, while an unknown one shows a toast and starts
 * nothing. setUp signs in and makes the device report a camera.
 */
package com.fenmeria.merchant.home;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.CouponsTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.CouponInfoActivity;
import com.fenmeria.merchant.activities.CouponRedemptionsActivity;
import com.fenmeria.merchant.activities.MenuActivity;
import com.fenmeria.merchant.activities.Property_Main_Activity;
import com.fenmeria.merchant.activities.ReservationRequestsActivity;
import com.fenmeria.merchant.activities.RoomOrdersDetailActivity;
import com.fenmeria.merchant.orders.Service.CheckNewOrderService;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.orders.activities.OrdersScreens;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** D2 the landing home and C1 its scan. */
@RunWith(RobolectricTestRunner.class)
public class LandingHomeTest {

    @Before
    public void setUp() throws Exception {
        OrdersScreens.signIn();
        // Reporting a camera feature lets the screen treat the device as able to scan.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    /**
     * Looks only at direct children of the activity's content view, where the floating menu's
     * buttons are found, and returns them in child order, which the menu test relies on.
     */
    private static List<View> children(Activity activity, Class<?> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) found.add(content.getChildAt(i));
        }
        return found;
    }

    /**
     * Pops the next started intent, so successive calls see each started screen once, in start
     * order.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensItsScreensAndSettingsAndTheOrderServiceStarts() {
        ActivityController<LandingHomeScreen> controller = Robolectric.buildActivity(LandingHomeScreen.class).setup();
        LandingHomeScreen home = controller.get();
        // The service start is checked before any click, so it comes from setup alone.
        assertEquals(CheckNewOrderService.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
        // The sub-buttons are looked for only after window focus is given.
        controller.windowFocusChanged(true);
        List<View> items = children(home, SubActionButton.class);
        String[] screens = {ReservationRequestsActivity.class.getName(), RoomOrdersDetailActivity.class.getName(),
                CouponRedemptionsActivity.class.getName(), Property_Main_Activity.class.getName(),
                OrdersActivity.class.getName()};
        // Five buttons are expected, matched by position to the five screens in the order listed.
        assertEquals(screens.length, items.size());
        // Each click has to start exactly the listed screen; next removes that intent, so the
        // following check sees only the next click's intent.
        for (int i = 0; i < screens.length; i++) {
            items.get(i).performClick();
            assertEquals(screens[i], next(home));
        }
        // The settings button lives in the layout, so it is found by id rather than among the
        // menu's children.
        home.findViewById(R.id.settingBtn).performClick();
        assertEquals(MenuActivity.class.getName(), next(home));
    }

    /**
     * Builds a fresh home, taps the first floating action button to launch the scanner, and hands
     * the scanned text back as that intent's OK result, built by CouponsTest.scanned.
     */
    private LandingHomeScreen scan(String text) {
        LandingHomeScreen home = Robolectric.buildActivity(LandingHomeScreen.class).setup().get();
        children(home, FloatingActionButton.class).get(0).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, scanned(scan, text));
        return home;
    }

    @Test
    public void scannedCodeOpensItsCouponInfo() throws Exception {
        // The scanned text is JSON carrying a coupon_code. The lookup answer lands on the main
        // looper, so the test runs the looper until an activity has been started.
        LandingHomeScreen home = scan("{\"coupon_code\":\"FREESOUP\"}");
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(CouponInfoActivity.class.getName(), info.getComponent().getClassName());
        // The coupon_info extra is a JSON string whose Coupon_Info object carries the coupon's
        // name and qr_code.
        JSONObject coupon = new JSONObject(info.getStringExtra("coupon_info")).getJSONObject("Coupon_Info");
        assertEquals("Free soup with any pizza", coupon.getString("coupon_name"));
        assertEquals("FREESOUP", coupon.getString("qr_code"));
    }

    @Test
    public void unknownCodeSaysCouponNotFound() throws Exception {
        // The scanned text is plain text, neither JSON nor a known code.
        LandingHomeScreen home = scan("NO-SUCH-CODE");
        await(() -> "Coupon Not Found".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started for an unknown code; the toast is the only result.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
