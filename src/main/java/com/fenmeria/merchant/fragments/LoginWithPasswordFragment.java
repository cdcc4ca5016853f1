/*
 * Asks for a password for a driver id passed in the arguments and logs in through NetworkLoader.
 * The login button checks the password length, hides the keyboard, sends the id, password, app
 * version and device details, and shows the spinner. The reply comes back to this fragment as a
 * DownloadResponse. An array reply is saved through LocalFile and opens OrdersActivity; an error,
 * or a reply that cannot be read, hides the spinner and shows a dialog. The forgot-password link
 * swaps the container to ForgotPasswordFragment.
 */
package com.fenmeria.merchant.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmeria.merchant.AppController;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.utilities.Constant;
import com.fenmeria.merchant.utilities.LocalFile;
import com.fenmeria.merchant.utilities.NetworkLoader;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginWithPasswordFragment extends Fragment implements View.OnClickListener, com.fenmeria.merchant.orders.interfaces.DownloadResponse {

    EditText password;
    Button loginBtn;
    TextInputLayout input_layout_password;
    TextView forgotPass;
    /**
     * Read from the Driver_Id argument in onCreate and sent as id on login; it stays null when no
     * arguments were set.
     */
    String  driverId;
    /**
     * Shown when a login request is sent, and hidden again only by errorResponse.
     */
    SpinKitView spinKitView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {

            driverId = bundle.getString("Driver_Id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_with_password, container, false);

        // Keeps the keyboard hidden when the screen first appears.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        initViews(view);
        initListeners(view);

        return view;
    }

    private void initViews(View view) {
        password = view.findViewById(R.id.input_password);
        loginBtn = view.findViewById(R.id.loginBtn);
        input_layout_password = view.findViewById(R.id.input_layout_password);
        spinKitView = view.findViewById(R.id.spin_kit);
        // The Circle style supplies the spinner's animated drawable.
        Circle circle = new Circle();

        spinKitView.setIndeterminateDrawable(circle);
        forgotPass = view.findViewById(R.id.forgotPassTxt);


    }


    public void initListeners(View view) {
        loginBtn.setOnClickListener(this);
        forgotPass.setOnClickListener(this);

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit resets the password error, so a validation message goes away once the
                // user starts typing.
                input_layout_password.setError("");
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.loginBtn) {
            // The password is passed untrimmed, so spaces count toward its length.
            loginUser(password.getText().toString(), driverId);
        } else if (id == R.id.forgotPassTxt) {
            forgotPass();
        }
    }

    private void forgotPass() {
        // getFragmentManager returns null when the fragment is not attached, and the swap is then
        // skipped.
        FragmentManager fmanager = getFragmentManager();
        ForgotPasswordFragment forScreen = new ForgotPasswordFragment();
        if (fmanager != null) {
            // replace is committed without addToBackStack, so Back does not return to this screen.
            fmanager.beginTransaction().replace(R.id.container, forScreen)
                    .commit();
        }

    }

    private void loginUser(String pass, String driverId) {
        // Empty input and short input get separate messages; for example "abc" has length 3 and
        // gets the four-character message, while "abcd" is sent.
        if (pass.isEmpty()) {
            input_layout_password.setError("Please provide the Password first.");
        } else if (pass.length() < 4) {
            input_layout_password.setError("Password should be minimum of 4 characters.");
        } else {
            String deviceId = Constant.getDeviceId();
            hideSoftKeyboard();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", driverId);
            hashMap.put("password", pass);
            hashMap.put("app_version", AppController.getInstance().getAppVersion());
            hashMap.put("device_name", Constant.DEVICE_NAME);
            hashMap.put("device_id", deviceId);

            Log.d("Verfication_ID", driverId);

            // NetworkLoader reports back to this fragment through successResponse or
            // errorResponse.
            NetworkLoader networkLoader = new NetworkLoader(getActivity(), hashMap, this);
            networkLoader.requestForLoginWithPassword(Constant.COMMAND_DRIVER_LOGIN_PASSWORD, null);
            spinKitView.setVisibility(View.VISIBLE);

        }

    }

    private void hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing is done when no view has focus.
        if (Objects.requireNonNull(getActivity()).getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void successResponse(JSONArray response, String command, String from) {
        Log.d("Verfication_Arr", "" + response.toString());
        saveToLocal(response);
    }

    private void saveToLocal(JSONArray response) {
        try {
            // Only the first element is read; an empty array or a missing key throws and lands in
            // the catch.
            JSONObject jsonObject = response.getJSONObject(0);

            LocalFile localFile = new LocalFile(Objects.requireNonNull(getActivity()));
            // Stores the driver's id, name, status and the two licence image names locally before
            // moving on.
            localFile.registerUser(jsonObject.getString("id"), jsonObject.getString("name"),
                    jsonObject.getString("status"), jsonObject.getString("driver_licence_img_name"),
                    jsonObject.getString("taxi_licence_img_name"));
            startActivity(new Intent(getActivity(), OrdersActivity.class));
            getActivity().finish();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while saving is shown as the generic try-again message, which also hides
            // the spinner.
            errorResponse(getString(R.string.tryagain));
        }
    }

    @Override
    public void successResponse(JSONObject response, String command, String from) {

    }

    @Override
    public void errorResponse(String msg) {
        spinKitView.setVisibility(View.GONE);
        Log.d("Verfication_Error", "" + msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_response_alert_no_title, null);
        Button yesBtn = dialogView.findViewById(R.id.yes_btn);
        TextView alertTxt = dialogView.findViewById(R.id.alertTxt);
        alertTxt.setText(msg);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The button only dismisses the dialog, leaving the user on this screen to retry.
        yesBtn.setOnClickListener(v -> dialog.dismiss());
    }
}
