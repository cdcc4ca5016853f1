/*
 * Lets a new user register. onCreate starts a background GCM registration whose id, if it is ready
 * in time, is sent as google_id. onClickCreatAC checks the fields in order, and on the first
 * failure it shows an alert and focuses that field; when every field passes it posts a "Register"
 * request through ParseController. onTaskCompleted saves the returned user details to the
 * "merchantapp" preferences, which other screens read "userid" from, and then closes the screen; a
 * failure message or a JSON error is shown through showAlert instead.
 */
package com.fenmeria.merchant.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccount extends AppCompatActivity implements AsyncTaskCompleteListener
{

    GoogleCloudMessaging gcm;
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Stays null until the background registration succeeds, so a form sent before then, or after
     * a failed registration, sends a null google_id.
     */
    String regId = null;

    private EditText etEmail, etPass, etCPass, etFname, etLname, etPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.createaccount_updated);

        registerInBackground();

        etEmail = (EditText) findViewById(R.id.etemail);
        etPass = (EditText) findViewById(R.id.etpass);
        etCPass = (EditText) findViewById(R.id.etcpass);
        etFname = (EditText) findViewById(R.id.etfname);
        etLname = (EditText) findViewById(R.id.etlname);
        etPhone = (EditText) findViewById(R.id.etphone);


        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                // Masks the action bits so the Done key on the phone field submits the form like
                // the button does; returning false lets the default editor handling go on as well.
                if ((id & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                    onClickCreatAC(null);
                }
                return false;
            }
        });
    }

    public void onClickCreatAC(View v)
    {
        String fname = etFname.getText().toString().trim();
        String lname = etLname.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        String cpass = etCPass.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // Only the first failing check is reported, in the order of the fields as shown.
        if (TextUtils.isEmpty(fname)) {
            showAlert(CreateAccount.this, "Invalid", "Please Enter First Name !");
            etFname.requestFocus();
        } else if (TextUtils.isEmpty(lname)) {
            showAlert(CreateAccount.this, "Invalid", "Please Enter Last Name !");
            etLname.requestFocus();
        } else if (!Utils.eMailValidation(email)) {
            showAlert(CreateAccount.this, "Invalid", "Please Enter Valid Email");
            etEmail.requestFocus();
        } else if (!Utils.passwordValidation(pass)) {
            showAlert(CreateAccount.this, "Invalid", "Password must have minimum 6 characters");
            etPass.requestFocus();
        } else if (!pass.equals(cpass)) {
            // On a mismatch only the confirm field is cleared, and the password stays.
            showAlert(CreateAccount.this, "Invalid", "Password and Confirm Password should be same !");
            etCPass.setText("");
            etCPass.requestFocus();
        } else if (TextUtils.isEmpty(phone)) {
            showAlert(CreateAccount.this, "Invalid", "Please Enter Mobile No !");
            etPhone.requestFocus();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("action", "Register");
            // The username is built as first name, a space, then last name, matching the
            // "username" saved after success.
            map.put("username", fname + " " + lname);
            map.put("pass", pass);
            map.put("email", email);
            map.put("firstname", fname);
            map.put("lastname", lname);
            map.put("phone", phone);
            map.put("phonetype", "android");
            map.put("logintype", "simple");
            map.put("google_id", regId);

            ParseController controller = new ParseController(CreateAccount.this, map, true);
        }
    }

    /**
     * Back only finishes this screen and returns to whatever is under it.
     */
    @Override
    public void onBackPressed() {
        openSplashScreen();
    }

    private void openSplashScreen() {
        finish();
    }

    public void onClickBack(View v) {
        onBackPressed();
    }

    @Override
    public void onTaskCompleted(String response, Dialog d)
    {

        try {
            JSONObject mainObject = new JSONObject(response);
            // Only "success" equal to "1" counts as success, and then a "userdetail" object with
            // all six fields is required; a missing key throws and shows the try-again message.
            if (mainObject.getString("success").equals("1"))
            {
                JSONObject innerObj = mainObject.getJSONObject("userdetail");
                String userid = innerObj.getString("id");
                String userType = innerObj.getString("userType");
                String email = innerObj.getString("email");
                String firstName = innerObj.getString("firstName");
                String lastName = innerObj.getString("lastName");
                String phone = innerObj.getString("phone");
                System.out.println(firstName + " " + lastName);
                SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("userid", userid);
                editor.putString("email", email);
                editor.putString("phone", phone);
                editor.putString("firstname", firstName);
                editor.putString("lastname", lastName);
                editor.putString("username", firstName + " " + lastName);
                editor.putString("usertype", userType);
                // apply() writes in the background, so the values are already visible in memory to
                // the next screen.
                editor.apply();

                Toast.makeText(this, "You have successfully create account", Toast.LENGTH_LONG).show();
                finish();
            } else {
                showAlert(CreateAccount.this, "Failed", mainObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onTaskFailed(getString(R.string.tryagain));
        }

    }

    private void registerInBackground()
    {
        // GCM registration blocks on the network, so it runs on a background thread; the id
        // reaches the form through setGCMID, and the returned message is not shown.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(CreateAccount.this);
                    }
                    regId = gcm.register(SENDER_ID);
                    msg = "You will now get updates and latest deals.";
                    setGCMID(regId);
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

    private void setGCMID(String regId) {
        this.regId = regId;
    }

    @Override
    public void onTaskFailed(String errormsg) {
        showAlert(this, "Failed", errormsg);
    }

    /**
     * Does nothing while the activity is finishing. The dialog cannot be cancelled, so only its Ok
     * button closes it.
     */
    public void showAlert(Activity activity, String title, String message) {
        if (activity.isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton("Ok", null);

        final AlertDialog dialog = builder.create();

        // The button is recoloured in the show listener because the dialog's buttons can be
        // fetched only once it is being shown.
        dialog.setOnShowListener(dialog1 -> dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black)));

        dialog.show();
    }

}
