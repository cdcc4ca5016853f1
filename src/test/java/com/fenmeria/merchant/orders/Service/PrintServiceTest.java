/*
 * A single test of printing started by broadcast. It starts the stub server, attaches a USB
 * printer from the Printers shadows, and fetches one order from the orders endpoint (page 1, size
 * 1). That order is sent to PrintService in a broadcast, and the test checks that the order screen
 * opens for it. The test then builds that screen, lets it run until it finishes, and checks the
 * receipt that reached the USB printer.
 */
package com.fenmeria.merchant.orders.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrderDetailActivity;
import com.fenmeria.merchant.orders.activities.Printers;
import com.fenmeria.merchant.orders.activities.ReceiptPrintTest;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** P4: the print broadcast opens the order's screen, which prints it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Printers.UsbOut.class, Printers.PrintJobs.class})
public class PrintServiceTest {

    @Test
    public void printBroadcastOpensTheOrderWhichPrints() throws Exception {
        Host.start();
        Printers.attachUsb();
        String json;
        try (InputStream in = new URL("https://api.example/MarchantAPILatest/room_service_locations_orders.php"
                + "?vendor_id=101&location_id=201&orderType=1&page=1&size=1").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first element of menu_orders is mapped into a MenuOrder, so the extra is the model
        // object the app passes around.
        MenuOrder order = new Gson().fromJson(new JSONObject(json).getJSONArray("menu_orders").get(0).toString(), MenuOrder.class);
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is explicit, aimed at the PrintService receiver, with the print flag set
        // and position 0.
        app.sendBroadcast(new Intent(app, PrintService.class).putExtra("order", order).putExtra("shouldPrint", true)
                .putExtra("position", 0));
        // The broadcast is handed to its receiver on the main looper, so it is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // 5001 is the id of the order fetched above.
        assertEquals("5001", ((MenuOrder) opened.getSerializableExtra("order")).getId());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        Printers.idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        ReceiptPrintTest.assertReceipt(Printers.usb);
    }
}
