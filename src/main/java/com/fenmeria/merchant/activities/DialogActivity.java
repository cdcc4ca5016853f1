/*
 * Shows a simple alert screen whose title and message come from the "title" and "message" intent
 * extras; its OK button finishes the activity.
 */
package com.fenmeria.merchant.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenmeria.merchant.R;

public class DialogActivity extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_alert_dialog);

        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");

        TextView titleText = (TextView) findViewById(R.id.textViewTitle);
        TextView messageText = (TextView) findViewById(R.id.textViewMessage);

        Button button = (Button) findViewById(R.id.btnOK);

        titleText.setText(title);
        messageText.setText(message);

        // Finishing returns to the screen that launched this one, and nothing is passed back.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {

                finish();
            }
        });
    }

}
