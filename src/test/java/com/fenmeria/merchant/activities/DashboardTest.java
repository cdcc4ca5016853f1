/*
 * Checks the merchant dashboard (MainActivity) and the screens it leads to: the notification
 * banner, each button's target screen, the USB printer permission request, the coupon scan result,
 * order processing and mobile payment. Navigation is checked by reading the next started intent
 * from the activity's shadow, mostly through next. Scan results are handed back with receiveResult
 * and CouponsTest.scanned, so no scanning screen actually runs. In the order-processing steps the
 * main looper is idled after each dialog button, so that work the click posts has run before the
 * next check.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.activities.CouponsTest.click;
import static com.fenmeria.merchant.activities.CouponsTest.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.home.LandingHomeScreen;
import com.fenmeria.merchant.orders.activities.Printers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** D1 the dashboard, C4 scan success, C5 process orders, C6 accept mobile payment. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        // Reports a camera to the package manager in every test, so any check for FEATURE_CAMERA
        // before scanning finds one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the following
        // start; a second call after one click does not see the same intent again.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bannerCloseStaysClosed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relnotification).getVisibility());
        main.findViewById(R.id.btnclose).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.relnotification).getVisibility());
        // A second, newly built MainActivity still hides the banner, so closing it is kept beyond
        // the first activity instance.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.relnotification).getVisibility());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays of seven entries each: clicking buttons[i] must
        // start screens[i]. Both must keep the same length and order when an entry is added.
        int[] buttons = {R.id.relrr, R.id.propertyLyt, R.id.relps, R.id.relcr, R.id.relmfbl, R.id.relmp, R.id.imageView1};
        Class<?>[] screens = {ReservationRequestsActivity.class, Property_Main_Activity.class, ProductSaleActivity.class,
                CouponRedemptionsActivity.class, BusinessListing.class, AcceptMobilePayment.class, MenuActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // next consumes each click's intent before the following click, which keeps the button
            // and screen pairs aligned.
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void usbPrinterWithoutPermissionIsAskedForWithAnIntentForTheAppAlone() {
        Context app = RuntimeEnvironment.getApplication();
        UsbDevice printer = Printers.attachUsb();
        // Revoking the permission for the app's package makes the attached printer unpermitted,
        // which leads MainActivity to ask for it during setup.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).revokePermission(printer, app.getPackageName());
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent asked = new Intent("com.android.example.USB_PERMISSION").setPackage(app.getPackageName());
        // With FLAG_NO_CREATE the lookup returns null unless a matching PendingIntent already
        // exists, and matching compares the action and the package. A non-null result shows the
        // activity created a broadcast for this action limited to the app's own package.
        assertNotNull(PendingIntent.getBroadcast(app, 0, asked, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
    }

    @Test
    public void scanResultOpensScanSuccess() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button1).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        // The scan result is delivered back as RESULT_OK carrying the code SPRING10, without any
        // scanning screen running.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, scanned(scan, "SPRING10"));
        Intent success = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponSuccessRedActivity.class.getName(), success.getComponent().getClassName());
        // The scanned code reaches the success screen in the "result" extra.
        assertEquals("SPRING10", success.getStringExtra("result"));
    }

    @Test
    public void scanSuccessShowsTheResultAndOkOpensHome() {
        // Builds the success screen directly with the extra the dashboard sets, so this test does
        // not depend on the scan flow.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CouponSuccessRedActivity.class).putExtra("result", "SPRING10");
        CouponSuccessRedActivity success = Robolectric.buildActivity(CouponSuccessRedActivity.class, in).setup().get();
        assertEquals("SPRING10", ((TextView) success.findViewById(R.id.tvresult)).getText().toString());
        click(success, "OK");
        Intent home = shadowOf(success).getNextStartedActivity();
        assertEquals(LandingHomeScreen.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP); // the back stack is cleared
    }

    @Test
    public void processOrdersShipScansAndRedeemConfirmsTheFeeThenOpensHome() {
        ProcessOrdersActivity orders = Robolectric.buildActivity(ProcessOrdersActivity.class).setup().get();
        click(orders, "Ship product");
        Intent scan = shadowOf(orders).getNextStartedActivity();
        shadowOf(orders).receiveResult(scan, Activity.RESULT_OK, scanned(scan, "ORDER-42"));
        // The toast confirms that the ship scan's code reached the orders screen.
        assertEquals("Scan Result = ORDER-42", ShadowToast.getTextOfLatestToast());

        click(orders, "Redeem");
        AlertDialog fee = ShadowAlertDialog.getLatestAlertDialog();
        // The fee dialog must quote $0.10 before anything is sent.
        assertTrue(shadowOf(fee).getMessage().toString().contains("$0.10"));
        fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted, so the confirmation dialog is the latest
        // one when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message Send Successfully...", shadowOf(sent).getMessage().toString());
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second idle lets the start of the home screen and the finish happen before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LandingHomeScreen.class.getName(), next(orders));
        assertTrue(orders.isFinishing());
    }

    @Test
    public void mobilePaymentEnterOpensTransactionAndBackCloses() {
        AcceptMobilePayment payment = Robolectric.buildActivity(AcceptMobilePayment.class).setup().get();
        click(payment, "Enter");
        Intent transaction = shadowOf(payment).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), transaction.getComponent().getClassName());
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, transaction).setup().get();
        click(screen, "Back");
        assertTrue(screen.isFinishing());
        // Back on each screen finishes only that screen: first the transaction screen, then the
        // payment screen.
        click(payment, "Back");
        assertTrue(payment.isFinishing());
    }
}
