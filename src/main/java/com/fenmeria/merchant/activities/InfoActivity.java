/*
 * Shows a message screen built from the "url", "from" and "body" intent extras. The sender becomes
 * the action bar title and the body fills a text view. An underlined "Login" link opens
 * WebViewActivity with the same url and sender.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

import java.util.Objects;

public class InfoActivity extends AppCompatActivity {




    String url;
    String from;
    String body;


    TextView linkTv;
    TextView bodyTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);


        url = getIntent().getStringExtra("url");
        from = getIntent().getStringExtra("from");
        body = getIntent().getStringExtra("body");



        // requireNonNull throws if the theme provides no action bar, so this screen needs a theme
        // that has one.
        Objects.requireNonNull(getSupportActionBar()).setTitle(from);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);





        linkTv = findViewById(R.id.tv_link);
        bodyTv = findViewById(R.id.tv_body);

        bodyTv.setText(body);



        // The underline span runs from 0 to the text's length, so the whole plain text view reads
        // as a link.
        SpannableString spannableString = new SpannableString("Login");
        spannableString.setSpan(new UnderlineSpan(), 0 ,  spannableString.length(), 0);
        linkTv.setText(spannableString);



        linkTv.setOnClickListener(view -> {
            Intent intent = new Intent(InfoActivity.this, WebViewActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("from",from);
            startActivity(intent);
        });



    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above arrives as android.R.id.home, and finishing returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {

            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
