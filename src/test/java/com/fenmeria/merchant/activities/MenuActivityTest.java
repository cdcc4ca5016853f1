/*
 * Drives the settings menu against the local test host. The first test reaches the menu through
 * the locations toolbar and follows its rows to the profile screen, to two portal info pages and
 * to the contact web page. The second test taps logout. Each screen is built by hand from the
 * Intent the previous one recorded, read with shadowOf(...).getNextStartedActivity(). setUp fills
 * the session preferences before any activity exists, because the screens read the signed-in
 * merchant from them.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.activities.AccountTests.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;
import com.fenmeria.merchant.orders.Service.CheckNewOrderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A5: the settings menu opened from the locations toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Before
    public void setUp() throws Exception {
        // The host has to run before any activity is built, so the screens' network calls have
        // somewhere to go.
        Host.start();
        // commit writes synchronously, unlike apply, so the values are already stored when the
        // first activity reads the session.
        session().edit().putString("userid", "101").putString("usertype", "2").putString("firstname", "Maya")
                .putString("email", "merchant@example.com").putString("companyName", "Fenmeria Foods").commit();
    }

    @Test
    public void menuFromLocationsShowsProfileAndPortalPages() {
        LocationsActivity locations = Robolectric.setupActivity(LocationsActivity.class);
        Toolbar toolbar = locations.findViewById(R.id.toolbar);
        // The navigation button is found by its type rather than by an id, so every ImageButton
        // child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                shadowOf(locations).getNextStartedActivity()).setup().get();
        ListView list = menu.findViewById(R.id.account_setting_lv);
        // The click helper depends on these row positions: 0 is the profile, 1 and 3 are info
        // pages, 5 is contact and 6 is logout, the last of seven.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Logout", list.getAdapter().getItem(6));

        AccountInfoActivity profile = Robolectric.buildActivity(AccountInfoActivity.class, click(menu, 0)).setup().get();
        assertEquals("Maya", ((TextView) profile.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("Fenmeria Foods", ((TextView) profile.findViewById(R.id.tv_company_name)).getText().toString());

        // Each pair holds a row position as a string, parsed back for click, and the address that
        // the info page's link must open.
        String[][] pages = {{"1", "https://portal.example/userboard/my_team"},
                {"3", "https://portal.example/userboard/bank_account"}};
        for (String[] page : pages) {
            InfoActivity info = Robolectric.buildActivity(InfoActivity.class, click(menu, Integer.parseInt(page[0])))
                    .setup().get();
            // The link starts a further activity, and loadedUrl replays that intent to see what
            // its WebView loads.
            info.findViewById(R.id.tv_link).performClick();
            assertEquals(page[1], loadedUrl(shadowOf(info).getNextStartedActivity()));
        }
        // The contact row starts the web view screen directly, with no info page in between.
        assertEquals("https://portal.example/contact", loadedUrl(click(menu, 5)));
    }

    @Test
    public void logoutClearsSessionStopsOrderServiceAndShowsSplashButtons() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        Intent next = click(menu, 6);
        // Logout empties the whole session file, not only the user id.
        assertTrue(session().getAll().isEmpty());
        assertTrue(menu.isFinishing());
        // The stop request is recorded on the application's shadow, so it is read from there
        // rather than from the menu activity.
        assertEquals(CheckNewOrderService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Masking limits the check to the two task flags, which together clear the back stack; any
        // other flags on the intent do not affect the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, next).setup().get();
        // With the session emptied, the splash screen has to show its session layout instead of
        // moving on.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.sessionMenageLayout).getVisibility());
    }

    /**
     * Builds the row view for the position and clicks it, with the position also used as the id,
     * then returns the intent the menu started, or null if it started none.
     */
    private static Intent click(MenuActivity menu, int position) {
        ListView list = menu.findViewById(R.id.account_setting_lv);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Opens the web view screen with the intent and returns the URL its WebView loaded. */
    private static String loadedUrl(Intent intent) {
        // setup runs the activity through create, start and resume, so the WebView has already
        // been asked to load before its shadow is read.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
