/*
 * Base for screens that share setup. It wraps the context for ViewPump, initializes the global
 * ImageLoader in onCreate, and offers a back-arrow toolbar plus toast and debug-log helpers.
 * Subclasses must call super.onCreate before loading images. They must call setupToolBar only
 * after setContentView has inflated a layout that contains the toolbar id.
 */
package com.fenmeria.merchant.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String TAG = "MerchantApp";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    protected void setupToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(Utils.getResourceDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back taps go through onPressToolbarBack so a subclass can override it; by
                // default it behaves like the system back key.
                onPressToolbarBack();
            }
        });
    }

    protected void onPressToolbarBack() {
        onBackPressed();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Writes at debug level under the shared MerchantApp tag.
     */
    protected void LOG(String message) {
        Log.d(TAG, message);
    }
}
