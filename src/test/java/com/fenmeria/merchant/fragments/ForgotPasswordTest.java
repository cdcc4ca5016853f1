/*
 * Runs the forgot-password flow against the stub server that Host starts. A contact entered on the
 * forgot screen and confirmed in a dialog makes the server issue a PIN, and the PIN screen
 * compares what is typed with it; a match shows ForgotPasswordFragment. The helpers send, askCode
 * and enterPin stand for the user's steps, shown reads which fragment sits in the container, and
 * serverPin reads the issued PIN from /__state. Other tests cover a wrong PIN, resend after the
 * timer, an unknown contact, and leaving the PIN screen by its back button, the system back or a
 * Facebook sign-in.
 */
package com.fenmeria.merchant.fragments;

import static com.fenmeria.merchant.host.Host.await;
import static com.fenmeria.merchant.activities.AccountTests.dialogText;
import static com.fenmeria.merchant.activities.AccountTests.session;
import static com.fenmeria.merchant.activities.AccountTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ForgotPassActivity;
import com.fenmeria.merchant.activities.LoginActivity;
import com.fenmeria.merchant.host.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;

/** A4: forgot password, a code by e-mail or phone checked on the PIN screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() throws Exception {
        // Host.start resets the stub server when it already answers, or starts it otherwise, so
        // each test begins from the server's reset state.
        Host.start();
    }

    @Test
    public void codeByEmailFromSignInIsAcceptedOnPinScreen() throws Exception {
        // Starts at sign-in so the forgot-password link's route is checked too; the forgot
        // activity is built from the intent that link started.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_forgot_pass).performClick();
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        forgot.findViewById(R.id.change_txt).performClick();
        askCode(forgot, "merchant@example.com");
        // Typing the PIN the server holds for account 101 gives an exact match.
        enterPin(forgot, serverPin());
        assertTrue(shown(forgot) instanceof ForgotPasswordFragment);
    }

    @Test
    public void byPhoneAnotherPinIsRefusedAndResendGivesNewCode() throws Exception {
        ForgotPassActivity forgot = Robolectric.setupActivity(ForgotPassActivity.class);
        PinCodeFragment pin = askCode(forgot, "416-555-0101");
        String first = serverPin();
        // The typed code always differs from the issued one: 0000 is typed unless the issued PIN
        // is 0000, in which case 1111 is typed.
        enterPin(forgot, first.equals("0000") ? "1111" : "0000");
        assertEquals("Verification failed.", dialogText(R.id.alertTxt));
        assertTrue(shown(forgot) instanceof PinCodeFragment);

        // Resend is pressed only after 120 seconds of looper time have passed, letting the PIN
        // screen's timer run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        forgot.findViewById(R.id.resend_btn).performClick();
        // The fragment's pinCode field changes once the new code arrives; waiting on it keeps
        // /__state from being read before the server has issued the fresh PIN.
        await(() -> !first.equals(pin.pinCode));
        String fresh = serverPin();
        assertEquals(fresh, pin.pinCode);
        enterPin(forgot, fresh);
        assertTrue(shown(forgot) instanceof ForgotPasswordFragment);
    }

    @Test
    public void unknownContactGetsServerMsg() throws Exception {
        ForgotPassActivity forgot = Robolectric.setupActivity(ForgotPassActivity.class);
        // This number has no account on the stub server, so the server's own message appears in
        // the alert dialog and the contact screen stays.
        send(forgot, "4165550000");
        await(() -> "No account found for 4165550000".equals(dialogText(R.id.alertTxt)));
        assertTrue(shown(forgot) instanceof ForgotPasswordFragment);
    }

    @Test
    public void backFromPinScreenSignsInThroughLoginFragment() throws Exception {
        ForgotPassActivity forgot = Robolectric.setupActivity(ForgotPassActivity.class);
        askCode(forgot, "4165550101");
        // The PIN screen's back button leads to the sign-in fragment inside the same activity
        // instead of closing it.
        forgot.findViewById(R.id.back_btn).performClick();
        await(() -> shown(forgot) instanceof LoginFragment);
        signIn(forgot, "merchant@example.com", "secret123");
        // A successful sign-in finishes the activity, and the session preferences then hold userid
        // 101.
        await(forgot::isFinishing);
        assertEquals("101", session().getString("userid", null));
    }

    @Test
    public void systemBackFromPinScreenBeforeTheTimerEndsClosesIt() throws Exception {
        ActivityController<ForgotPassActivity> forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup();
        askCode(forgot.get(), "4165550101");
        // System back, pressed while the PIN timer still runs, finishes the whole activity.
        forgot.get().onBackPressed();
        assertTrue(forgot.get().isFinishing());
        // The activity is taken through pause, stop and destroy before the clock advances 120
        // seconds, so the timer's pending callbacks fire after the activity is gone.
        forgot.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
    }

    @Test
    public void facebookSignInWhoseProfileRequestFailsStaysOnSignIn() throws Exception {
        ForgotPassActivity forgot = Robolectric.setupActivity(ForgotPassActivity.class);
        askCode(forgot, "4165550101");
        forgot.findViewById(R.id.back_btn).performClick();
        await(() -> shown(forgot) instanceof LoginFragment);
        Set<String> email = Collections.singleton("email");
        // A Facebook login result is built by hand: a request for the email permission and a token
        // granting it, wrapped under the key the Facebook login fragment uses for its result.
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, email,
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth-1");
        AccessToken token = new AccessToken("token-1", FacebookSdk.getApplicationId(), "user-1", email, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Intent result = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                LoginClient.Result.Companion.createTokenResult(request, token));
        // The result goes to the shown fragment with the Facebook SDK's login request code and
        // RESULT_OK, as if the Facebook screen had returned.
        shown(forgot).onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, result);
        await(() -> !ShadowLog.getLogsForTag("LoginActivity").isEmpty()); // the profile request has failed: no network here
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(forgot) instanceof LoginFragment);
        // Clears any current Facebook access token so it cannot carry into later tests.
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Types the contact, presses submit, and confirms with the yes button of the latest dialog;
     * the server's answer then arrives on the main looper.
     */
    private static void send(ForgotPassActivity forgot, String contact) {
        ((EditText) forgot.findViewById(R.id.input_phone_email)).setText(contact);
        forgot.findViewById(R.id.submit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
    }

    /**
     * Sends the contact and keeps running the looper until the PIN fragment is shown; the fragment
     * is returned so a test can read its pinCode field.
     */
    private static PinCodeFragment askCode(ForgotPassActivity forgot, String contact) throws Exception {
        send(forgot, contact);
        await(() -> shown(forgot) instanceof PinCodeFragment);
        return (PinCodeFragment) shown(forgot);
    }

    /**
     * Focus is set on the PIN field before the text goes in, and the looper is idled afterwards so
     * work posted by the text change runs before the caller asserts.
     */
    private static void enterPin(ForgotPassActivity forgot, String code) {
        PinEntryEditText entry = forgot.findViewById(R.id.txt_pin_entry);
        shadowOf(forgot).setCurrentFocus(entry);
        entry.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the fragment currently held in the container view where the activity shows its
     * screens; it is null when none is there.
     */
    private static Fragment shown(ForgotPassActivity forgot) {
        return forgot.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The stub server's /__state JSON keeps issued PINs under pins by account id; the contacts
     * these tests use belong to account 101.
     */
    private static String serverPin() throws Exception {
        return new JSONObject(Host.call("/__state")).getJSONObject("pins").getString("101");
    }
}
