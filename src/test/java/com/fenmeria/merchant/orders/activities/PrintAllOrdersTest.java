package com.fenmeria.merchant.orders.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P2: the orders screen's print-all button, All or Today, on the USB printer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Printers.UsbOut.class, Printers.PrintJobs.class})
public class PrintAllOrdersTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Printers.attachUsb();
    }

    /**
     * Opens the user's orders at the location, waits for the orders to print (at most 10 s when there are none),
     * taps print-all and the dialog's button; returns what the printer got.
     */
    static String printAll(String userId, String locationId, int button) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit().putString("userid", userId).commit();
        app.getSharedPreferences("locationSaveData", Context.MODE_PRIVATE).edit().putString("locationId", locationId).commit();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        long start = System.currentTimeMillis();
        Printers.idleUntil(() -> !orders.ordersToPrint.isEmpty() || System.currentTimeMillis() - start > 10000);
        orders.findViewById(R.id.imageViewPrintAllOrders).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // the job ends with a paper feed from the main thread
        Printers.idleUntil(() -> Printers.usbOnMain.size() > 0 || "No orders today".equals(ShadowToast.getTextOfLatestToast()));
        return Printers.text(Printers.usb);
    }

    @Test
    public void allPrintsAReceiptForEachOpenOrderOfTheLocation() throws Exception {
        String sent = printAll("101", "203", R.id.btnAll);
        for (String part : new String[]{"Order # 5010", "Noah Singh", "Order # 5011", "Ava Chen", "Order # 5012", "Grace Martin", "Pantry Box"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
        assertFalse(Printers.text(Printers.usbOnMain).contains("Order #")); // the receipts go out off the main thread
    }

    @Test
    public void todayLeavesOutOrdersDueAnotherDay() throws Exception {
        String sent = printAll("101", "203", R.id.btnToday);
        assertTrue(sent.contains("Order # 5010") && sent.contains("Order # 5011"));
        assertFalse(sent.contains("Order # 5012"));
    }

    @Test
    public void todayWithNoOrdersDueTodaySaysSo() throws Exception {
        // Harbour Events (user 97) has no location and no orders; Home opens its orders screen with none chosen.
        String sent = printAll("97", "", R.id.btnToday);
        assertEquals("No orders today", ShadowToast.getTextOfLatestToast());
        assertEquals("", sent);
    }
}
