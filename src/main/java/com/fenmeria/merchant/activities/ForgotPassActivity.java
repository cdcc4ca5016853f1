package com.fenmeria.merchant.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.fragments.ForgotPasswordFragment;

public class ForgotPassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ForgotPasswordFragment forgetPassFragment = new ForgotPasswordFragment();

        fragmentManager.beginTransaction().replace(R.id.container,
                forgetPassFragment).commit();
    }
}
