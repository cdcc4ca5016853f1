/*
 * Checks printer settings end to end: it opens them from the settings menu, picks options on the
 * Compose-based settings screen by their visible text, then prints a receipt from an order to see
 * that the saved connection is used. The Printers shadows in @Config replace USB output and print
 * jobs. click works without a Compose test rule: it walks each window's views to a Compose root,
 * searches that root's semantics tree, and invokes the onClick action it finds. The saved choices
 * are read back from the "merchantapp" preferences under printerSetting and printerConnectionMode.
 */
package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.activities.OrderDetailActivity;
import com.fenmeria.merchant.orders.activities.Printers;
import com.fenmeria.merchant.orders.activities.ReceiptPrintTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.jvm.functions.Function0;

import static androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull;

/** P3: printer settings from the settings menu; Save stores them and the next print follows them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Printers.UsbOut.class, Printers.PrintJobs.class})
public class PrinterSettingsTest {

    @Test
    public void savedPrinterAndConnectionModeAreStoredAndTheNextPrintFollowsThem() throws Exception {
        // The host, the user id and the location id must all be in place before the menu is built.
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("merchantapp", Context.MODE_PRIVATE);
        prefs.edit().putString("userid", "101").commit();
        app.getSharedPreferences("locationSaveData", Context.MODE_PRIVATE).edit().putString("locationId", "201").commit();

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView items = menu.findViewById(R.id.account_setting_lv);
        // Row 4 of the settings menu opens printer settings.
        items.performItemClick(items.getAdapter().getView(4, null, items), 4, 4);
        PrinterSettingsActivity settings = Robolectric.buildActivity(PrinterSettingsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // The order matters: each of the first six texts either opens a dropdown or picks from the
        // one just opened, and Save comes last.
        for (String text : new String[]{"Standard Printer", "Printer 2", "USB", "Bluetooth", "80x80 mm", "58x40 mm", "Save"}) {
            click(text);
        }
        assertEquals("Printer 2", prefs.getString("printerSetting", null));
        assertEquals("Bluetooth", prefs.getString("printerConnectionMode", null));
        assertEquals("Printer setting saved", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        // A connected device that is no imaging one: only Printer 2's Bluetooth connection picks it.
        Printers.pairBluetooth(0x1F00, true);
        OrderDetailActivity detail = ReceiptPrintTest.openFromList(R.id.printer_btn);
        // The detail screen finishes once printing is done, so the test idles until then before
        // checking what the Bluetooth output received.
        Printers.idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        ReceiptPrintTest.assertReceipt(Printers.bluetooth);
    }

    /** Runs the click action of the Compose node showing the text, or of its nearest clickable ancestor, in any window. */
    static void click(String text) {
        // Every window is searched because an open dropdown is its own window, separate from the
        // activity's.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            Function0<Boolean> action = find(window, text);
            if (action != null) {
                action.invoke();
                // An open menu's popup keeps posting frames, so the looper never idles: run a bounded number of tasks.
                ShadowLooper looper = shadowOf(Looper.getMainLooper());
                for (int i = 0; i < 2000 && !looper.isIdle(); i++) looper.runOneTask();
                return;
            }
        }
        // Reached when no window shows the text on a node that has a clickable ancestor.
        throw new AssertionError("nothing shows " + text);
    }

    private static Function0<Boolean> find(View view, String text) {
        // Compose hosts implement RootForTest. Their unmerged tree is searched so that each node's
        // own text and actions stay separate.
        if (view instanceof RootForTest) {
            return find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), null, text);
        }
        // A view that is not a ViewGroup has no children, so the loop ends at once and null is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Function0<Boolean> action = find(((ViewGroup) view).getChildAt(i), text);
            if (action != null) return action;
        }
        return null;
    }

    // clickable carries the nearest clickable ancestor down the recursion, and any node with its
    // own onClick replaces it. A text match with no clickable ancestor returns null, so the search
    // goes on among siblings.
    private static Function0<Boolean> find(SemanticsNode node, Function0<Boolean> clickable, String text) {
        SemanticsConfiguration config = node.getConfig();
        AccessibilityAction<Function0<Boolean>> onClick = getOrNull(config, SemanticsActions.INSTANCE.getOnClick());
        if (onClick != null) clickable = onClick.getAction();
        List<AnnotatedString> texts = getOrNull(config, SemanticsProperties.INSTANCE.getText());
        AnnotatedString field = getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        // The match must be exact, against either an entry in the text list or the content of an
        // editable field; the && pairs bind before the ||.
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))
                || field != null && field.getText().equals(text)) {
            return clickable;
        }
        for (SemanticsNode child : node.getChildren()) {
            Function0<Boolean> action = find(child, clickable, text);
            if (action != null) return action;
        }
        return null;
    }
}
