/*
 * Drives account registration through the app's screens against the server that Host.start starts.
 * It checks the outcome both in the server's state and in the session preferences returned by
 * AccountTests.session. The first test follows the splash's register link and submits the form
 * with fill. It waits for the screen to finish, then signs in with the same credentials to show
 * the new account works. The second test submits an email already on the server and expects the
 * server's message and no change to its data.
 */
package com.fenmeria.merchant.activities;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.AccountTests.dialogText;
import static com.fenmeria.merchant.activities.AccountTests.serverUser;
import static com.fenmeria.merchant.activities.AccountTests.session;
import static com.fenmeria.merchant.activities.AccountTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A3: register against the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the server is up before any screen sends a request.
        Host.start();
    }

    @Test
    public void registerFromSplashAddsUserThatCanSignIn() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.findViewById(R.id.splash_text_view_register).performClick();
        // The register screen is built from the intent the splash actually started, so whatever
        // the splash puts in that intent reaches it.
        CreateAccount register = Robolectric.buildActivity(CreateAccount.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        fill(register, "lena@example.com");
        // The register screen finishing is the sign that the server accepted the registration; the
        // checks below only make sense after it.
        await(register::isFinishing);
        JSONObject user = serverUser("lena@example.com");
        assertEquals("Lena", user.getString("firstName"));
        // The userid stored in the session must be the id the server gave the new account.
        assertEquals(user.getString("id"), session().getString("userid", null));

        // Clearing and committing synchronously empties the session, so any userid seen after
        // sign-in can only come from that sign-in.
        session().edit().clear().commit();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        signIn(login, "lena@example.com", "lena-pass");
        await(login::isFinishing);
        assertEquals(user.getString("id"), session().getString("userid", null));
    }

    @Test
    public void takenEmailGetsServerMsgAndAddsNoUser() throws Exception {
        CreateAccount register = Robolectric.setupActivity(CreateAccount.class);
        fill(register, "events@example.com");
        await(() -> "This email is already registered".equals(dialogText(android.R.id.message)));
        // The existing account keeps its own first name, so the refused form, which sends a
        // different first name, overwrote nothing.
        assertEquals("Omar", serverUser("events@example.com").getString("firstName"));
        assertFalse(session().contains("userid"));
        // The server's users array still holds exactly two entries, so the duplicate email added
        // no account.
        assertEquals(2, new JSONObject(Host.call("/__state")).getJSONArray("users").length());
    }

    /** Fills the form and sends it with the keyboard's Done on the phone field. */
    private static void fill(CreateAccount register, String email) {
        ((EditText) register.findViewById(R.id.etfname)).setText("Lena");
        ((EditText) register.findViewById(R.id.etlname)).setText("Marsh");
        ((EditText) register.findViewById(R.id.etemail)).setText(email);
        ((EditText) register.findViewById(R.id.etpass)).setText("lena-pass");
        ((EditText) register.findViewById(R.id.etcpass)).setText("lena-pass");
        ((EditText) register.findViewById(R.id.etphone)).setText("4165550177");
        ((EditText) register.findViewById(R.id.etphone)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
