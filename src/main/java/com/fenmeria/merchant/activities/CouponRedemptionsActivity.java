/*
 * Shows a merchant's coupon statistics per campaign and starts coupon lookups from scanned codes.
 * onCreate binds the views and loadData requests the campaign list through ParseController; the
 * response arrives in onTaskCompleted, which uses currentLoader to tell that campaign response (0)
 * apart from a coupon-by-code lookup (1). The lookup is started by onActivityResult after the
 * scanner returns. The campaign spinner's first entry, "View All", merges every campaign's
 * coupons, and other entries show one campaign's coupons. Picking a coupon fills the statistic
 * fields and stores three counts in values and labels, which showChartDialogue later draws as a
 * pie chart.
 */
package com.fenmeria.merchant.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.Campaign_Spinner_Adapter;
import com.fenmeria.merchant.adapter.Coupon_Spinner_Adapter;
import com.fenmeria.merchant.model.RedeemedCoupon;
import com.fenmeria.merchant.model.coupon_redemption.Compaign;
import com.fenmeria.merchant.model.coupon_redemption.Coupon;
import com.fenmeria.merchant.model.coupon_redemption.CouponRedemption;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.Campaign_User;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponRedemptionsActivity extends BaseActivity implements AsyncTaskCompleteListener
{

    /**
     * Both request codes get the same handling in onActivityResult; onClickScan starts the scanner
     * with this one.
     */
    private final static int ZBAR_SCANNER_REQUEST = 0;
    private final static int ZBAR_QR_SCANNER_REQUEST = 1;
    int id;
    private Spinner spinner1, SpinnerCoupon;
    private TextView interactionValue, couponRedeemed, percentageUsag, CostValueClicks, CostValueRedeem, totalSpend, budget_value, date_value_value;
    private SharedPreferences pref;
    private AlertDialog alert;
    private Context mContext;

    private Campaign_Spinner_Adapter campAdapter;
    private Coupon_Spinner_Adapter couponAdapter;

    /**
     * Selects how onTaskCompleted reads a response: 0 parses it as the campaign list, and 1 (set
     * just before the scanned-code request) parses it as a RedeemedCoupon.
     */
    int currentLoader = 0;
    private List<Coupon> couponList = new ArrayList<Coupon>();
    private List<Compaign> compaignList = new ArrayList<Compaign>();
    /**
     * Holds one coupon list per campaign in compaignList order, so campaign spinner position p
     * reads index p - 1, because position 0 is "View All".
     */
    private ArrayList<List<Coupon>> campaignCouponLists = new ArrayList<List<Coupon>>();
    /**
     * Flattened coupons of every campaign for the "View All" entry; it is cleared and refilled
     * each time position 0 is selected.
     */
    private List<Coupon> allCouponList = new ArrayList<Coupon>();

    /**
     * Last selected campaign spinner position; the coupon spinner's listener uses it to decide
     * whether its position indexes allCouponList (0) or couponList.
     */
    private int parentPosition;

    /**
     * Pie slice colours, matched to values by index: total coupons, clicks, redeemed.
     */
    private static String[] col =
            {
                    "#FFC107",
                    "#64DD17",
                    "#D32E2E",
            };

    /**
     * Written by the coupon spinner's listener and read by showChartDialogue when the chart is
     * opened, so the chart shows the coupon selected last.
     */
    private int[] values = new int[3];
    private String[] labels = new String[3];

    /**
     * Code from the last scan, kept so the lookup result can carry it into CouponInfoActivity.
     */
    private String qrCode = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.coupon_redemption);

        setupToolBar();

        pref = getSharedPreferences("merchantapp", Context.MODE_PRIVATE);

        spinner1 = (Spinner) findViewById(R.id.spinner1);
        SpinnerCoupon = (Spinner) findViewById(R.id.SpinnerCoupon);
        interactionValue = (TextView) findViewById(R.id.interactionValue);
        couponRedeemed = (TextView) findViewById(R.id.couponRedeemed);
        percentageUsag = (TextView) findViewById(R.id.percentageUsag);
        CostValueClicks = (TextView) findViewById(R.id.CostValueClicks);
        CostValueRedeem = (TextView) findViewById(R.id.CostValueRedeem);
        totalSpend = (TextView) findViewById(R.id.totalSpend);
        budget_value = (TextView) findViewById(R.id.budget_value);
        date_value_value = (TextView) findViewById(R.id.date_value_value);
        interactionValue = (TextView) findViewById(R.id.interactionValue);

        // The spinners get no adapters until this request completes in onTaskCompleted.
        loadData();

    }

    public void onClickManualInput(View v)
    {
        Intent in = new Intent(this, ManualCouponActivity.class);
        startActivity(in);
    }

    public void onClickScan(View v)
    {
        if(isCameraAvailable())
        {
            Intent intent = new Intent(this, ZXingScanner.class);
            startActivityForResult(intent, ZBAR_SCANNER_REQUEST);
        }
        else {
            Toast.makeText(this, "Rear Facing Camera Unavailable", Toast.LENGTH_SHORT).show();
        }

    }

    public boolean isCameraAvailable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled scan, are ignored.
        switch (requestCode) {
            case ZBAR_QR_SCANNER_REQUEST:
            case ZBAR_SCANNER_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The scan result must be JSON holding "coupon_code"; text that is not JSON or
                    // lacks that key throws JSONException, which shows "Coupon Not Found".
                    String scanResult = data.getStringExtra("scan_result");
                    try {
                        JSONObject scanJson = new JSONObject(scanResult);
                        String couponCode = scanJson.getString("coupon_code");
                        qrCode = getCouponName(couponCode);

                        String merchantId = SharedPrefUtility.getInstance().getUserId(this);
                        Map<String, String> map = new HashMap<>();
                        map.put("qr_code", qrCode);
                        map.put("merchant_id", merchantId);
                        map.put("url", "http://merchant-api.example/MarchantAPILatest/couponByCode.php");

                        // Set before the request so that onTaskCompleted parses this response as a
                        // single coupon rather than as the campaign list.
                        currentLoader = 1;
                        new ParseController(this, map, true);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Coupon Not Found", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Replaces each "%20" with a space and leaves other escapes as they are, so "SAVE%2010"
     * becomes "SAVE 10".
     */
    private String getCouponName(String couponCode) {
        return couponCode.replaceAll("%20", " ");
    }

    @Override
    public void onTaskCompleted(String response, Dialog d)
    {
        if(currentLoader == 1)
        {
            Gson gson = new Gson();
            RedeemedCoupon coupon = gson.fromJson(response, RedeemedCoupon.class);
            String code = coupon.getCode();
            // Codes "404" and "422" mean not found; any other code is treated as a hit, and the
            // coupon is passed on as a JSON extra with the scanned code added.
            if(code.equals("404") || code.equals("422"))
            {
                Toast.makeText(getApplicationContext(), "Coupon Not Found", Toast.LENGTH_LONG).show();
            }
            else
            {
                coupon.getCoupon_Info().setQr_code(qrCode);
                Intent intent = new Intent(this, CouponInfoActivity.class);
                intent.putExtra("coupon_info", new Gson().toJson(coupon));
                startActivity(intent);

            }
        }
        else
        {

            Gson gson = new Gson();
            CouponRedemption couponRed = gson.fromJson(response, CouponRedemption.class);
            compaignList = couponRed.getCompaigns();

            // Appends each campaign's coupon list in campaign order, which keeps index j in step
            // with compaignList.
            for (int j = 0; j < compaignList.size(); j++)
            {
                campaignCouponLists.add(compaignList.get(j).getCoupons());
            }

            try {
                // The array has one more slot than there are campaigns: slot 0 is "View All" with
                // id "0", and slot i is campaign i - 1. Two campaigns give three entries.
                Campaign_User[] list = new Campaign_User[compaignList.size() + 1];
                list[0] = new Campaign_User("0", "View All");
                for (int i = 1; i <= compaignList.size(); i++)
                {
                    Compaign compaign = compaignList.get(i - 1);
                    list[i] = new Campaign_User(compaign.getCompaign(), compaign.getName());
                }

                campAdapter = new Campaign_Spinner_Adapter(getBaseContext(), android.R.layout.simple_spinner_item, list);
                spinner1.setAdapter(campAdapter);
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id)
                    {
                        // "View All" concatenates the coupons of every campaign, first campaign
                        // first, into allCouponList.
                        if (position == 0) {

                            allCouponList.clear();
                            parentPosition = 0;

                            for (int i = 0; i < campaignCouponLists.size(); i++) {
                                List<Coupon> temps = campaignCouponLists.get(i);
                                for (int j = 0; j < temps.size(); j++) {
                                    allCouponList.add(temps.get(j));
                                }
                            }
                            couponAdapter = new Coupon_Spinner_Adapter(getBaseContext(), android.R.layout.simple_spinner_item,
                                    allCouponList);
                            SpinnerCoupon.setAdapter(couponAdapter);

                        } else {
                            // Position p shows campaign p - 1's coupons; couponList refers to that
                            // same list rather than a copy.
                            parentPosition = position;
                            couponList = campaignCouponLists.get(position - 1);
                            couponAdapter = new Coupon_Spinner_Adapter(getBaseContext(), android.R.layout.simple_spinner_item,
                                    couponList);
                            SpinnerCoupon.setAdapter(couponAdapter);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

                SpinnerCoupon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {

                        Coupon selectedCoupon = new Coupon();
                        // The coupon position is read from whichever list the current campaign
                        // choice put in the adapter.
                        if (parentPosition == 0) {
                            selectedCoupon = allCouponList.get(position);
                        } else {
                            selectedCoupon = couponList.get(position);
                        }

                        budget_value.setText(String.valueOf("Budget: $ " + selectedCoupon.getBudget()));

                        // Server dates arrive as yyyy-MM-dd and are shown in "MMM dd,yyyy" form.
                        // If parsing fails, the date that failed and any after it stay empty, so
                        // the range may read " to ".
                        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy");
                        Date newDate = null;
                        String startDate = "";
                        String endDate = "";
                        try {
                            newDate = dateParser.parse(selectedCoupon.getStart_date());
                            startDate = dateFormat.format(newDate);
                            newDate = dateParser.parse(selectedCoupon.getEnd_date());
                            endDate = dateFormat.format(newDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        date_value_value.setText(startDate + " to " + endDate);
                        interactionValue.setText(selectedCoupon.getTotal_clicks() + " Clicks");
                        CostValueClicks.setText("$ " + selectedCoupon.getTotal_clicks_fee());
                        couponRedeemed.setText(selectedCoupon.getTotal_redemptions());
                        CostValueRedeem.setText("$ " + selectedCoupon.getTotal_redemptions_fee());

                        double total_redeemed = 0;
                        double total_available = 0;
                        double total_coupons = 0;
                        double coupons_redeemed = 0;
                        double total_clicks = 0;

                        // The literal text "null" counts as 0; any other value goes to
                        // Integer.parseInt, so it must be an integer string.
                        if (selectedCoupon.getTotal_redemptions().equalsIgnoreCase("null")) {
                            total_redeemed = Integer.parseInt("0");
                        } else {
                            total_redeemed = Integer.parseInt(selectedCoupon.getTotal_redemptions());
                        }

                        if (selectedCoupon.getTotal_coupon_available().equalsIgnoreCase("null")) {
                            total_available = Integer.parseInt("0");
                        } else {
                            total_available = Integer.parseInt(selectedCoupon.getTotal_coupon_available());
                        }

                        if (selectedCoupon.getTotal_clicks().equalsIgnoreCase("null")) {
                            total_clicks = Integer.parseInt("0");
                        } else {
                            total_clicks = Integer.parseInt(selectedCoupon.getTotal_clicks());
                        }

                        // Total coupons are the available ones plus the redeemed ones. With 30
                        // available and 10 redeemed the total is 40 and the usage is 10 / 40 * 100
                        // = 25.0, shown as "25.0%".
                        total_coupons = total_available + total_redeemed;
                        // share of all coupons that were redeemed, 0 when there are none
                        double percentage = total_coupons == 0 ? 0 : total_redeemed / total_coupons * 100;
                        coupons_redeemed = total_redeemed;

                        percentageUsag.setText(String.valueOf(percentage + "%"));
                        totalSpend.setText(String.valueOf(selectedCoupon.getMax_use_amount() + " CAD"));

                        // The counts are cast to int for the chart, in the same slot order as col.
                        values[0] = (int) total_coupons;
                        values[1] = (int) total_clicks;
                        values[2] = (int) coupons_redeemed;

                        labels[0] = "Total_Coupons" + "=" + (int) total_coupons;
                        labels[1] = "Total_Clicks" + "=" + (int) total_clicks;
                        labels[2] = "Coupons_Redeemed" + "=" + (int) coupons_redeemed;

                        // Reattached on each selection; the chart is built when it is clicked, so
                        // it always reads the current values.
                        findViewById(R.id.chart).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showChartDialogue(CouponRedemptionsActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onTaskFailed(String errormsg)
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    /**
     * Sends the stored userid, or "" when none is saved. currentLoader is still 0 here, so the
     * response is parsed as the campaign list.
     */
    private void loadData()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", pref.getString("userid", ""));
        map.put("url", "http://merchant-api.example/dap/portal/MarchantAPILatest/get_user_compaign.php");

        ParseController controller = new ParseController(this, map, true);
    }

    /**
     * Builds a new dialog on every call, inflates its layout and puts a pie chart of values and
     * labels into that layout's chart container.
     */
    public void showChartDialogue(Context context) {
        mContext = context;
        alert = new AlertDialog.Builder(mContext).create();
        alert.setCancelable(true);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_app_login_alert, null);
        alert.setView(view);

        CategorySeries series = new CategorySeries("");

        DefaultRenderer defaultRenderer = new DefaultRenderer();
        defaultRenderer.setApplyBackgroundColor(true);
        defaultRenderer.setBackgroundColor(Color.WHITE);

        defaultRenderer.setChartTitleTextSize(35.0f);
        defaultRenderer.setLabelsTextSize(35.0f);
        defaultRenderer.setLegendTextSize(35.0f);
        defaultRenderer.setMargins(new int[] { 20, 30, 15, 0 });

        defaultRenderer.setZoomButtonsVisible(true);

        defaultRenderer.setStartAngle(90);
        defaultRenderer.setZoomEnabled(false);
        defaultRenderer.setPanEnabled(false);
        defaultRenderer.setZoomRate(6f);
        defaultRenderer.setShowLabels(true);
        defaultRenderer.setFitLegend(true);
        defaultRenderer.setInScroll(true);

        // Adds one slice and one renderer per value; the colour index is the new item count minus
        // one, which equals i, so slice i gets col[i].
        for (int i = 0; i < values.length; i++) {
            series.add(labels[i], values[i]);
            SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
            renderer.setColor(Color.parseColor(col[(series.getItemCount() - 1) % col.length]));
            renderer.setChartValuesTextSize(22.0f);
            defaultRenderer.addSeriesRenderer(renderer);
        }

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.chart);
        GraphicalView pieChart = ChartFactory.getPieChartView(CouponRedemptionsActivity.this, series, defaultRenderer);
        defaultRenderer.setClickEnabled(true);
        defaultRenderer.setSelectableBuffer(10);
        layout.addView(pieChart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pieChart.repaint();

        // The dialog's cancel text closes it; setCancelable(true) also lets back or an outside
        // touch dismiss it.
        TextView cancl = (TextView) view.findViewById(R.id.cancl);
        cancl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }


}
