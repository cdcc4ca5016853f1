/*
 * Checks a PIN the user types against a code passed in the arguments; for a password reset, a
 * correct PIN moves on to ForgotPasswordFragment with the user id. A two-minute CountDownTimer
 * shows the time left and keeps the resend button disabled until it finishes. Resending restarts
 * the timer and asks the server for a new code, and that reply replaces email and pinCode. Back
 * cancels the timer and swaps in LoginFragment.
 */
package com.fenmeria.merchant.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.Constant;
import com.fenmeria.merchant.utilities.NetworkLoader;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinCodeFragment extends Fragment implements View.OnClickListener, com.fenmeria.merchant.orders.interfaces.DownloadResponse {

    PinEntryEditText pinEntry;
    String pinCode;
    TextView resendBtn, verficationNoteTv;
    ImageView backBtn;
    CountDownTimer countDownTimer;
    TextView timerTv;
    String email, id;
    /**
     * From the ForgotPass argument, false when absent; it selects the resend command and decides
     * whether a correct PIN opens the reset screen.
     */
    boolean forgotPassRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The expected code and the email can be replaced later by successResponse after a
            // resend.
            pinCode = bundle.getString("code");
            email = bundle.getString("email");
            id = bundle.getString("user_id");
            forgotPassRequest = bundle.getBoolean("ForgotPass");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pincode, container, false);
        initViews(view);
        initListeners(view);

        initCountDownTimer();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the timer's onFinish needs the activity: it stops with the screen
        countDownTimer.cancel();
    }

    private void initViews(View view) {
        resendBtn = view.findViewById(R.id.resend_btn);
        pinEntry = view.findViewById(R.id.txt_pin_entry);
        backBtn = view.findViewById(R.id.back_btn);
        verficationNoteTv = view.findViewById(R.id.verfication_note);
        verficationNoteTv.setText(Objects.requireNonNull(getActivity()).getResources().getString(R.string.verification_pin_note));
        timerTv = view.findViewById(R.id.timetxt);
    }

    @SuppressLint("SetTextI18n")
    public void initListeners(View view) {
        if (pinEntry != null) {
            // Runs once the PIN field is full; the typed value is compared with pinCode as a
            // string.
            pinEntry.setOnPinEnteredListener(pin -> {

                if (pin.toString().equals(pinCode)) {
                    hideKeyboard();
                    // The timer is stopped on a match so its onFinish does not re-enable resend
                    // afterwards.
                    countDownTimer.cancel();
                    if (forgotPassRequest) {
                        //resetting the password
                        forgotPassFragment();

                    }
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View dialogView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_response_alert_no_title, null);
                    Button yesBtn = dialogView.findViewById(R.id.yes_btn);
                    TextView alertTxt = dialogView.findViewById(R.id.alertTxt);
                    alertTxt.setText("Verification failed.");
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            alertDialog.dismiss();

                        }
                    });
                    // Clearing the entry lets the user type the PIN again after a mismatch.
                    pinEntry.setText(null);

                }

            });
        }
        resendBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    void initCountDownTimer() {
        // Resend stays disabled and grey while the timer runs; onFinish enables it and turns it
        // black.
        resendBtn.setEnabled(false);
        resendBtn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.lightgrey));
        timerTv.setTextColor(getActivity().getResources().getColor(R.color.black));
        // 120000 ms in total with a tick every 1000 ms, so the label counts down from about 2:00.
        countDownTimer = new CountDownTimer(120000, 1000) {

            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                long timerTime = millisUntilFinished;
                // Minutes, then the seconds left over; for example 95000 ms gives 1 minute and 95
                // − 60 = 35 seconds, shown as 1:35.
                timerTv.setText(String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes(timerTime), TimeUnit.MILLISECONDS.toSeconds(timerTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerTime))));

            }

            public void onFinish() {
                timerTv.setText("0:00");
                timerTv.setTextColor(getActivity().getResources().getColor(R.color.lightgrey));
                resendBtn.setEnabled(true);
                resendBtn.setTextColor(getActivity().getResources().getColor(R.color.black));

            }
        }.start();
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            countDownTimer.cancel();
            loginFragment();
        } else if (viewId == R.id.resend_btn) {
            // The timer restarts before the request, which disables resend again for two minutes.
            initCountDownTimer();
            resendVerification();
        }

    }

    private void resendVerification() {
        // Reset flows resend with the forgot-password command and other flows with the
        // phone-verification command; both send the email and the client role id.
        if (forgotPassRequest) {
            HashMap<String, String> hashMapForResendForgotPass = new HashMap<>();
            hashMapForResendForgotPass.put("email", email);
            hashMapForResendForgotPass.put("role_id", Constant.CLIENT_ROLE_ID);
            NetworkLoader networkLoader = new NetworkLoader(getActivity(), hashMapForResendForgotPass, this);
            networkLoader.requestForVerificationandRegistration(Constant.COMMAND_FORGOTPASSWORD, null);


        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", email);
            hashMap.put("role_id", Constant.CLIENT_ROLE_ID);
            NetworkLoader networkLoader = new NetworkLoader(getActivity(), hashMap, this);
            networkLoader.requestForVerificationandRegistration(Constant.COMMAND_PHONEVERIFICATION, null);
        }

    }

    private void loginFragment() {
        FragmentManager fmanager = getFragmentManager();
        LoginFragment loginScreen = new LoginFragment();
        // Swaps the container back to a new LoginFragment, without adding to the back stack.
        fmanager.beginTransaction().replace(R.id.container, loginScreen)
                .commit();

    }

    private void forgotPassFragment() {
        FragmentManager fmanager = getFragmentManager();
        ForgotPasswordFragment forScreen = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        // The user id from the arguments is passed on under the key Id.
        bundle.putString("Id", id);
        forScreen.setArguments(bundle);
        fmanager.beginTransaction().replace(R.id.container, forScreen)
                .commit();

    }

    public void hideKeyboard() {
        // Closes the keyboard using the window token of the currently focused view.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void successResponse(JSONArray response, String command, String from) {
        Log.d("Verfication_Arr", "" + response.toString());
    }

    @Override
    public void successResponse(JSONObject response, String command, String from) {
        Log.d("Verfication_Obj", "" + response.toString());
        try {
            // A resend reply carries the new code under data, and storing it here makes the next
            // PIN check use it; a malformed reply is printed and the old values stay.
            JSONObject data = response.getJSONObject("data");
            email = data.getString("email");
            pinCode = data.getString("code");


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(String msg) {

    }
}
