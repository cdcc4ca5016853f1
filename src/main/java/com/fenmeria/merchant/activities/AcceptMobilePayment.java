/*
 * Shows the mobile payment screen with two actions: one opens TransactionActivity on top of it,
 * and the other finishes this screen to return to the previous one.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

public class AcceptMobilePayment extends AppCompatActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accceptmobilepayment);
	}
	public void onClickEnter(View v){
		startActivity(new Intent(AcceptMobilePayment.this,TransactionActivity.class));
	}

	public void onClickBack(View v){
		finish();
	}
}
