/*
 * Shows the single-coupon layout with no data binding; the back handler just closes the screen.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

public class SingleCouponRedemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.singlecoupon);
    }

    public void onClickBack(View view){
        finish();
    }
}
