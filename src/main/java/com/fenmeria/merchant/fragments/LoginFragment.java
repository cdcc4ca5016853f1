/*
 * Runs a login screen with three paths: email and password, a password-reset request, and a
 * Facebook sign-in button. onClickLogin and onClickForgotPassword check the fields, set type to 1
 * or 2, and send a ParseController request with this fragment as listener. onTaskCompleted reads
 * the JSON reply and uses type to choose what to do: show the reset message, or save the
 * credentials and logged-in user and close the activity. Facebook results come through
 * onActivityResult into callbackManager, which calls the callback registered in onCreateView; that
 * callback only fetches and logs profile fields.
 */
package com.fenmeria.merchant.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.CreateAccount;
import com.fenmeria.merchant.model.account.Login;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.UiHelper;
import com.fenmeria.merchant.utilities.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/*
 ****************************************************************
 Login Screen
 ****************************************************************
 */
public class LoginFragment extends Fragment implements AsyncTaskCompleteListener {
    /**
     * Kind of the last request sent: 1 for login, 2 for password reset. It is set before each
     * ParseController is created, and onTaskCompleted reads it back to choose how to treat the
     * reply.
     */
    private int type = 1;
    private EditText etEmail, etPass;
    private App app;
    private GoogleCloudMessaging gcm;
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Sent as google_id with each login; it stays null until setGCMID stores a value.
     */
    private String regId = null;
    /**
     * Created in onCreateView and fed from onActivityResult; the Facebook button's callback is
     * registered on it.
     */
    private CallbackManager callbackManager;

    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_login_updated, container, false);
        // ADJUST_PAN moves the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The SDK is initialised before the CallbackManager and LoginButton are set up.
        FacebookSdk.sdkInitialize(getContext());
        callbackManager = CallbackManager.Factory.create();


        app = (App) getActivity().getApplication();


        etEmail = view.findViewById(R.id.etemail);
        etPass = view.findViewById(R.id.etpass);
        // Pressing Done on the password keyboard runs the same path as the login button, passing a
        // null view.
        etPass.setOnEditorActionListener((v, actionId, event) -> {
            // Masking with IME_MASK_ACTION keeps only the action bits of actionId before the
            // comparison with DONE.
            if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                onClickLogin(null);
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        LoginButton loginButton = view.findViewById(R.id.login_button);

        loginButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday", "user_friends"));
        // Callback registration
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.v("Message", loginResult.toString());
                // After a successful sign-in, a me request made with the new access token fetches
                // the profile; its callback runs when the reply arrives.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),(object, response) -> {
                        Log.v("LoginActivity", response.toString());
                        // A failed request (no network, for example) gives no profile object
                        if (object == null) return;

                        try {
                            // getString throws JSONException when a field is absent, for example
                            // if email was not granted; the catch only prints it.
                            String email=object.getString("email");
                            String birthday=object.getString("birthday");
                            Log.e("Email", "" + email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email,gender,birthday");
                    request.setParameters(parameters);
                    // The request runs asynchronously, so onSuccess returns before the profile
                    // arrives.
                    request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.v("Cancel", "Cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.v("Error", "" + exception);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Facebook SDK, which dispatches it to the callback registered on
        // the LoginButton; without this call, onSuccess, onCancel and onError never run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /*
     ****************************************************************
     Method to login user with Facebook
     ****************************************************************
     */
    public void onClickFB(View view) {
        etEmail.setText("");
        etPass.setText("");

        Utils.threadPolicy();
    }


    /*
     ****************************************************************
     Method to open signup screen to create new account
     ****************************************************************
     */
    public void onClickCreatAC(View view) {
        startActivity(new Intent(getActivity(), CreateAccount.class));
        // The host activity is finished after CreateAccount starts, so it leaves the back stack.
        Objects.requireNonNull(getActivity()).finish();
    }


    /*
     ****************************************************************
     Method to login user with email and password
     ****************************************************************
     */
    public void onClickLogin(View view) {
        // Both values are trimmed before validation, so leading or trailing spaces in the password
        // are dropped before it is checked and sent.
        String strEmail = etEmail.getText().toString().trim();
        String strPass = etPass.getText().toString().trim();

        // The email is checked first, and the password only when the email passes, so one alert
        // shows at a time and focus moves to the failing field.
        if (!Utils.eMailValidation(strEmail)) {
            app.showAlert(Objects.requireNonNull(getActivity()), "Invalid", "Please Enter Valid Email");
            etEmail.requestFocus();
        } else if (!Utils.passwordValidation(strPass)) {
            app.showAlert(Objects.requireNonNull(getActivity()), "Invalid", "Password must have minimum 6 characters");
            etPass.requestFocus();
        } else {
            // type is set before the request starts, because onTaskCompleted reads it to treat
            // this reply as a login.
            type = 1;
            Map<String, String> params = new HashMap<>();
            params.put("action", "Login");
            params.put("email", strEmail);
            params.put("pass", strPass);
            params.put("google_id", regId);
            // ParseController receives the params with this fragment as listener; the reply comes
            // back through onTaskCompleted or onTaskFailed.
            new ParseController(getActivity(), params, true).setAsyncTaskCompleteListener(this);
        }
    }


    /*
     ****************************************************************
     Method to request a password reset for the entered email
     ****************************************************************
     */
    public void onClickForgotPassword(View view) {
        // The password field is cleared on every reset attempt, whether or not the email is valid.
        etPass.setText("");
        String strEmail = etEmail.getText().toString().trim();
        if (!Utils.eMailValidation(strEmail)) {
            app.showAlert(Objects.requireNonNull(getActivity()), "Invalid", "Please Enter Valid Email");
            etEmail.requestFocus();
        } else {
            type = 2;
            Map<String, String> params = new HashMap<>();
            params.put("action", "ForgotPassword");
            params.put("email", strEmail);
            new ParseController(getActivity(), params, true).setAsyncTaskCompleteListener(this);
        }
    }

    @Override
    public void onTaskCompleted(String strResponce, Dialog dialog) {
        try {
            JSONObject objMain = new JSONObject(strResponce);
            Log.e("objMain", "" + objMain);
            // success is read as a string, and only the exact value "1" counts; any other value
            // shows the server's msg as a failure.
            String strSuccess = objMain.getString("success");
            if (strSuccess.equals("1")) {
                if (type == 2) {
                    app.showAlert(Objects.requireNonNull(getActivity()), "Success", objMain.getString("msg"));
                } else {


                    // Email and password are read again from the fields as they stand when the
                    // reply arrives, then stored in shared preferences.
                    final String strEmail = etEmail.getText().toString().trim();
                    final String strPass = etPass.getText().toString().trim();

                    SharedPrefUtility.getInstance().setUserEmail(getContext(), strEmail);
                    SharedPrefUtility.getInstance().setUserPassword(getContext(), strPass);


                    // The whole reply is parsed again with Gson into Login, and its data is stored
                    // as the logged-in user.
                    Login login = new Gson().fromJson(strResponce, Login.class);

                    SharedPrefUtility.getInstance().setLoggedUser(login.getData(),
                            getActivity(), Objects.requireNonNull(getContext()));


                    UiHelper.showToast(getString(R.string.SUCCESS_LOGIN), getActivity());

                    Objects.requireNonNull(getActivity()).finish();
                }

            } else {
                Log.e("objMain.str", "" + objMain.getString("msg"));
                Log.e("strSuccess", "" + strSuccess);
                // A failed login clears the password so the user has to type it again.
                etPass.setText("");
                app.showAlert(Objects.requireNonNull(getActivity()), "Failed", objMain.getString("msg"));
            }
        } catch (JSONException e) {
            Log.e("JSONException", "" + e);
            e.printStackTrace();
            // A reply that is not JSON, or that lacks success or msg, is shown as the generic
            // try-again error.
            onTaskFailed(getString(R.string.tryagain));
        }

    }


    /*
     ****************************************************************
     Error Response from server and Internet failuer
     ****************************************************************
     */
    @Override
    public void onTaskFailed(String strError) {
        Log.e("TaskFailed", "" + strError);
        app.showAlert(Objects.requireNonNull(getActivity()), "Failed", strError);
    }


    /*
     ****************************************************************
     Method to go back screen
     ****************************************************************
     */
    public void onClickBack(View view) {
        Objects.requireNonNull(getActivity()).finish();
    }


    /*
     ****************************************************************
     Stores the GCM ID for push notifications.
     ****************************************************************
     */

    private void setGCMID(String regId) {
        // Stores the registration id that onClickLogin later sends as google_id.
        this.regId = regId;
    }
}
