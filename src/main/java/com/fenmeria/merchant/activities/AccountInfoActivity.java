/*
 * Displays the merchant's stored profile without editing it. On creation it sets up a toolbar
 * titled Profile whose back arrow closes the screen, then copies five values from the private
 * merchantapp preferences into text views. Nothing is fetched or written here, so the screen shows
 * whatever was last saved under those keys.
 */
package com.fenmeria.merchant.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;

import java.util.Objects;

public class AccountInfoActivity extends AppCompatActivity{
    private SharedPreferences pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        setToolBar();
        pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
        TextView tvFirstName = (TextView) findViewById(R.id.tv_first_name);
        TextView tvLastName = (TextView) findViewById(R.id.tv_last_name);
        TextView tvEmail = (TextView) findViewById(R.id.tv_email);
        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        TextView tvCompanyName = (TextView) findViewById(R.id.tv_company_name);

        // Each key defaults to an empty string, so a missing value leaves its field blank instead
        // of failing.
        tvFirstName.setText(String.format("%s", pref.getString("firstname", "")));
        tvLastName.setText(String.format("%s", pref.getString("lastname", "")));
        tvEmail.setText(String.format("%s", pref.getString("email", "")));
        tvPhone.setText(String.format("%s", pref.getString("phone", "")));
        tvCompanyName.setText(String.format("%s", pref.getString("companyName", "")));
    }
    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Profile");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Tapping the up arrow finishes this activity directly instead of navigating to a parent
        // screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
