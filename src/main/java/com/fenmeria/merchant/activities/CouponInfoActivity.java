/*
 * Shows one coupon passed in as JSON and lets the merchant redeem it. onCreate decodes the
 * coupon_info extra with Gson into a RedeemedCoupon, which every later step reads. It then fills
 * the views and decides whether the redeem button stays clickable, based on the user's balance,
 * the remaining stock and the user's use count. Redeeming sends the coupon's QR code and the
 * merchant id through ParseController. A reply whose Code is not 422 opens a confirmation dialog
 * that closes the screen, while 422 or a request failure only shows a toast.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.model.Coupon_Info;
import com.fenmeria.merchant.model.RedeemedCoupon;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CouponInfoActivity extends BaseActivity implements AsyncTaskCompleteListener {
    private RedeemedCoupon coupon;
    /**
     * Expiry dates arrive as yyyy-MM-dd and are shown as day, full month name and year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
    private SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");

    TextView couponDescription;
    TextView couponExpiry;
    ImageView couponImage;
    TextView couponName;
    TextView couponTerms;
    Button redeemButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate initializes ImageLoader, which loadImage relies on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_info);
        initViews();
        Intent i = getIntent();
        coupon = new Gson().fromJson(i.getStringExtra("coupon_info"), RedeemedCoupon.class);
        populateScreen();
    }

    void initViews() {
        couponImage = findViewById(R.id.coupon_info_image);
        couponName = findViewById(R.id.coupon_info_name);
        couponExpiry = findViewById(R.id.coupon_info_expiry);
        couponTerms = findViewById(R.id.coupon_info_tnc);
        couponDescription = findViewById(R.id.coupon_info_desc);
        redeemButton = findViewById(R.id.coupon_info_redeem_btn);
    }

    private void populateScreen() {
        Coupon_Info couponInfo = coupon.getCoupon_Info();
        loadImage(couponImage);
        couponTerms.setText(Html.fromHtml(couponInfo.getTerms()));
        couponDescription.setText(Html.fromHtml(couponInfo.getDescription()));
        couponName.setText(couponInfo.getCoupon_name());
        try {
            // If the end date doesn't match yyyy-MM-dd, the exception is only printed and the
            // expiry view keeps its layout text.
            Date date = dateParser.parse(couponInfo.getEnd_date());
            couponExpiry.setText("Exp: " + dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A balance below 1, such as 0.5, returns here before the stock and per-user checks.
        // Neither warning is shown, and the button stays as the layout set it.
        if (1 > Double.parseDouble(coupon.getUser_balance())) {
            return;
        }
        // Stock is checked first. With 0 coupons left, the user is told and the button becomes
        // unclickable, and the per-user limit is never checked.
        if (Integer.parseInt(coupon.getCoupon_Info().getTotal_coupon_available()) <= 0) {
            Toast.makeText(getApplicationContext(), "There no more available coupons to be redeemed.", Toast.LENGTH_LONG).show();
            redeemButton.setClickable(false);
        } else {
            int totalCouponUsed = Integer.parseInt(coupon.getTotal_coupon_used());
            int maxUseAmount = Integer.parseInt(coupon.getCoupon_Info().getMax_use_amount());
            // The limit counts as reached once uses equal the maximum. With a maximum of 3, a user
            // with 3 uses gets the warning, while a user with 2 leaves the button alone.
            if (totalCouponUsed >= maxUseAmount) {
                showToast("You can only use this coupon " + coupon.getCoupon_Info().getMax_use_amount() + " times per user. Please try another code.");
                redeemButton.setClickable(false);
            }
        }
    }
    private void loadImage(ImageView imageView){
        Coupon_Info couponInfo = coupon.getCoupon_Info();
        // A null or empty image URL falls back to a transparent placeholder. Otherwise the image
        // loads asynchronously with a loading drawable, a close icon on failure, and in-memory
        // caching.
        if (couponInfo.getImage() != null && !couponInfo.getImage().equals("")) {
            DisplayImageOptions options;
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading)
                    .showImageOnFail(R.drawable.close)
                    .cacheInMemory(true)
                    .considerExifParams(true)
                    .build();
            ImageLoader.getInstance().displayImage(couponInfo.getImage(), imageView, options);
            return;
        }
        imageView.setImageResource(R.drawable.trasparent_holder);
    }

    public void onRedeemClick(View view) {
        requestRedeem();
    }

    public void showVerificationDialog(String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        final View customLayout = LayoutInflater.from(alertBuilder.getContext()).inflate(R.layout.dialog_coupon_redemption_confimation, null);
        // The dialog can't be cancelled, so the OK button is the only way out, and that button
        // also finishes the activity.
        alertBuilder.setCancelable(false);
        alertBuilder.setView(customLayout);
        final AlertDialog dialog = alertBuilder.create();
        TextView messageView = customLayout.findViewById(R.id.dialog_message);
        TextView couponNameView = customLayout.findViewById(R.id.dialog_coupon_name);
        ImageView couponImageView = customLayout.findViewById(R.id.dialog_coupon_image);
        loadImage(couponImageView);
         couponNameView.setText(coupon.getCoupon_Info().getCoupon_name());
        messageView.setText(message);
        Button button = customLayout.findViewById(R.id.dialog_coupon_info_ok_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void requestRedeem() {
        Map<String, String> args = new HashMap<>();
        args.put("qr_code", coupon.getCoupon_Info().getQr_code());
        args.put("merchant_id", SharedPrefUtility.getInstance().getUserId(this));
        // The endpoint travels in the same map as the form values, under the url key.
        args.put("url", "https://api.example/MarchantAPILatest/redeem_coupon.php");
        new ParseController(this, args, true);
    }

    @Override
    public void onTaskCompleted(String response, Dialog progressDialog) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int statusCode = jsonObject.getInt("Code");
            // Any Code other than 422 counts as success, so the message appears twice, as a toast
            // and in the dialog. A missing Code or Message throws and is only printed.
            if (statusCode != 422) {
                showToast(jsonObject.getString("Message"));
                showVerificationDialog(jsonObject.getString("Message"));
            } else {
                onTaskFailed(jsonObject.getString("Message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskFailed(String response) {
        showToast(response);
    }
}
