/*
 * Displays the activity_post_notices layout, the same one NewScreen uses, with no state, listeners
 * or data read from its caller.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;

public class Post_Notices extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_notices);
    }
}
