/*
 * Hosts ForgotPasswordFragment in the container. Its click handlers forward the login screen's
 * layout onClick calls to the fragment that is in the container at that time.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.fragments.ForgotPasswordFragment;
import com.fenmeria.merchant.fragments.LoginFragment;

public class ForgotPassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ForgotPasswordFragment forgetPassFragment = new ForgotPasswordFragment();

        // replace without addToBackStack, so back leaves the activity instead of removing the
        // fragment.
        fragmentManager.beginTransaction().replace(R.id.container,
                forgetPassFragment).commit();
    }

    /*
     * LoginFragment, which the PIN screen's back button shows here, has its layout's android:onClick
     * names looked up on this screen, which hands them on to it.
     */
    public void onClickLogin(View view) {
        loginFragment().onClickLogin(view);
    }

    public void onClickForgotPassword(View view) {
        loginFragment().onClickForgotPassword(view);
    }

    public void onClickFB(View view) {
        loginFragment().onClickFB(view);
    }

    public void onClickCreatAC(View view) {
        loginFragment().onClickCreatAC(view);
    }

    public void onClickBack(View view) {
        loginFragment().onClickBack(view);
    }

    /**
     * Casts whatever fragment the container holds, so the forwarding handlers must only run while
     * a LoginFragment is shown; any other fragment there makes the cast throw ClassCastException.
     */
    private LoginFragment loginFragment() {
        return (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
