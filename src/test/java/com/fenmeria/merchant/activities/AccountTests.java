package com.fenmeria.merchant.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the account tests share: waiting for the server's answer, the shown dialog, the session, the server's users. */
public final class AccountTests {
    private AccountTests() {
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
