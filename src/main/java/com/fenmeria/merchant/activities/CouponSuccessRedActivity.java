/*
 * Shows the "result" text from the launching intent, and the OK button returns to
 * LandingHomeScreen, clearing any activities above it on the back stack.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.home.LandingHomeScreen;

public class CouponSuccessRedActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.couponsuccessred);

        // getExtras() is called without a check, so the launching intent must carry extras.
        String message = getIntent().getExtras().getString("result");

        ((TextView)findViewById(R.id.tvresult)).setText(message);

    }

    public void onClickOK(View v)
    {
        Intent in = new Intent(this, LandingHomeScreen.class);
        // CLEAR_TOP reuses an existing LandingHomeScreen if one is on the stack, and NO_HISTORY
        // keeps the new one off the history once it is left.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(in);
    }

}
