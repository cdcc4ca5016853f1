/*
 * Robolectric tests that one order's receipt reaches the printer the settings choose. setUp starts
 * Host and writes user 101 and location 201 into the preference stores. Each test attaches the
 * devices it needs through Printers, then opens order 5001 from the orders list or builds the
 * detail screen for 5002 directly. It reads back the bytes the USB or Bluetooth stream received,
 * or the job name given to PrintManager. The detail screen reports a finished print by finishing
 * with RESULT_OK and a printed extra, which assertPrintedAndClosed waits for.
 */
package com.fenmeria.merchant.orders.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothClass;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.models.MenuOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** P1: one receipt, from an order's row or its screen, on the printer the settings name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Printers.UsbOut.class, Printers.PrintJobs.class})
public class ReceiptPrintTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit().putString("userid", "101").commit();
        app.getSharedPreferences("locationSaveData", Context.MODE_PRIVATE).edit().putString("locationId", "201").commit();
        // PrintJobs.name is static and outlives a test, so it is cleared here; otherwise a stale
        // name could satisfy the no-printer test's wait.
        Printers.PrintJobs.name = null;
    }

    /** Opens the location's orders and taps the view (print button or details) on the row of its newest order, 5001. */
    public static OrderDetailActivity openFromList(int viewId) throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.ordersList);
        // The orders load asynchronously, so the looper is stepped until the adapter has rows.
        // Measure and layout then create the children, so getChildAt(0) is the top row.
        Printers.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(viewId).performClick();
        // The tap starts OrderDetailActivity, which is built from the captured intent so that its
        // printing runs in this test.
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    /** The receipt of order 5001 is in what the printer got. */
    public static void assertReceipt(ByteArrayOutputStream printer) {
        String sent = Printers.text(printer);
        for (String part : new String[]{"Order # 5001", "Ava Chen", "Margherita Pizza", "Extra cheese", "Caesar Salad"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    static void assertPrintedAndClosed(OrderDetailActivity detail) throws Exception {
        // The looper is stepped until the detail screen finishes; the result must be RESULT_OK
        // with printed set to true.
        Printers.idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("printed", false));
    }

    @Test
    public void rowPrintSendsTheReceiptToTheUsbPrinterAndReturnsPrinted() throws Exception {
        // Bluetooth permissions are granted but no device is paired, so the attached USB printer
        // is used.
        Printers.grantBluetooth();
        Printers.attachUsb();
        OrderDetailActivity detail = openFromList(R.id.printer_btn);
        assertPrintedAndClosed(detail);
        assertReceipt(Printers.usb);
    }

    @Test
    public void aPrinterFailingAfterTheReceiptStillReturnsPrinted() throws Exception {
        Printers.grantBluetooth();
        Printers.attachUsb();
        Printers.UsbOut.unplugAfterCut = true; // the paper feed after the receipt fails
        OrderDetailActivity detail = openFromList(R.id.printer_btn);
        // Transfers after the cut command fail, yet the receipt bytes have already reached usb and
        // the screen still reports printed.
        assertPrintedAndClosed(detail);
        assertReceipt(Printers.usb);
    }

    @Test
    public void aPairedBluetoothPrinterComesBeforeUsb() throws Exception {
        Printers.attachUsb();
        // A paired imaging-class device is chosen over the attached USB printer even when it is
        // not connected, and the USB printer gets no bytes.
        Printers.pairBluetooth(BluetoothClass.Device.Major.IMAGING, false);
        OrderDetailActivity detail = openFromList(R.id.printer_btn);
        assertPrintedAndClosed(detail);
        assertReceipt(Printers.bluetooth);
        assertEquals(0, Printers.usb.size());
    }

    @Test
    public void withNoPrinterThePrintButtonHandsTheReceiptToAndroidPrinting() throws Exception {
        Printers.grantBluetooth();
        // Opening from the restaurant view shows the detail screen without printing. With no USB
        // or paired device, the print button falls back to PrintManager, whose shadow records the
        // job name, and the screen stays open.
        OrderDetailActivity detail = openFromList(R.id.restaurant);
        detail.findViewById(R.id.buttonPrint).performClick();
        Printers.idleUntil(() -> Printers.PrintJobs.name != null);
        assertEquals(" print", Printers.PrintJobs.name);
        assertEquals("Usb Printer not found\n trying with bluetooth", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void printer2PrintsThroughTheVendorSdkOnTheUsbPrinter() throws Exception {
        // The "Printer 2" setting with USB mode takes the vendor print path, whose output carries
        // a table header.
        RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit()
                .putString("printerSetting", "Printer 2").putString("printerConnectionMode", "USB").commit();
        Printers.attachUsb();
        OrderDetailActivity detail = openFromList(R.id.printer_btn);
        assertPrintedAndClosed(detail);
        assertReceipt(Printers.usb);
        assertTrue(Printers.text(Printers.usb).contains("#  Desc")); // the vendor table's header, not ESC/POS text
    }

    @Test
    public void printer2PrintsACardPaidOrderWithoutCardData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit()
                .putString("printerSetting", "Printer 2").putString("printerConnectionMode", "USB").commit();
        Printers.attachUsb();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // ordersToPrint fills asynchronously, and index 1 holds 5002. Clearing its card data
        // before building the detail screen checks that this print path works without it.
        Printers.idleUntil(() -> orders.ordersToPrint.size() > 1);
        MenuOrder order = orders.ordersToPrint.get(1); // 5002, paid by card
        order.setCreditCard(null);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newInstance(app, order, 1, true)).setup().get();
        assertPrintedAndClosed(detail);
        assertTrue(Printers.text(Printers.usb).contains("Order # 5002"));
    }
}
