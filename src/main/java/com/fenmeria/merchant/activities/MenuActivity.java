/*
 * Shows the account menu as a list built from the account_setting string array; onItemClick maps
 * each row position to one handler, so that array's order must match the switch. The handlers open
 * account, team, schedule, payment, printer and contact screens, some through InfoActivity or
 * WebViewActivity with from and url extras. Logout wipes the stored preferences, stops the
 * order-checking service and restarts at the splash screen in a fresh task.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.SettingListAdapter;
import com.fenmeria.merchant.home.InformationDialogue;
import com.fenmeria.merchant.orders.Service.CheckNewOrderService;

import java.util.Arrays;
import java.util.Objects;

public class MenuActivity extends AppCompatActivity implements ListView.OnItemClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_drawer);
        setToolBar();
        ListView lv = findViewById(R.id.account_setting_lv);
        lv.setAdapter(new SettingListAdapter(this, R.layout.setting_list_item,
                Arrays.asList(getResources().getStringArray(R.array.account_setting))));
        lv.setOnItemClickListener(this);
    }

    private void setToolBar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull cannot fail here because setSupportActionBar has just installed the
        // toolbar; the up arrow then routes to onClickBack.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onClickBack());
    }

    // onclick view my account
    public void onClickViewAccount(View v) {
        Intent intProfile = new Intent(getApplicationContext(), AccountInfoActivity.class);
        startActivity(intProfile);
    }

    // onclick on back arrow
    public void onClickBack() {
        finish();
        // Called after finish so the closing screen slides out to the left with no enter
        // animation.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    // onclick on schedule
    public void onClickSchedules(View v) {
        Intent intent = new Intent(getApplicationContext(), ScheduleActivity.class);
        // Marks the caller as MenuActivity for ScheduleActivity.
        intent.putExtra("from", "MenuActivity");
        startActivity(intent);
    }

    // onclick on payment info
    public void onClickPaymentInfo(View v) {
        // InfoActivity receives a title, a body text and a web address through the from, body and
        // url extras; onClickManageTeam uses the same three extras.
        Intent intent = new Intent(getApplicationContext(), InfoActivity.class);
        intent.putExtra("from", "Payment Info");
        intent.putExtra("body", "Edit payment details online");
        intent.putExtra("url", "https://portal.example/userboard/bank_account");
        startActivity(intent);
    }

    // onclick on printer settings
    public void onClickPrinterSettings(View v) {
        Intent intent = new Intent(getApplicationContext(), PrinterSettingsActivity.class);
        startActivity(intent);
    }
    public void onClickManageTeam(View v) {
        Intent intent = new Intent(getApplicationContext(), InfoActivity.class);
        intent.putExtra("from", "Manage Team");
        intent.putExtra("body", "In Order to Manage Team");
        intent.putExtra("url", "https://portal.example/userboard/my_team");
        startActivity(intent);
    }

    public void onClickLogout(View v) {
        SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
        // Removes every key in merchantapp, including the close flag that MainActivity reads;
        // apply writes in the background.
        pref.edit().clear().apply();
        finish();
        Intent service = new Intent(getApplicationContext(), CheckNewOrderService.class);
        // Stops the order-checking service so it does not keep running after logout.
        stopService(service);
        Intent intent = new Intent(this, SplashScreen.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they drop every activity
        // in the task, so Back cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickContactUs(View v) {
        Intent intent = new Intent(MenuActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://portal.example/contact");
        intent.putExtra("from", "Contact Us");
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is the row index in account_setting, so row 6 logs out; indices above 6 match
        // no case and do nothing.
        switch (position){
            case 0: onClickViewAccount(view);
                break;
            case 1: onClickManageTeam(view);
                break;
            case 2: onClickSchedules(view);
                break;
            case 3: onClickPaymentInfo(view);
                break;
            case 4: onClickPrinterSettings(view);
                break;
            case 5: onClickContactUs(view);
                break;
            case 6: onClickLogout(view);
                break;
        }
    }
    private void onInformationClick() {
        new InformationDialogue().show(getSupportFragmentManager(), "Information Alert");
    }
}
