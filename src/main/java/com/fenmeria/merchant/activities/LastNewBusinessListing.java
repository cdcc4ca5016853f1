package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

/**
 * Last step of a new listing. It shows the street address passed on by SecondNewBusinessListing;
 * the earlier steps already saved their values to the "merchantapp" preferences.
 */
public class LastNewBusinessListing extends AppCompatActivity {

    private TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lastnewbusinesslisting);
        tvAddress = (TextView) findViewById(R.id.tvaddress);
        tvAddress.setText(getIntent().getStringExtra("address"));
    }

    public void onClickBack(View view){
        finish();
    }
}
