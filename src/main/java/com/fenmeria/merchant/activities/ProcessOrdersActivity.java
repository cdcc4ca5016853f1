/*
 * Merchant order screen whose three layout-wired button handlers close the screen, start
 * ZXingScanner for a result when the device reports a camera, and run a two-step confirmation
 * dialog that ends on the home screen. Scan results come back through onActivityResult and are
 * shown only as a toast.
 */
package com.fenmeria.merchant.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.home.LandingHomeScreen;

public class ProcessOrdersActivity	extends AppCompatActivity
{
	/**
	 * The two request codes are how onActivityResult recognises a scanner result, and it accepts
	 * either value.
	 */
	private final static int ZBAR_SCANNER_REQUEST = 0;
    private final static int ZBAR_QR_SCANNER_REQUEST = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.processorder);



	}

	public void onClickBack(View v)
  	 {
  		 finish();
  	 }
  	public void onClickShipProduct(View v)
  	 {

		// PackageManager.FEATURE_CAMERA refers to a rear-facing camera, so a device with only a
		// front camera gets the toast instead of the scanner.
		if(isCameraAvailable())
		{
			Intent intent = new Intent(this,ZXingScanner.class);
			startActivityForResult(intent, ZBAR_SCANNER_REQUEST);
		}
		else
		{
			Toast.makeText(this, "Rear Facing Camera Unavailable", Toast.LENGTH_SHORT).show();
		}
  	 }

	public boolean isCameraAvailable()
	{
		PackageManager pm = getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{

		// Only a RESULT_OK result for either code is reported, so a cancelled scan shows nothing.
		// The scanned text is read from the "scan_result" extra.
		if((requestCode == ZBAR_SCANNER_REQUEST || requestCode == ZBAR_QR_SCANNER_REQUEST) && resultCode == RESULT_OK)
	    {
	    	 Toast.makeText(this, "Scan Result = " + intent.getStringExtra("scan_result"), Toast.LENGTH_SHORT).show();
	    }

	}

  	 public void onClickRedeem(View v)
  	 {

	 		AlertDialog.Builder builder = new AlertDialog.Builder(ProcessOrdersActivity.this);
	 		builder.setTitle("Alert");
	 		builder.setMessage("A send message fee totalling $0.10 will be charged to your account");
	 		// Approve opens a second dialog. Its Dashboard button starts LandingHomeScreen and
	 		// finishes this activity, so Back does not return to it.
	 		builder.setPositiveButton("Approve", new DialogInterface.OnClickListener() {
	 			@Override
	 			public void onClick(DialogInterface dialog, int which) {
					AlertDialog.Builder builder  = new AlertDialog.Builder(ProcessOrdersActivity.this);
					builder.setTitle("Send");
					builder.setMessage("Message Send Successfully...");
					builder.setPositiveButton("Dashboard", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							Intent i = new Intent(ProcessOrdersActivity.this,LandingHomeScreen.class);
							startActivity(i);
							finish();
						}
					});
					AlertDialog d = builder.create();
					d.show();
	 			}
	 		});
	 		// Decline runs no code of its own, and the dialog closes when the button is pressed.
	 		builder.setNegativeButton("Decline", new DialogInterface.OnClickListener() {
	 			@Override
	 			public void onClick(DialogInterface dialog, int which) {

	 			}
	 		});
			AlertDialog d = builder.create();
			d.show();
  	 }

}
