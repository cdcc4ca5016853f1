/*
 * Runs the merchant sign-in screen: onCreate wires the password field, the visibility toggle and a
 * Facebook login button, then calls fetchAppIds, which fills a dropdown with app titles from the
 * server and keeps the raw array. onClickLogin maps the chosen title back to an app id through
 * getAppIdFromName, validates email and password, and posts the form with ParseController. The
 * reply comes back in onTaskCompleted. On success it stores the credentials and user, subscribes
 * to a messaging topic named by the user id and closes the screen; failures end in showAlert. The
 * type field tells onTaskCompleted which kind of reply to expect.
 */
package com.fenmeria.merchant.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.fenmeria.merchant.App;
import com.fenmeria.merchant.AppController;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.model.account.Login;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.Constant;
import com.fenmeria.merchant.utilities.LocalFile;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.UiHelper;
import com.fenmeria.merchant.utilities.UpdateProvider;
import com.fenmeria.merchant.utilities.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements AsyncTaskCompleteListener {

    /**
     * Receives the results forwarded from onActivityResult and routes them to the callback
     * registered on the Facebook login button.
     */
    private CallbackManager callbackManager;
    private ImageView passwordVisibility;
    private EditText etEmail, etPass;
    /**
     * Reply kind read by onTaskCompleted: 2 shows the server message only, and any other value is
     * handled as a login; onClickLogin resets it to 1 before each request.
     */
    private int type = 1;
    private GoogleCloudMessaging gcm;
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Sent as google_id with every login request; it is assigned only through setGCMID and is null
     * before that runs.
     */
    private String regId = null;
    private AutoCompleteTextView autocompleteTV;

    /**
     * Titles shown in the dropdown; the adapter built in onCreate wraps this same list, so
     * fetchAppIds appends to it rather than replacing it.
     */
    private ArrayList<String> appIdDropdownArray = new ArrayList<>();
    /**
     * Last server array of apps, each object holding title and app_id; getAppIdFromName searches
     * it to turn a chosen title into an id.
     */
    JSONArray appIdsArray = new JSONArray();
    private App app;
    /**
     * Created at the end of onCreate and used by onClickLogin to store the selected app id.
     */
    LocalFile localFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login_updated);

        callbackManager = CallbackManager.Factory.create();

        UpdateProvider.updateAndroidSecurityProvider(this, this);

        // Initialize NetworkManager USING Singleton pattern
        NetworkManager.getInstance(this);

        // Create a new ArrayAdapter for the dropdown
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_text, appIdDropdownArray);

        autocompleteTV = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        autocompleteTV.setAdapter(adapter);

        etEmail = (EditText) findViewById(R.id.etemail);
        etPass = (EditText) findViewById(R.id.etpass);
        passwordVisibility = findViewById(R.id.passwordVisibilityToggle);
        etPass.setOnEditorActionListener((v, actionid, event) -> {
            // The mask strips flag bits from actionid so only the action part is compared, so Done
            // with extra flags still matches; returning false keeps the default Done handling,
            // which hides the keyboard.
            if ((actionid & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                // Passes null because onClickLogin never reads its View argument.
                onClickLogin(null);
            }
            return false;
        });

        // The identity comparison below works because PasswordTransformationMethod.getInstance
        // returns one shared instance each time.
        passwordVisibility.setOnClickListener(v -> {
            // Check the current transformation method of etPass
            if (etPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                // If currently hiding password, show the password and change icon to 'hide'
                etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordVisibility.setImageResource(R.drawable.ic_eye_hide);
            } else {
                // If currently showing password, hide it and change icon to 'show'
                etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordVisibility.setImageResource(R.drawable.ic_eye);
            }
            // Ensure the cursor stays in the correct place after changing the input type
            etPass.setSelection(etPass.getText().length());
        });
        // Set up the login button
        LoginButton loginButton = (LoginButton) findViewById(R.id.login_button);
        // The Graph fields requested in onSuccess, such as email and birthday, are only returned
        // when these permissions are granted.
        loginButton.setReadPermissions(Arrays.asList(
                "public_profile", "email", "user_birthday", "user_friends"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.v("Message", loginResult.toString());
                // Asks the Graph API for the signed-in user's profile; the reply arrives
                // asynchronously in the lambda once executeAsync runs.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (jsonObject, response) -> {

                            Log.v("LoginActivity", response.toString());

                            try {
                                // getString throws JSONException when a key is absent, for example
                                // when the user declined the email or birthday permission, so the
                                // catch also covers missing fields.
                                String email = jsonObject.getString("email");
                                jsonObject.getString("birthday");

                                Log.e("Email", "" + email);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                // Cancelled and failed Facebook logins only log; the form is left as it is.
                Log.v("Cancel", "Cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.v("Cancel", "Cancel");
            }
        });

        fetchAppIds();

        localFile = new LocalFile(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what lets the Facebook login result reach the callback registered in
        // onCreate; without it onSuccess would never be called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickFB(View v) {
        // Empties both credential fields before the Facebook flow.
        etEmail.setText("");
        etPass.setText("");
        Utils.threadPolicy();
    }

    public void onClickCreatAC(View v) {

        Intent intent = new Intent(LoginActivity.this,
                CreateAccount.class);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from account creation
        // does not return here.
        finish();
    }

    /**
     * Loads the app list for the dropdown. An empty or literal "null" reply is only logged; on a
     * JSONException, titles read before the bad entry stay in the list.
     */
    void fetchAppIds() {
        Map<String, String> data = new HashMap<>();
        data.put("action", "GetAllApps");

        String url = "https://merchant.example/webapiMerchant/MerchantAppWebService.php";

        // Send the request to the server using NetworkManager
        final NetworkManager networkManager = NetworkManager.getInstance();
        networkManager.somePostRequestReturningString(data, url,
                result -> {
                    if (!result.isEmpty() && !result.equals("null")) {
                        try {
                            // Replaces the previous array, so getAppIdFromName searches the latest
                            // reply.
                            appIdsArray = new JSONArray(result);

                            for (int i = 0; i < appIdsArray.length(); i++) {
                                JSONObject jsonObject = appIdsArray.getJSONObject(i);

                                String appTitle = jsonObject.getString("title");

                                appIdDropdownArray.add(appTitle);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("Awwwwww","No Result");
                    }
                });
    }

    /**
     * Linear search of appIdsArray by exact, case-sensitive title, where the first match wins when
     * titles repeat. Returns an empty string when nothing matches, when the fetch has not yet
     * filled the array, or when an entry lacks title or app_id; a title typed in different case
     * also yields "".
     */
    String getAppIdFromName(String appName) {
        String appId = "";

        try {
            for (int i = 0; i < appIdsArray.length(); i++) {
                JSONObject jsonObject = appIdsArray.getJSONObject(i);

                String appTitle = jsonObject.getString("title");

                if (appTitle.equals(appName)) {
                    appId = jsonObject.getString("app_id");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return appId;
    }

    public void onClickLogin(View v) {
        String email = etEmail.getText().toString().trim();
        String pass = etPass.getText().toString().trim(); // Get password
        // The dropdown text is not trimmed, unlike email and password, so a trailing space makes
        // getAppIdFromName find no match.
        String appName = autocompleteTV.getText().toString();
        String appId =  getAppIdFromName(appName);

        Log.i("App: ", "App: " + appName);
        Log.i("App Id: ", "App Id: " + appId);

        // The app id is stored before validation, so it is saved even when the form is rejected
        // below.
        localFile.putKeyAppId(appId);
        // The checks run in order and stop at the first failure, which focuses the field to
        // correct; the password rule itself lives in Utils.passwordValidation.
        if (!Utils.eMailValidation(email)) {
            showAlert(this, "Invalid", "Please Enter Valid Email");
            etEmail.requestFocus();
        } else if (!Utils.passwordValidation(pass)) {
            showAlert(this, "Invalid", "Password must have minimum 6 characters");
            etPass.requestFocus();
        } else {
            String deviceId = Constant.getDeviceId();
            // Reset so that onTaskCompleted handles the reply as a login.
            type = 1;
            Map<String, String> data = new HashMap<>();
            data.put("action", "Login");
            data.put("email", email);
            data.put("pass", pass);
            data.put("google_id", regId);
            data.put("app_version", AppController.getInstance().getAppVersion());
            data.put("device_id", deviceId);
            data.put("device_name", Constant.DEVICE_NAME);
            data.put("app_id", appId);

            // Hands the field map to ParseController; because this activity implements
            // AsyncTaskCompleteListener, the reply is handled in onTaskCompleted or onTaskFailed.
            new ParseController(LoginActivity.this, data, true);
        }
    }

    public void onClickForgotPassword(View v) {
        forgotPass();
    }

    private void forgotPass() {
        Intent intForgetPass = new Intent(LoginActivity.this, ForgotPassActivity.class);
        startActivity(intForgetPass);
    }

    @Override
    public void onTaskCompleted(String response, Dialog progressDialog) {
        try {
            JSONObject objMain = new JSONObject(response);
            Log.e("objMain", "" + objMain);
            String strSuccess = objMain.getString("success");
            Log.e("strSuccess", "" + strSuccess);

            if (strSuccess.equals("1")) {
                Log.e("Type", "" + type);
                if (type == 2) {
                    String message = objMain.getString("msg");
                    showAlert(this, "Success", message);
                } else {
                    // Email and password are read again from the fields when the reply arrives
                    // rather than taken from the request, so the stored values are whatever the
                    // fields hold now.
                    String email = etEmail.getText().toString().trim();
                    String pass = etPass.getText().toString().trim();

                    SharedPrefUtility.getInstance().setUserEmail(this, email);
                    SharedPrefUtility.getInstance().setUserPassword(this, pass);


                    // The same response string is mapped onto Login with Gson to get the user
                    // record stored below.
                    Login login = new Gson().fromJson(response, Login.class);
                    SharedPrefUtility.getInstance().setLoggedUser(login.getData(), this, this);

                    String toastMsg = getString(R.string.SUCCESS_LOGIN);
                    UiHelper.showToast(toastMsg, this);

                    // The user id becomes the messaging topic, so pushes sent to that topic reach
                    // this device.
                    String topic = login.getData().getId();

                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    // Closing the screen returns to the previous activity in the back stack.
                    finish();
                }
            } else {
                // A rejected login clears only the password; the email stays in its field.
                etPass.setText("");
                Log.e("Failed... ", "" + objMain.getString("msg"));
                showAlert(this, "Failed" /* Title */, objMain.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onTaskFailed(getString(R.string.tryagain));
        }
    }

    @Override
    public void onTaskFailed(String response) {
        Log.e("Failed... ", "" + response);
        showAlert(this, "Failed" /* Title */, response);

    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Registers with GoogleCloudMessaging off the main thread, since register performs blocking
     * network I/O. On success the id reaches regId through setGCMID; on IOException regId is left
     * unchanged and only the returned message differs.
     */
    private void registerInBackground() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg;
                try {
                    // The client is created on first use and reused on later calls.
                    if (gcm == null)
                        gcm = GoogleCloudMessaging.getInstance(LoginActivity.this);

                    regId = gcm.register(SENDER_ID);
                    setGCMID(regId);
                    msg = "You will now get updates and latest deals.";
                } catch (IOException ex) {
                    ex.printStackTrace();
                    msg = "You will not get updates and latest deals";
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                super.onPostExecute(msg);
            }
        }.execute();

    }

    /**
     * Both buttons only dismiss the dialog; neither triggers a follow-up action.
     */
    void showAlert(Context context, String title, String message) {

        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void setGCMID(String regId) {
        this.regId = regId;
    }

    /**
     * Installs or updates the security provider through Google Play services; installIfNeeded
     * blocks until it finishes. A repairable error builds the Play services error dialog for
     * callingActivity, and an unavailable service is only logged.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            // Show the default Google Play Services error dialog which prompts the user to update, enable, and/or unlock Google Play Services
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }
}
