/*
 * Opens the proxy orders screen after entering a location's pass-key on the orders list. It checks
 * that loading the screen's Compose list makes no network request from the main thread, and that
 * tapping a row starts a view intent for a PDF preview. A replacement default ProxySelector
 * records each URI that is selected on the test's thread, since java.net URL connections consult
 * the default selector before connecting. The static helpers compose and clickable locate the
 * Compose root and a clickable node by its text.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.orders.activities.OrdersScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.orders.activities.OrdersTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** Issue 5, O11: ProxyOrdersActivity, opened from the orders list after the location's pass-key. */
@RunWith(RobolectricTestRunner.class)
public class ProxyOrdersTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        idle(10); // answers still on their way land in this test, not in the next one's looper
    }

    @Test
    public void proxyTapOpensItsPreview() throws Exception {
        OrdersActivity orders = openOrders("Kensington Food Bank");
        OrdersTest.enterPassKey(orders, "8765");
        List<String> fromMain = new ArrayList<>(); // the addresses the main thread goes to the network for
        Thread main = Thread.currentThread();
        ProxySelector system = ProxySelector.getDefault();
        // The selector hands every request on to the saved one, so connections proceed as usual;
        // connectFailed ignores failures.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (Thread.currentThread() == main) fromMain.add(uri.toString());
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        ProxyOrdersActivity proxies = Robolectric.buildActivity(ProxyOrdersActivity.class,
                started(orders)).setup().get();
        RootForTest root = compose(proxies.getWindow().getDecorView());
        // Waits for the row to appear while the recording selector is still installed, so the
        // whole load is observed.
        until(() -> clickable(root.getSemanticsOwner().getRootSemanticsNode(), "Ben Chen") != null);
        // The selector is restored before the assertions.
        ProxySelector.setDefault(system);
        // An empty list means every request went out from another thread.
        assertEquals(List.of(), fromMain);
        assertNotNull(clickable(root.getSemanticsOwner().getRootSemanticsNode(), "Ben Chen"));
        AccessibilityAction<?> click = clickable(root.getSemanticsOwner().getRootSemanticsNode(), "Rosa Martin");
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        Intent view = shadowOf(proxies).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The preview address carries the proxy, location and user ids as query parameters.
        assertEquals("https://portal.example/home/previewProxyPdf?proxy_id=702&location_id=202&user_id=1503",
                view.getDataString());
    }

    static RootForTest compose(View view) {
        // Depth first; the first RootForTest found wins, and null is returned when the tree has
        // none.
        if (view instanceof RootForTest) return (RootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = compose(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The click action of the (merged) node that shows this text. */
    static AccessibilityAction<?> clickable(SemanticsNode node, String text) {
        // A missing property yields null instead of throwing.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        // getRootSemanticsNode gives the merged tree, where a clickable row absorbs its children's
        // text. texts.toString() joins the entries, so a substring of any entry matches.
        if (click != null && texts != null && texts.toString().contains(text)) return click;
        for (SemanticsNode child : node.getChildren()) {
            AccessibilityAction<?> found = clickable(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
