/*
 * Shows the manual coupon layout; only the back handler acts, closing the screen, while the
 * generate and enter click handlers have empty bodies.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

public class ManualCouponActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manualcoupon);
	}

	public void onClickGenerate(View v) {

	}

	public void onClickBack(View v) {
		finish();
	}

	public void onClickEnter(View v) {

	}
}
