/*
 * Merchant home screen that builds a circular floating menu around a scan button, opens a screen
 * for each of the five sub-buttons, and starts the new-order notification service. Each sub-button
 * carries its content ImageButton as its tag and the central button carries the scan drawable id,
 * and onClick(Object) picks the action by comparing against those tags. A scan result goes from
 * onActivityResult through onScanComplete, which stores a coupon code in qrCode and sends it with
 * the merchant id to ParseController; onTaskCompleted reuses qrCode when it opens coupon details.
 * A settings button overlays the content, and on return from it onResume sends the user to the
 * splash screen if no user id is stored.
 */
package com.fenmeria.merchant.home;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.BaseActivity;
import com.fenmeria.merchant.activities.CouponInfoActivity;
import com.fenmeria.merchant.activities.CouponRedemptionsActivity;
import com.fenmeria.merchant.activities.MenuActivity;
import com.fenmeria.merchant.activities.Property_Main_Activity;
import com.fenmeria.merchant.activities.ReservationRequestsActivity;
import com.fenmeria.merchant.activities.RoomOrdersDetailActivity;
import com.fenmeria.merchant.activities.SplashScreen;
import com.fenmeria.merchant.activities.ZXingScanner;
import com.fenmeria.merchant.model.RedeemedCoupon;
import com.fenmeria.merchant.orders.Service.CheckNewOrderService;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.Utils;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LandingHomeScreen extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener, FloatingActionMenu.CallBackListener{

    private ImageButton reservationRequestImageView, productSaleImageView, couponRedemptionImageView, managePropertyImageView;
    private ImageView informationImageView;
    /**
     * Set true in onCreate and cleared on the first window focus change, so the menu opens by
     * itself only once per activity instance.
     */
    private boolean isFirstTime;
    private FloatingActionMenu leftRightMenu;
    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult also accepts
     * ZBAR_QR_SCANNER_REQUEST.
     */
    private static final int ZBAR_SCANNER_REQUEST = 0;
    private static final int ZBAR_QR_SCANNER_REQUEST = 1;
    /**
     * Coupon code from the latest scan, written by onScanComplete and copied into the coupon info
     * by onTaskCompleted after the server replies.
     */
    private String qrCode = null;
    /**
     * This instance is used only for getClass() in the running-service check; the service itself
     * is started and stopped through mServiceIntent.
     */
    private CheckNewOrderService mCheckNewOrderService;
    Intent mServiceIntent;
    private RelativeLayout settingLayout;
    /**
     * Set when the settings button is used, so that onResume checks the stored user id when this
     * screen comes back.
     */
    private boolean comingFromSettings = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and added over the current content with addContentView; the
        // margins of 5 are raw pixels. Both the layout and the settingBtn inside it are routed to
        // onClick(View).
        settingLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.setting_btn, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        this.addContentView(settingLayout, params);
        settingLayout.setOnClickListener(this);
        settingLayout.findViewById(R.id.settingBtn).setOnClickListener(this);

        isFirstTime = true;

        // Button, icon and menu radius sizes come from dimension resources converted to pixels;
        // the Size variant rounds, the Offset variant truncates.
        int redSize = getResources().getDimensionPixelSize(R.dimen.red_action_button_size);
        int marginSize = getResources().getDimensionPixelOffset(R.dimen.action_button_margin);
        int redActionMenuIconSize = this.getResources().getDimensionPixelSize(R.dimen.red_action_button_content_size);
        int redContentMargin = this.getResources().getDimensionPixelSize(R.dimen.red_action_button_content_margin);
        int blueSubActionButtonSize = this.getResources().getDimensionPixelSize(R.dimen.blue_sub_action_button_size);
        int blueContentMargin = this.getResources().getDimensionPixelSize(R.dimen.blue_sub_action_button_content_margin);
        int actionMenuRadius = this.getResources().getDimensionPixelSize(R.dimen.red_action_menu_radius);

        ImageView fabIconScan = new ImageView(this);
        FrameLayout.LayoutParams actionButtonParams = new FrameLayout.LayoutParams(redSize, redSize);
        actionButtonParams.setMargins(marginSize, marginSize, marginSize, marginSize);
        fabIconScan.setLayoutParams(actionButtonParams);
        FrameLayout.LayoutParams fabIconScanParams = new FrameLayout.LayoutParams(redActionMenuIconSize, redActionMenuIconSize);
        fabIconScanParams.setMargins(redContentMargin, redContentMargin, redContentMargin, redContentMargin);
        FloatingActionButton actionButton = new FloatingActionButton.Builder(this)
                .setContentView(fabIconScan, fabIconScanParams)
                .setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.scan_selector)).setPosition(3)
                .setLayoutParams(actionButtonParams).build();
        // The tag is the boxed drawable id, which onClick(Object) matches to start scanning.
        actionButton.setTag(R.drawable.scan_selector);

        // One builder per sub-button, each with the same transparent holder background, so the
        // visible look comes from the ImageButton content and its background selector.
        SubActionButton.Builder reservationActionButtonBuilder = new SubActionButton.Builder(this);
        reservationActionButtonBuilder.setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.trasparent_holder));

        SubActionButton.Builder productActionButtonBuilder = new SubActionButton.Builder(this);
        productActionButtonBuilder.setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.trasparent_holder));

        SubActionButton.Builder couponActionButtonBuilder = new SubActionButton.Builder(this);
        couponActionButtonBuilder.setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.trasparent_holder));

        SubActionButton.Builder propertyActionButtonBuilder = new SubActionButton.Builder(this);
        propertyActionButtonBuilder.setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.trasparent_holder));

        SubActionButton.Builder informationActionButtonBuilder = new SubActionButton.Builder(this);
        informationActionButtonBuilder.setBackgroundDrawable(Utils.getResourceDrawable(this, R.drawable.trasparent_holder));

        // Full-size content params with an equal margin on each side; they are also the params
        // passed with each ImageButton to setContentView below.
        FrameLayout.LayoutParams blueContentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        blueContentParams.setMargins(blueContentMargin, blueContentMargin, blueContentMargin, blueContentMargin);

        reservationActionButtonBuilder.setLayoutParams(blueContentParams);
        couponActionButtonBuilder.setLayoutParams(blueContentParams);
        propertyActionButtonBuilder.setLayoutParams(blueContentParams);
        productActionButtonBuilder.setLayoutParams(blueContentParams);
        informationActionButtonBuilder.setLayoutParams(blueContentParams);


        // Square sub-button size of blueSubActionButtonSize pixels, set on every builder after
        // blueContentParams.
        FrameLayout.LayoutParams blueParams = new FrameLayout.LayoutParams(blueSubActionButtonSize, blueSubActionButtonSize);
        reservationActionButtonBuilder.setLayoutParams(blueParams);
        couponActionButtonBuilder.setLayoutParams(blueParams);
        propertyActionButtonBuilder.setLayoutParams(blueParams);
        productActionButtonBuilder.setLayoutParams(blueParams);
        informationActionButtonBuilder.setLayoutParams(blueParams);

        reservationRequestImageView = new ImageButton(this);
        productSaleImageView = new ImageButton(this);
        couponRedemptionImageView = new ImageButton(this);
        managePropertyImageView = new ImageButton(this);
        informationImageView = new ImageButton(this);

        reservationRequestImageView.setImageResource(R.drawable.ic_reservation_requests);
        productSaleImageView.setImageResource(R.drawable.ic_product_sales);
        couponRedemptionImageView.setImageResource(R.drawable.ic_coupon_redeemotions);
        managePropertyImageView.setImageResource(R.drawable.ic_manage_propertt);
        informationImageView.setImageResource(R.drawable.ic_location_order);

        reservationRequestImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        productSaleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        couponRedemptionImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        managePropertyImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The information icon is scaled to fit inside its bounds, while the other four are
        // cropped to fill theirs.
        informationImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        informationImageView.setBackground(getResources().getDrawable(R.drawable.background_selector));
        managePropertyImageView.setBackground(getResources().getDrawable(R.drawable.background_selector));
        couponRedemptionImageView.setBackground(getResources().getDrawable(R.drawable.background_selector));
        reservationRequestImageView.setBackground(getResources().getDrawable(R.drawable.background_selector));
        productSaleImageView.setBackground(getResources().getDrawable(R.drawable.background_selector));

        // Each built sub-button is tagged with its own ImageButton; View does not override equals,
        // so onClick(Object) matches these tags by identity.
        View reservationButton = reservationActionButtonBuilder.setContentView(reservationRequestImageView, blueContentParams).build();
        reservationButton.setTag(reservationRequestImageView);
        View couponButton = couponActionButtonBuilder.setContentView(couponRedemptionImageView, blueContentParams).build();
        couponButton.setTag(couponRedemptionImageView);
        View propertyButton = propertyActionButtonBuilder.setContentView(managePropertyImageView, blueContentParams).build();
        propertyButton.setTag(managePropertyImageView);
        View productButton = productActionButtonBuilder.setContentView(productSaleImageView, blueContentParams).build();
        productButton.setTag(productSaleImageView);
        View informationButton = informationActionButtonBuilder.setContentView(informationImageView, blueContentParams).build();
        informationButton.setTag(informationImageView);


        // Sub-buttons are added in this order on an arc of actionMenuRadius pixels running from
        // 270 to 90 degrees, and this activity is passed as the callback for each sub-button and
        // for the central scan button.
        leftRightMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(reservationButton, this)
                .addSubActionView(informationButton, this)
                .addSubActionView(couponButton, this)
                .addSubActionView(propertyButton, this)
                .addSubActionView(productButton, this)
                .setRadius(actionMenuRadius)
                .setStartAngle(270)
                .setEndAngle(90)
                .attachTo(actionButton, this)
                .build();
        // Both state callbacks are empty, so opening and closing the menu trigger no extra work
        // here.
        leftRightMenu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu menu) {
            }

            @Override
            public void onMenuClosed(FloatingActionMenu menu) {
            }
        });
        // All five content buttons are made visible before the menu first opens.
        showMenuEntries();

        //Notify user of new Order Notification
        mServiceIntent = new Intent(this, CheckNewOrderService.class);
        mCheckNewOrderService = new CheckNewOrderService();
        // The running services are checked first, so startService is called only when no running
        // service has the CheckNewOrderService class name.
        if (!isMyServiceRunning(mCheckNewOrderService.getClass())) {
            startService(mServiceIntent);
        }


    }

    /**
     * Compares class names rather than instances, scanning the running-service list with
     * Integer.MAX_VALUE as the limit so no entry is cut off; the outcome is also logged.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i ("Service status", "Not running");
        return false;
    }


    private void showMenuEntries(){

        reservationRequestImageView.setVisibility(View.VISIBLE);
        productSaleImageView.setVisibility(View.VISIBLE);
        couponRedemptionImageView.setVisibility(View.VISIBLE);
        managePropertyImageView.setVisibility(View.VISIBLE);
        informationImageView.setVisibility(View.VISIBLE);

    }

    public void onClickBack(){

        finish();

    }


    /**
     * Each navigation method below starts its screen without extras and leaves this activity on
     * the back stack.
     */
    public void onClickCouponRedemption(){
        
        Intent i = new Intent(LandingHomeScreen.this, CouponRedemptionsActivity.class);
        startActivity(i);
        
    }


    public void onClickManageProperty(){
        
        Intent i = new Intent(LandingHomeScreen.this, Property_Main_Activity.class);
        startActivity(i);
        
    }
    /**
     * Reached from the information sub-button, whose icon is ic_location_order, and opens
     * RoomOrdersDetailActivity.
     */
    public void onLocationOrders(){

        Intent i = new Intent(LandingHomeScreen.this, RoomOrdersDetailActivity.class);
        startActivity(i);

    }

    public void onClickReservationRequest(){

        Intent i = new Intent(LandingHomeScreen.this, ReservationRequestsActivity.class);
        startActivity(i);
        
    }
    
    
    public void onClickProductSale() {
      
        Intent i = new Intent(LandingHomeScreen.this, OrdersActivity.class);
        startActivity(i); 
    }

    /**
     * The View parameter is ignored; unlike onClick(View) this does not set comingFromSettings, so
     * returning from MenuActivity this way skips the user-id check in onResume.
     */
    public void onClickOption(View view) {

        Intent i = new Intent(LandingHomeScreen.this, MenuActivity.class);
        startActivity(i);
        
    }

    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        
        super.onWindowFocusChanged(hasFocus);
        
        // Runs on every focus change, but the flag lets only the first one open the menu, with
        // animation, once the window is showing.
        if ( isFirstTime ) {
            
            isFirstTime = false;
            leftRightMenu.open(true);
            
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Dispatch follows the tags set in onCreate: the five ImageButton tags open screens, and an
     * Integer equal to R.drawable.scan_selector starts scanning, because the int is boxed and
     * Integer.equals compares values. Any other tag does nothing.
     */
    @Override
    public void onClick(Object tag) {

        if (tag.equals(reservationRequestImageView)){

            onClickReservationRequest();

        }else if (tag.equals(couponRedemptionImageView)){

            onClickCouponRedemption();

        }else if (tag.equals(managePropertyImageView)){

            onClickManageProperty();

        }else if (tag.equals(productSaleImageView)){

            onClickProductSale();

        }else if (tag.equals(informationImageView)){

            onLocationOrders();

        }else if (tag.equals(R.drawable.scan_selector)){

            onClickScan();

        }

    }

    /**
     * Starts ZXingScanner for a result only when the device reports any camera; otherwise a short
     * toast is shown and nothing is launched.
     */
    private void onClickScan() {

        if (isCameraAvailable()) {

            Intent i = new Intent(LandingHomeScreen.this, ZXingScanner.class);
            startActivityForResult (i, ZBAR_SCANNER_REQUEST);

        } else {

            Toast.makeText(this, "Rear Facing Camera Unavailable",
                    Toast.LENGTH_SHORT).show();

        }

    }
    
    public boolean isCameraAvailable() {
        return getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_ANY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         // Either request code is accepted, but only with RESULT_OK, so cancelled scans are
         // ignored; the scanned text is read from the scan_result extra.
         if ((requestCode == ZBAR_SCANNER_REQUEST || requestCode == ZBAR_QR_SCANNER_REQUEST)
                && resultCode == RESULT_OK) {

            String qrCode = data.getStringExtra("scan_result");

            onScanComplete(qrCode);

        }

    }
    
    @Override
    protected void onDestroy() {
        
        // Stops the new-order service whenever this activity is destroyed, including when onResume
        // finishes it for the splash screen.
        stopService(mServiceIntent);
        super.onDestroy();
        
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads the merchantapp preferences, but only after the settings button was used; a
        // missing userid sends the user to SplashScreen and finishes this screen so it cannot be
        // returned to.
        SharedPreferences sharedPreferences = this.getSharedPreferences("merchantapp", MODE_PRIVATE);
        if(comingFromSettings){
            if(sharedPreferences.getString("userid", null) == null){
                startActivity(new Intent(LandingHomeScreen.this, SplashScreen.class));
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The overlay layout and its settingBtn child both route here; the flag is set before
        // launching so onResume checks the session on return, and slide_in_left animates the
        // entering screen with no exit animation.
        if (view == settingLayout|| view.getId()== R.id.settingBtn) {
            comingFromSettings = true;
            startActivity(new Intent(LandingHomeScreen.this, MenuActivity.class));
            overridePendingTransition(R.anim.slide_in_left, 0);
        }
    }

    private void onScanComplete(String qrCode) {

        // The parameter shadows the field. For example, a scan holding JSON with coupon_code
        // SUMMER%20SALE stores SUMMER SALE, while plain text such as ABC123 fails JSON parsing and
        // is stored as scanned. JSON without coupon_code also throws, and because the local was
        // not yet reassigned, the field gets the raw JSON text.
        try {
            JSONObject jObj = new JSONObject(qrCode);
             qrCode = jObj.getString("coupon_code");
            this.qrCode=getCouponName(qrCode);
        } catch (JSONException e) {
            e.printStackTrace();
            this.qrCode=qrCode;
        }



        // The merchant id comes from SharedPrefUtility and the request target travels in the
        // params map under url; the activity is passed to ParseController as the
        // AsyncTaskCompleteListener whose callbacks follow.
        String merchantId = SharedPrefUtility.getInstance().getUserId(this);
        Map<String, String> params = new HashMap<>();
        params.put("qr_code", this.qrCode);
        params.put("merchant_id", merchantId);
        params.put("url", "https://merchant-api.example/MarchantAPILatest/couponByCode.php");
        new ParseController(
                this, params, true);

    }
    /**
     * Turns every %20 into a space, so A%20B%20C becomes A B C; other percent escapes are left as
     * they are. The pattern holds no regex metacharacters, so replaceAll acts literally here.
     */
    private String getCouponName(String couponCode) {
        return couponCode.replaceAll("%20", " ");
    }

    @Override
    public void onTaskCompleted(String result, Dialog dialog) {

        // Parses the reply into RedeemedCoupon. A code of 404 or 422 means no coupon was found;
        // any other code sets the scanned qrCode on the coupon info and opens CouponInfoActivity
        // with the whole object serialized again as JSON under coupon_info.
        RedeemedCoupon redeemedCoupon =new Gson().fromJson(result,RedeemedCoupon.class);
        if (redeemedCoupon.getCode().equals("404") || redeemedCoupon.getCode().equals("422")) {
            Toast.makeText(getApplicationContext(), "Coupon Not Found", Toast.LENGTH_LONG).show();
        }else {
            redeemedCoupon.getCoupon_Info().setQr_code(qrCode);
            Intent i = new Intent(LandingHomeScreen.this, CouponInfoActivity.class);
            i.putExtra("coupon_info", new Gson().toJson(redeemedCoupon));
        startActivity(i);
        }
    }

    @Override
    public void onTaskFailed(String result) {
        // The failure text is shown as is through showToast from BaseActivity.
        showToast(result);
    }

}
