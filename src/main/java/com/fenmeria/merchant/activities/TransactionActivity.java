package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

/**
 * Transaction screen opened from Accept Mobile Payment; Back returns there.
 */
public class TransactionActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transaction);
	}

	public void onClickBack(View v){
		finish();
	}
}
