/*
 * Requests the merchant's locations on creation, sending a fixed URL and the stored user id to
 * ParseController. onTaskCompleted then turns the "user_notices" array into Location_Spinner rows
 * in a ListView. Tapping a row toasts its id and opens NotesByLocationActivity with that
 * location's id and name. loadingStatus tags which request a response belongs to, and a response
 * is handled only when the tag is 1.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.LoactionNameAdapter;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.Location_Spinner;
import com.fenmeria.merchant.parsecontroller.ParseController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Property_Main_Activity extends AppCompatActivity implements AsyncTaskCompleteListener
{
	/**
	 * getLoctionData sets this to 1 before each request, and onTaskCompleted parses only while it
	 * is 1.
	 */
	int loadingStatus = 1;
	private SharedPreferences pref;
	
	private ListView location_lv;
	private Location_Spinner loc_spinnerObj[];
	private JSONArray loc_jArray;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_property);

		pref = getSharedPreferences("merchantapp", MODE_PRIVATE);
		location_lv = (ListView)findViewById(R.id.location_lv);

		getLoctionData();

	}
	public void onClickBack(View v)
    {
	  finish();
	}
    public void onClickPosting(View v)
    {
	  Intent intent = new Intent(this,Posting_Activity.class);
	  startActivity(intent);
	}

	@Override
	public void onTaskCompleted(String response,Dialog progress)
	{
		if(loadingStatus == 1)
		{
			try {
				JSONObject jObj = new JSONObject(response);
				loc_jArray = jObj.getJSONArray("user_notices");
				loc_spinnerObj = new Location_Spinner[loc_jArray.length()];
				ArrayList<Location_Spinner> mList = new ArrayList<Location_Spinner>();
				
				// The loop counts from 1 and reads index i - 1, so it covers entries 0 through
				// length - 1.
				for (int i = 1; i <= loc_spinnerObj.length; i++) {
					JSONObject location = loc_jArray.getJSONObject(i - 1);

					// Each entry must have "location_id", "location_name" and "location_image", or
					// the parse stops in the catch block.
					mList.add(new Location_Spinner(location.getString("location_id"),
							location.getString("location_name"), location.getString("location_image")));
				}
				
				LoactionNameAdapter adapter = new LoactionNameAdapter(this,mList);
				location_lv.setAdapter(adapter);
				
				// The list position indexes straight into mList because the adapter was built from
				// that same list.
				location_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) 
					{
						Location_Spinner spinner = mList.get(position);
						Toast.makeText(Property_Main_Activity.this, "position = "+spinner.getId(), Toast.LENGTH_LONG).show();
						Intent intent = new Intent(Property_Main_Activity.this,NotesByLocationActivity.class);
						intent.putExtra("loc_id", spinner.getId());
						intent.putExtra("loc_name", spinner.getName());
						startActivity(intent);
					}
				});

			} catch (Exception e)
			{
				// Any failure, including a missing key, is only printed, and the ListView keeps
				// whatever adapter it had before.
				e.printStackTrace();
			}
		}
		
	}
	@Override
	public void onTaskFailed(String message) {
		
	}
	private void getLoctionData()
	  {
		  // This is set before the request so that onTaskCompleted treats the response as location
		  // data.
		  loadingStatus = 1;
		  Map<String, String> params = new HashMap<String, String>();
		  params.put("userid", pref.getString("userid", ""));
		  params.put("url", "https://merchant-api.example/api/MarchantAPILatest/get_notics_location.php");
		  // start async task
		  new ParseController(this, params, true);
	  }
}
