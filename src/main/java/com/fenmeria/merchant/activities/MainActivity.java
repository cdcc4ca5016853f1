/*
 * Serves as the merchant home screen. onCreate starts Firebase with crash reporting on, hides the
 * notification banner when the "close" flag in the merchantapp preferences is "1", and asks for
 * USB permission for the first connected receipt printer. onClickClose writes that flag, so the
 * banner stays hidden on later launches. The remaining click handlers each open one feature
 * screen, and onClickScan opens a scanner for a result, whose text onActivityResult forwards to
 * CouponSuccessRedActivity.
 */
package com.fenmeria.merchant.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dantsu.escposprinter.connection.usb.UsbConnection;
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenmeria.merchant.R;

public class MainActivity extends AppCompatActivity {

    /**
     * Request codes for the scanner; onActivityResult handles both the same way.
     */
    private static final int ZBAR_SCANNER_REQUEST = 0;
    private static final int ZBAR_QR_SCANNER_REQUEST = 1;
    /**
     * Action of the broadcast that UsbManager sends with the permission result; setPackage in
     * requestUsbPermission keeps it within this app.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        // Set explicitly so crash reports are collected from this launch on, regardless of the
        // manifest default.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        setContentView(R.layout.main);

        SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
        // An absent key reads as an empty string, so the banner shows until onClickClose stores
        // "1"; logging out in MenuActivity clears this file and brings the banner back.
        if (pref.getString("close", "").equals("1")) {
            findViewById(R.id.relnotification).setVisibility(View.GONE);
        }
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // Only the first printer found is checked, so any other attached printer gets no
        // permission request here.
        UsbConnection usbConnection =  UsbPrintersConnections.selectFirstConnected(this);
        // No printer connected: nothing to request permission for
        if (usbConnection != null && !hasPermission(usbManager, usbConnection.getDevice()))
            requestUsbPermission(usbManager, usbConnection.getDevice());
    }

    private boolean hasPermission(UsbManager usbManager, UsbDevice usbDevice) {
        return usbManager.hasPermission(usbDevice);
    }

    private void requestUsbPermission(UsbManager usbManager, UsbDevice usbDevice) {
        //Create PendingIntent and pass it to UsbManager to request permission
        PendingIntent permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION).setPackage(getPackageName()), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?  PendingIntent.FLAG_MUTABLE: 0);
        // Shows the system prompt; the answer arrives as the ACTION_USB_PERMISSION broadcast.
        usbManager.requestPermission(usbDevice, permissionIntent);
    }

    public void onClickClose(View v) {

        RelativeLayout relnotification = (RelativeLayout) findViewById(R.id.relnotification);
        relnotification.setVisibility(View.GONE);

        SharedPreferences prfs = getSharedPreferences("merchantapp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        // commit writes synchronously, so the flag is on disk before the next onCreate reads it.
        editor.putString("close", "1");
        editor.commit();
    }

    // click listener of reservation request's
    public void onClickRR(View v) {
        Intent intent = new Intent(getApplicationContext(), ReservationRequestsActivity.class);
        startActivity(intent);
    }

    // click listener of property
    public void onClickProperty(View v) {
        Intent intent = new Intent(getApplicationContext(), Property_Main_Activity.class);
        startActivity(intent);
    }

    // click listener of product sale
    public void onClickPS(View v) {
        Intent intent = new Intent(getApplicationContext(), ProductSaleActivity.class);
        startActivity(intent);
    }

    // click listener of coupon redemptions
    public void onClickCR(View v) {
        Intent intent = new Intent(getApplicationContext(), CouponRedemptionsActivity.class);
        startActivity(intent);
    }

    // click listener of manage business facility and listing
    public void onClickMFBL(View v) {
        Intent intent = new Intent(getApplicationContext(), BusinessListing.class);
        startActivity(intent);
    }

    // click listener of accept mobile payments
    public void onClickMP(View v) {
        Intent intent = new Intent(getApplicationContext(), AcceptMobilePayment.class);
        startActivity(intent);
    }

    // click listener of account option
    public void onClickOption(View v) {
        Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
        startActivity(intent);
    }

    // click listener of scan
    public void onClickScan(View v) {
        // Without a camera a toast is shown instead of launching the scanner.
        if (isCameraAvailable()) {
            Intent intScan = new Intent(getApplicationContext(), ZXingScanner.class);
            startActivityForResult(intScan, ZBAR_SCANNER_REQUEST);
        } else {
            Toast.makeText(this, "Rear Facing Camera Unavailable", Toast.LENGTH_SHORT).show();
        }

    }

    public boolean isCameraAvailable() {
        PackageManager pm = getPackageManager();
        // FEATURE_CAMERA means a rear-facing camera, so a device with only a front camera reports
        // false.
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case ZBAR_SCANNER_REQUEST:
            case ZBAR_QR_SCANNER_REQUEST:
                // Cancelled scans are ignored; on success the scan_result extra is shown in a
                // toast and passed on under the key "result".
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, "Scan Result = " + data.getStringExtra("scan_result"), Toast.LENGTH_SHORT).show();
                    Intent intSuccess = new Intent(getApplicationContext(), CouponSuccessRedActivity.class);
                    intSuccess.putExtra("result", data.getStringExtra("scan_result"));
                    startActivity(intSuccess);

                }
                break;
        }
    }
}
