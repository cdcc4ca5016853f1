/*
 * Lets a merchant request a password reset by phone or email. The user types a value, which submit
 * checks for emptiness before showing a confirmation dialog. Confirming stores the text in
 * Constant.EMAIL and sends a reset request through NetworkLoader, with this fragment as its
 * DownloadResponse callback. A JSONObject reply carrying data.user_id and data.code replaces the
 * container with PinCodeFragment, passing those values as arguments. Parse failures go to
 * errorResponse, which hides the spinner and shows an alert. The current mode lives in the label
 * text of changeTxt, and the label always names the other mode.
 */
package com.fenmeria.merchant.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.Constant;
import com.fenmeria.merchant.utilities.LocalFile;
import com.fenmeria.merchant.utilities.NetworkLoader;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class ForgotPasswordFragment extends Fragment implements View.OnClickListener, com.fenmeria.merchant.orders.interfaces.DownloadResponse {

    EditText phoneEmailEt;
    TextView changeTxt;
    String code, userStatus;
    String id;
    int numlength;
    /**
     * Set to true once the user confirms, and passed to PinCodeFragment under the key
     * "ForgotPass".
     */
    boolean forgotPassRequest = false;
    String type = "Phone", number, numformat;
    Button submitBtn;
    LocalFile localFile;
    ImageView backImage;
    TextInputLayout input_layout_phone;
    SpinKitView spinKitView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Keeps the keyboard hidden when the screen opens. requireNonNull throws if the fragment
        // is not attached to an activity.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initViews(view);
        initListeners(view);
        return view;
    }

    private void initViews(@NonNull View view) {
        phoneEmailEt = view.findViewById(R.id.input_phone_email);
        input_layout_phone = view.findViewById(R.id.input_layout_phone);
        changeTxt = view.findViewById(R.id.change_txt);
        submitBtn = view.findViewById(R.id.submit_btn);
        backImage = view.findViewById(R.id.back_img);
        spinKitView = view.findViewById(R.id.spin_kit);
        Circle circle = new Circle();
        spinKitView.setIndeterminateDrawable(circle);

    }

    public void initListeners(@NonNull View view) {
        submitBtn.setOnClickListener(this);
        changeTxt.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the label flips the mode. If the label reads "Reset by email", it becomes "Reset
        // by phone", the hint becomes "Email" and type becomes "Email". Any other label text
        // leaves everything unchanged.
        if (view.getId() == R.id.change_txt) {
            if (changeTxt.getText().toString().equals("Reset by phone")) {
                changeTxt.setText("Reset by email");
                input_layout_phone.setHint("Phone");
                changeTxt.setHint("Phone");
                type = "Phone";
            } else if (changeTxt.getText().toString().equals("Reset by email")) {
                changeTxt.setText("Reset by phone");
                input_layout_phone.setHint("Email");
                changeTxt.setHint("Enter Email");
                type = "Email";
            }
        } else if (view.getId() == R.id.submit_btn) {
            // Trimming means input made only of spaces counts as empty.
            verificationRequest(phoneEmailEt.getText().toString().trim());
        } else if (view.getId() == R.id.back_img) {
            Objects.requireNonNull(getActivity()).finish();
        }

    }

    private void verificationRequest(String text) {
        Log.d("Verfication", "length: " + text.length());
        // Only emptiness is checked here; a non-empty value of any format goes straight to the
        // confirmation dialog.
        if (text.isEmpty()) {
            alertInvalid();
        } else {
            alertVerification(text);
        }
    }

    private void alertVerification(String txt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies its own container for the
        // view.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_verification_alert, null);
        Button yesBtn = dialogView.findViewById(R.id.yes_btn);
        Button noBtn = dialogView.findViewById(R.id.no_btn);
        noBtn.setText("Edit");
        yesBtn.setText("Verify");
        TextView dialogue = dialogView.findViewById(R.id.txt_num);
        dialogue.setText(String.format("Verify %s: %s", type, txt));
        builder.setView(dialogView);
        final AlertDialog verifyNum = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        verifyNum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        verifyNum.show();

        noBtn.setOnClickListener(v -> verifyNum.dismiss());
        yesBtn.setOnClickListener(view -> {
            hideSoftKeyboard();
            forgotPassRequest = true;
            // The field holds whichever value was typed, phone or email, and forgotPass and
            // successResponse both read it.
            Constant.EMAIL = txt;
            // Clicking "Verify" fires the request, dismisses the dialog and shows the spinner.
            forgotPass();
            verifyNum.dismiss();
            spinKitView.setVisibility(View.VISIBLE);
        });
    }

    private void forgotPass() {
        HashMap<String, String> params = new HashMap<>();

        // A label of "Reset by phone" means email mode is active, so the value is sent as "email";
        // otherwise it is sent as "phone".
        if (changeTxt.getText().toString().equals("Reset by phone")) {
             params.put("email", Constant.EMAIL);
        } else {
            params.put("phone", Constant.EMAIL);
        }
        // The user type is fixed at "4" for every reset request.
        params.put("usertype", "4");

        NetworkLoader loginNetwork = new NetworkLoader(getActivity(), params, this);
        if (changeTxt.getText().toString().equals("Reset by phone")) {
            loginNetwork.requestForLoginWithPassword(Constant.COMMAND_FORGOTPASSWORD, null);
        }else{
            loginNetwork.requestForLoginWithPassword(Constant.COMMAND_GETUSERBYPHONE, null);
        }
        spinKitView.setVisibility(View.VISIBLE);
    }

    private void alertInvalid() {
        input_layout_phone.setError("Invalid " + type);
    }

    private void hideSoftKeyboard() {
        if(getActivity().getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }


    @Override
    public void successResponse(JSONArray jsonArray, String command, String from) {
        // Array replies are only logged; they neither hide the spinner nor change screens.
        Log.d("Verfication_Arr", "" + jsonArray.toString());
    }

    @Override
    public void successResponse(JSONObject jsonObject, String command, String from) {
        Log.d("Verfication_Obj", "" + jsonObject.toString());
        // Only the two reset commands are handled; replies for any other command are only logged.
        if (command.equalsIgnoreCase(Constant.COMMAND_FORGOTPASSWORD) || command.equalsIgnoreCase(Constant.COMMAND_GETUSERBYPHONE)) {
            try {
                // A missing "data", "user_id" or "code" key throws JSONException, which the catch
                // turns into the retry alert.
                JSONObject jobj = jsonObject.getJSONObject("data");
                Log.e("obj", "" + jobj.toString());
                String userId = jobj.getString("user_id");
                String resetCode = jobj.getString("code");
                spinKitView.setVisibility(View.GONE);
                pinCodeFragment(Constant.EMAIL, resetCode, forgotPassRequest, userId);

            } catch (JSONException e) {
                e.printStackTrace();
                errorResponse(getString(R.string.tryagain));
            }
        }
    }

    private void pinCodeFragment(String email, String code, boolean forgotPass, String id) {
        // replace is committed without addToBackStack, so pressing back does not return to this
        // form.
        FragmentManager fragmentManager = getFragmentManager();
        PinCodeFragment pinScreen = new PinCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("code", code);
        bundle.putString("user_id", id);
        // PinCodeFragment reads these keys, so their names must stay in step with that class.
        bundle.putBoolean("ForgotPass", forgotPass);

        pinScreen.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.container, pinScreen).commit();
    }

    @Override
    public void errorResponse(String msg) {
        spinKitView.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_response_alert_no_title, null);
        Button yesBtn = dialogView.findViewById(R.id.yes_btn);
        TextView alertTxt = dialogView.findViewById(R.id.alertTxt);
        alertTxt.setText(msg);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        yesBtn.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
    }
}
