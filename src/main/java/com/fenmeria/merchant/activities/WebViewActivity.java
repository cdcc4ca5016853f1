/*
 * Displays a web page given in the Intent's "url" extra, with the "from" extra as the toolbar
 * title and an up arrow that finishes the activity. The WebViewClient shows the loading panel when
 * a link is followed and hides it when a page finishes or a load error is reported.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    String url;
    String from;
    private RelativeLayout loadingPanel;
    Handler handler = new Handler();
    Runnable runnable;
    int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // A null url makes the Log.e call below throw a NullPointerException before anything
        // loads.
        url = getIntent().getStringExtra("url");
        from = getIntent().getStringExtra("from");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar above supplies the action bar; requireNonNull turns its absence into
        // an immediate NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setTitle(from);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        loadingPanel = findViewById(R.id.loadingPanel);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadingPanel.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                setProgress();
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingPanel.setVisibility(View.INVISIBLE);
            }

        });

        Log.e("url", url);
        webView.loadUrl(url);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home and closes the activity; every item still reaches
        // the default handling afterwards.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setProgress() {
        loadingPanel.setVisibility(View.VISIBLE);
    }


}
