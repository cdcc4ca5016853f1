/*
 * Collects the street part of a new business listing: street name, other line, city, state and
 * zip. Submit requires only a non-blank zip. On success it stores all five trimmed values in the
 * "merchantapp" preferences and opens LastNewBusinessListing with the same values joined by
 * newlines in the "address" extra.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;

public class SecondNewBusinessListing extends AppCompatActivity {

    private EditText etStreetName,etOther,etCity,etState,etZip;
    private App app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondnewbusineesslisting);
        initUI();
        // The App instance supplies showAlert for the validation message.
        app = (App) getApplication();
    }

    /**
     * Initialized ui
     */
    private void initUI(){

        etStreetName = (EditText) findViewById(R.id.etstreetname);
        etOther = (EditText) findViewById(R.id.etother);
        etCity = (EditText) findViewById(R.id.etcity);
        etState = (EditText) findViewById(R.id.etstate);
        etZip = (EditText) findViewById(R.id.etzip);

    }

    public void onClickBack(View view){
        finish();
    }
    public void onClickSubmit(View view){
        String streetName = etStreetName.getText().toString().trim();
        String other = etOther.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String state = etState.getText().toString().trim();
        String zip = etZip.getText().toString().trim();
        // Trimming first means a zip of only spaces is rejected; the other four fields may be
        // empty.
        if(zip == null || zip.length() == 0){
            app.showAlert(SecondNewBusinessListing.this,"Invalid","Please Enter Zip/Postal Code");
            etZip.requestFocus();
        }else{
            //Save street address data to shared preferences
            SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("streetname", streetName);
            editor.putString("other", other);
            editor.putString("city", city);
            editor.putString("state", state);
            editor.putString("zip", zip);
            // commit writes synchronously, so the values are stored before the next screen starts.
            editor.commit();
            //Go to LastNewBusinessListing activity
            String addressLocal = streetName + "\n" + other + "\n" + city + "\n" + state + "\n" + zip;
            Intent intent = new Intent(SecondNewBusinessListing.this,LastNewBusinessListing.class);
            intent.putExtra("address",addressLocal);
            // This screen is not finished, so going back from the next one returns here.
            startActivity(intent);
        }

    }

}
