/*
 * Requests the merchant's reservation list on creation, parses each entry into a map in
 * onTaskCompleted, saves the raw response in the "merchantapp" preferences and then builds a paged
 * list. Paging runs on mProductSaleList: setData fills it and pads it to a multiple of rowSize,
 * then adds one clickable page-number label per page to mLinearScroll. addItem copies one page's
 * slice into mTempProductSale and hands it to a new ProductSaleAdapter. The scan and process-order
 * buttons follow the same scanner flow as ProcessOrdersActivity, and the process-order button
 * opens that activity.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.ProductSaleAdapter;
import com.fenmeria.merchant.model.ProductSale;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductSaleActivity	extends AppCompatActivity implements
									AsyncTaskCompleteListener
{
	private TextView tvTotal;
	
	/**
	 * Holds one map per parsed reservation. Maps are added on every successful response and the
	 * list is never cleared, so tvTotal shows the running count.
	 */
	private List<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
	private ListView listView;
	private LinearLayout mLinearScroll;
	private final static int ZBAR_SCANNER_REQUEST = 0;
    private final static int ZBAR_QR_SCANNER_REQUEST = 1;
    
    /**
     * mTempProductSale holds the rows of the page on screen. mProductSaleList holds every row,
     * padded so that its size divides evenly by rowSize.
     */
    private ArrayList<ProductSale> mTempProductSale;
    ArrayList<ProductSale> mProductSaleList;
    
    /**
     * Rows per page. Changing it changes both the padding added and the number of page labels.
     */
    private int rowSize=5;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.productsale);
		
		listView = (ListView)findViewById(R.id.lv);
		tvTotal = (TextView)findViewById(R.id.tvtotal);
		mLinearScroll = (LinearLayout)findViewById(R.id.linear_scroll);

		// call web api to get reservation
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "GetReservationList");
		// Uses the stored user id, or an empty string when none is saved.
		params.put("userid", getSharedPreferences("merchantapp", MODE_PRIVATE).getString("userid", ""));
		params.put("timeindays", "1");
		// start async task
		new ParseController(this, params, true);
		
	}

	public void onClickBack(View v) {
		finish();
	}

	public void onClickScan(View v) {

		if (isCameraAvailable())  {
			Intent intent = new Intent(this, ZXingScanner.class);
			startActivityForResult(intent, ZBAR_SCANNER_REQUEST);
		} else  {
			Toast.makeText(this, "Rear Facing Camera Unavailable",
					Toast.LENGTH_SHORT).show();
		}
	}

	public boolean isCameraAvailable() {
		PackageManager pm = getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	public void onClickProcessOrder(View v) {
		Intent intent = new Intent(this, ProcessOrdersActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent)
	{
		if ((requestCode == ZBAR_SCANNER_REQUEST|| requestCode == ZBAR_QR_SCANNER_REQUEST)&& resultCode == RESULT_OK)
		{
			Toast.makeText(this,"Scan Result = " + intent.getStringExtra("scan_result"),Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Any JSONException here is logged and shown as a try-again toast, including one from a missing
	 * "success", "list" or "msg" key.
	 */
	@Override
	public void onTaskCompleted(String response, Dialog dialog)
	{
		try
		{
			JSONObject jsonObj = new JSONObject(response);
			String success = jsonObj.getString("success");
			// Only the string "1" counts as success. Any other value shows the server's "msg"
			// text.
			if (success != null && success.equals("1")) 
			{
				// Every field is read with getString, so one missing key in any entry sends the
				// parse to the catch block, and rows already added stay in list.
				JSONArray jArray = jsonObj.getJSONArray("list");
				for (int i = 0; i < jArray.length(); i++) 
				{
					JSONObject c = jArray.getJSONObject(i);
					HashMap<String, String> configMap = new HashMap<String, String>();
					configMap.put("id", c.getString("id"));
					configMap.put("firstname", c.getString("firstname"));
					configMap.put("lastname", c.getString("lastname"));
					configMap.put("phone", c.getString("phone"));
					configMap.put("email", c.getString("email"));
					configMap.put("userid", c.getString("userid"));
					configMap.put("msg", c.getString("msg"));
					configMap.put("reservedate", c.getString("reservedate"));
					configMap.put("people", c.getString("people"));
					configMap.put("hotelid", c.getString("hotelid"));
					configMap.put("hotelname", c.getString("hotelname"));
					list.add(configMap);
		        }
				
				// Preferences are written and the view is built only when at least one row exists
				// in total, so an empty "list" on the first response shows nothing.
				if(list.size()>0)
				{	
					SharedPreferences pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putString("response", response);
					// commit writes synchronously before setData runs.
					editor.commit();
					
					setData();
				}
			}
			else 
			{
				String msg = jsonObj.getString("msg");
				showToast(msg);
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			showToast(getString(R.string.tryagain));
		}
	}

	@Override
	public void onTaskFailed(String message)
	{
		showToast(message);
	}

	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	private void setData()
	{
		// The total comes from the parsed reservations, not from the table rows built below.
		tvTotal.setText(""+list.size());
		
        mProductSaleList=new ArrayList<ProductSale>();
        mTempProductSale =new ArrayList<ProductSale>();

        // The table is filled with twenty fixed ProductSale entries numbered 0 to 19 in their
        // first field.
        for(int i=0;i<20;i++)
        {
            mProductSaleList.add(new ProductSale("Jordan Avery = "+i,"Hockey tickets Maple Leaf","$10 CAD","$1.00","$9.00"));
        }

        int leftoverRows=0;
        // Example: 20 rows % 5 leaves 0, so no padding is added. With 22 rows the remainder is 2,
        // so 3 rows are added, giving 25 rows and five full pages.
        leftoverRows=mProductSaleList.size() % rowSize;

        // pad the list so it fills whole pages
        if(leftoverRows>0)
        {
        	for(int j=0;j<rowSize-leftoverRows;j++)
        	{
        		mProductSaleList.add(new ProductSale("Jordan Avery","Hockey tickets Maple Leaf","$10 CAD","$1.00","$9.00"));
        	}
        }

        // Shows page 0 first. This depends on the padding above, because addItem always reads a
        // full rowSize slice.
        addItem(0);

		// index of the last page
		int lastPage=mProductSaleList.size()/rowSize - 1;
		LinearLayout.LayoutParams layoutParams = null;
		// Adds one label per page, each showing i + 1, so page 0 reads "1". With 20 rows, lastPage
		// is 20/5 - 1 = 3, which gives labels 1 to 4.
		for (int i = 0; i <= lastPage; i++) 
		{
			final TextView textView = new TextView(this);
			layoutParams = new LinearLayout.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(1, 1, 1, 1);

            LinearLayout.LayoutParams layoutBtnParams = new LinearLayout.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutBtnParams.setMargins(0, 0, 0, 0);

            textView.setTextColor(Color.BLACK);
            textView.setTextSize(12);
            
			// The number label and the separator of a page both get id i.
			textView.setId(i);
			textView.setText(String.valueOf(i + 1));

            mLinearScroll.addView(textView, layoutBtnParams);

            // Copies i into a final local so the click listener can capture it.
            final int pageIndex = i;

            final TextView tv = new TextView(this);
            
            tv.setId(i);
			textView.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					addItem(pageIndex);
				}
			});
			// separator after every page number except the last
			for (int j = i; j <= lastPage;) 
			{
               // The enclosing loop runs at most once because of the break, and only decides
               // whether tv shows "|". On the last page tv stays empty but is still added.
               if (j != lastPage) 
               {
                	tv.setTextColor(Color.BLACK);
    				tv.setTextSize(12);
    		     	tv.setText("|");
               }
               break;
			}
			mLinearScroll.addView(tv, layoutParams);
		}
	}
	
	private void addItem(int page)
	{
		int postion=0;
		// The same list object is cleared and refilled on each page switch.
		mTempProductSale.clear();
		// The slice starts at page * rowSize. For example, page 2 copies rows 10 to 14. The
		// padding keeps every page built by setData inside the list's bounds.
		postion=(page*rowSize);
		for(int i=0;i<rowSize;i++)
        {	
			mTempProductSale.add(i, mProductSaleList.get(postion));
			postion++;
        }
		setView();
	}

    private void setView()
    {
        // A new adapter is built on every page switch instead of notifying the old one.
        ProductSaleAdapter catAdap=new ProductSaleAdapter(this, mTempProductSale);
        listView.setAdapter(catAdap);
    }
}
