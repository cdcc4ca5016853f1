/*
 * Robolectric tests for the coupon screens, run against the Host server while signed in through
 * OrdersScreens. lookUp follows the whole scan path. It opens CouponRedemptionsActivity and waits
 * for its campaign spinner, then taps Scan. It runs ZXingScanner on the started intent with a
 * decoded QR result and feeds that result back. It returns the CouponInfoActivity intent the
 * screen starts after its lookup. The redeem tests open CouponInfoActivity from that intent, then
 * check both the screen and the server's stored counts, read back through /__state.
 */
package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrdersScreens;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.achartengine.GraphicalView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** C1 (the campaign screen's scan), C2 coupon details and redeem, C3 campaign statistics. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void setUp() throws Exception {
        OrdersScreens.signIn();
        // Reports a camera to the package manager, so any camera-feature check on the scan path
        // finds one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /** The result ZXingScanner returns once its camera decodes a QR code holding text. */
    public static Intent scanned(Intent scannerIntent, String text) {
        // Fails early if the screen started anything other than the scanner.
        assertEquals(ZXingScanner.class.getName(), scannerIntent.getComponent().getClassName());
        ZXingScanner scanner = Robolectric.buildActivity(ZXingScanner.class, scannerIntent).setup().get();
        // The QR result has no raw bytes or result points; only its text and format matter to
        // barcodeResult.
        scanner.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // The scanner must finish with RESULT_OK; its result intent is what the campaign screen
        // receives.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        return shadowOf(scanner).getResultIntent();
    }

    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private CouponRedemptionsActivity campaigns() throws InterruptedException {
        CouponRedemptionsActivity screen = Robolectric.buildActivity(CouponRedemptionsActivity.class).setup().get();
        Spinner campaigns = screen.findViewById(R.id.spinner1);
        // The campaign list arrives from the server, so the spinner has an adapter only after that
        // answer.
        Host.await(() -> campaigns.getAdapter() != null);
        return screen;
    }

    /** C1 from the campaign screen: scans the code and returns the CouponInfoActivity intent it starts. */
    private Intent lookUp(String code) throws Exception {
        CouponRedemptionsActivity screen = campaigns();
        click(screen, "Scan");
        Intent scan = shadowOf(screen).getNextStartedActivity();
        // The scanned text is a JSON object holding coupon_code, built here around the given code.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, scanned(scan, "{\"coupon_code\":\"" + code + "\"}"));
        // The screen starts CouponInfoActivity only after its own lookup request has answered.
        Host.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Fetches the server state again on each call, so it sees the coupon's counts after the latest
     * action. Returns null if no coupon has the id.
     */
    private static JSONObject coupon(String id) throws Exception {
        JSONObject state = new JSONObject(Host.call("/__state"));
        for (int i = 0; i < state.getJSONArray("coupons").length(); i++) {
            JSONObject c = state.getJSONArray("coupons").getJSONObject(i);
            if (c.getString("id").equals(id)) return c;
        }
        return null;
    }

    @Test
    public void scannedCodeOpensItsCouponInfo() throws Exception {
        Intent info = lookUp("SPRING10");
        assertEquals(CouponInfoActivity.class.getName(), info.getComponent().getClassName());
        // The extra holds the server's whole answer as JSON text, with the coupon itself under
        // Coupon_Info.
        JSONObject coupon = new JSONObject(info.getStringExtra("coupon_info")).getJSONObject("Coupon_Info");
        assertEquals("10% off lunch", coupon.getString("coupon_name"));
        assertEquals("SPRING10", coupon.getString("qr_code"));
    }

    @Test
    public void redeemCountsTheUseAndShowsTheServersMessage() throws Exception {
        CouponInfoActivity info = Robolectric.buildActivity(CouponInfoActivity.class, lookUp("SPRING10")).setup().get();
        assertEquals("10% off lunch", text(info, R.id.coupon_info_name));
        assertEquals("Take 10% off any lunch order.", text(info, R.id.coupon_info_desc).trim());
        // The expiry must read like "Exp: 05 June 2027"; \p{L}+ allows a month name in any
        // language.
        assertTrue(text(info, R.id.coupon_info_expiry).matches("Exp: \\d\\d \\p{L}+ \\d{4}"));
        info.findViewById(R.id.coupon_info_redeem_btn).performClick();
        // The loader dialog has no dialog_message, so this waits until the confirmation dialog
        // replaces it.
        Host.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("10% off lunch redeemed successfully", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        JSONObject c = coupon("901");
        // After this single redeem, coupon 901 must show 4 available and 2 uses by user 101.
        assertEquals(4, c.getInt("total_coupon_available"));
        assertEquals(2, c.getJSONObject("uses").getInt("101"));
        dialog.findViewById(R.id.dialog_coupon_info_ok_btn).performClick();
        // OK on the confirmation closes the info screen.
        assertTrue(info.isFinishing());
    }

    /** PANTRY5 allows one use, none made yet; a screen opened before that use still offers redeem. */
    @Test
    public void refusedRedemptionShowsTheServersMessageAndChangesNothing() throws Exception {
        Intent pantry = lookUp("PANTRY5");
        CouponInfoActivity info = Robolectric.buildActivity(CouponInfoActivity.class, pantry).setup().get();
        // Both screens are built from the same intent before any redeem, so both start with redeem
        // clickable.
        CouponInfoActivity stale = Robolectric.buildActivity(CouponInfoActivity.class, pantry).setup().get();
        info.findViewById(R.id.coupon_info_redeem_btn).performClick();
        Host.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        // A fresh lookup after the one use finds the limit reached, so it shows the limit toast
        // and disables redeem.
        CouponInfoActivity usedUp = Robolectric.buildActivity(CouponInfoActivity.class, lookUp("PANTRY5")).setup().get();
        assertEquals("You can only use this coupon 1 times per user. Please try another code.", ShadowToast.getTextOfLatestToast());
        assertFalse(usedUp.findViewById(R.id.coupon_info_redeem_btn).isClickable());
        assertTrue(stale.findViewById(R.id.coupon_info_redeem_btn).isClickable());
        // The stale screen still sends a redeem, and the server refuses it with its own message.
        stale.findViewById(R.id.coupon_info_redeem_btn).performClick();
        Host.await(() -> "This coupon can only be used once per user".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)); // the loader's, no confirmation
        // Coupon 903 still shows one use by user 101, so the refused attempt changed no count.
        assertEquals(1, coupon("903").getJSONObject("uses").getInt("101"));
    }

    @Test
    public void noCouponsLeftOrUsesOverTheLimitDisableRedeem() throws Exception {
        // FREESOUP has none left and WELCOME2 is over its per-user limit. The info screen judges
        // each one on opening, shows a toast and makes redeem unclickable.
        CouponInfoActivity soldOut = Robolectric.buildActivity(CouponInfoActivity.class, lookUp("FREESOUP")).setup().get();
        assertEquals("There no more available coupons to be redeemed.", ShadowToast.getTextOfLatestToast());
        assertFalse(soldOut.findViewById(R.id.coupon_info_redeem_btn).isClickable());
        CouponInfoActivity overLimit = Robolectric.buildActivity(CouponInfoActivity.class, lookUp("WELCOME2")).setup().get();
        assertEquals("You can only use this coupon 1 times per user. Please try another code.", ShadowToast.getTextOfLatestToast());
        assertFalse(overLimit.findViewById(R.id.coupon_info_redeem_btn).isClickable());
    }

    @Test
    public void pickedCouponShowsItsStatisticsAndChart() throws Exception {
        CouponRedemptionsActivity screen = campaigns();
        Spinner campaigns = screen.findViewById(R.id.spinner1);
        Spinner coupons = screen.findViewById(R.id.SpinnerCoupon);
        assertEquals(3, campaigns.getCount()); // View All and the merchant's two campaigns
        // Index 0 is View All, so index 2 is the second of the merchant's campaigns.
        campaigns.setSelection(2); // Food Bank Drive: PANTRY5, WELCOME2
        Host.await(() -> coupons.getAdapter() != null && coupons.getCount() == 2);
        coupons.setSelection(0);
        // The figures come from a server request made after the coupon is picked, so the test
        // waits for the budget text before reading the other fields.
        Host.await(() -> text(screen, R.id.budget_value).equals("Budget: $ 50.00"));
        assertEquals("8 Clicks", text(screen, R.id.interactionValue));
        assertEquals("$ 0.40", text(screen, R.id.CostValueClicks));
        assertEquals("1", text(screen, R.id.couponRedeemed));
        assertEquals("$ 0.25", text(screen, R.id.CostValueRedeem));
        assertEquals("5.0%", text(screen, R.id.percentageUsag));
        assertEquals("1 CAD", text(screen, R.id.totalSpend));

        // Tapping the chart opens an AlertDialog whose chart container holds the achartengine
        // GraphicalView.
        screen.findViewById(R.id.chart).performClick();
        AlertDialog chart = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pie = chart.findViewById(R.id.chart);
        assertTrue(pie.getChildAt(0) instanceof GraphicalView);

        // Manual input must start ManualCouponActivity from the campaign screen.
        click(screen, "Manual input");
        assertEquals(ManualCouponActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
