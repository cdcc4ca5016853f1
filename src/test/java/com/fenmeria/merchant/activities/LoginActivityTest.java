/*
 * Checks sign-in against the server that Host.start starts. It covers a correct sign-in reached
 * from the splash, a wrong password, and an email the screen rejects before sending anything.
 * AccountTests.signIn fills and submits the form and dialogText reads the dialog's message.
 * Results are read from the session preferences through AccountTests.session and from the server's
 * user record through serverUser.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.AccountTests.dialogText;
import static com.fenmeria.merchant.activities.AccountTests.serverUser;
import static com.fenmeria.merchant.activities.AccountTests.session;
import static com.fenmeria.merchant.activities.AccountTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A2: sign in against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void signInFromSplashStoresSessionAndSplashOpensLocations() throws Exception {
        // The splash's controller is kept so the splash can be paused and resumed after sign-in.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().findViewById(R.id.splash_text_view_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        AutoCompleteTextView apps = login.findViewById(R.id.autoCompleteTextView);
        // Waits until the app-name field's adapter holds two entries, meaning the app list has
        // loaded, before an app name is typed.
        await(() -> apps.getAdapter().getCount() == 2);
        apps.setText("Fenmeria Food Bank");
        signIn(login, "merchant@example.com", "secret123");
        await(login::isFinishing);

        SharedPreferences s = session();
        assertEquals("101", s.getString("userid", null));
        assertEquals("merchant@example.com", s.getString("USER_EMAIL", null));
        // The session keeps the email and the password exactly as typed, as well as the user's
        // name and id.
        assertEquals("secret123", s.getString("USER_PASSWORD", null));
        assertEquals("Maya Fenwick", s.getString("username", null));
        // The server's record for this user now has app_id 12, which comes from the app chosen by
        // name.
        assertEquals("12", serverUser("merchant@example.com").getString("app_id"));
        // Pausing and resuming the splash makes it check the session again, and with a stored
        // session it now opens LocationsActivity.
        splash.pause().resume();
        assertEquals(LocationsActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMsgAndStoresNothing() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        signIn(login, "merchant@example.com", "secret999");
        await(() -> "Invalid email or password".equals(dialogText(android.R.id.message)));
        // The password field is emptied after the refusal.
        assertEquals("", ((EditText) login.findViewById(R.id.etpass)).getText().toString());
        // No preference key at all is written for a refused sign-in.
        assertTrue(session().getAll().isEmpty());
    }

    @Test
    public void malformedEmailIsRefusedBeforeAnyCall() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The email has no domain suffix, which the screen rejects.
        signIn(login, "merchant@example", "secret123");
        assertEquals("Please Enter Valid Email", dialogText(android.R.id.message));
        assertEquals(1, ShadowDialog.getShownDialogs().size()); // no request: ParseController shows its loader first
    }
}
