/*
 * Shows a detail screen with a toolbar back arrow and a vertical RecyclerView backed by
 * PeopleAdapter in mode 1. The base context is wrapped with ViewPump, so its inflation
 * interceptors apply to this activity's views.
 */
package com.fenmeria.merchant.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.fragments.PeopleAdapter;
import com.fenmeria.merchant.utilities.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RoomOrdersDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_order_detail);

        setToolBar();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.main_recycler);

        PeopleAdapter mAdapter = new PeopleAdapter(this);

        // The mode is set before the adapter is attached, so the first layout already uses it.
        mAdapter.setMode(1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(mAdapter);


    }

    private void setToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar arrow goes through onBackPressed, the same path as the system Back button.
        toolbar.setNavigationIcon(Utils.getResourceDrawable(this, R.drawable.backbutton));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This only delegates to the default behaviour, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
