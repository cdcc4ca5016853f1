package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the account tests share: waiting for the server's answer, the shown dialog, the session, the server's users. */
public final class AccountTests {
    private AccountTests() {
    }

    /** Idles the main looper in steps, with short real sleeps, until done holds (at most ~10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The text of the view id in the last dialog shown, or null. */
    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    public static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE);
    }

    /** Fills the sign-in form (LoginActivity's or LoginFragment's layout) and taps Login. */
    public static void signIn(Activity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.etemail)).setText(email);
        ((EditText) screen.findViewById(R.id.etpass)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
    }

    /** The server's user with this e-mail, or null. */
    public static JSONObject serverUser(String email) throws Exception {
        JSONArray users = new JSONObject(Host.call("/__state")).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equals(email)) return users.getJSONObject(i);
        }
        return null;
    }
}
