/*
 * Lists reservation requests for the stored vendor, filtered by a status spinner and a date
 * spinner. On creation it fetches every request once. onTaskCompleted maps them with Gson, tags
 * each with a date bucket, stores them in allRequestList and shows the "All"/"Today" subset. Later
 * spinner changes re-filter allRequestList locally without a new request. Each setData call builds
 * a new adapter and updates the toolbar badge through the static mNotifCount and
 * invalidateOptionsMenu.
 */
package com.fenmeria.merchant.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.google.gson.Gson;
import com.fenmeria.merchant.Interfaces.ReservationRequestOnClick;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.ReservationRequestApadter;
import com.fenmeria.merchant.model.reservation_requests.RR_Response;
import com.fenmeria.merchant.model.reservation_requests.ReservationRequestsItem;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.ParseController;
import com.fenmeria.merchant.utilities.DateUtility;
import com.fenmeria.merchant.utilities.UiHelper;
import com.fenmeria.merchant.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationRequestsActivity extends AppCompatActivity implements
									AsyncTaskCompleteListener, ReservationRequestOnClick
{

	private ListView listView;

	private Spinner statusSpinner,dateSpinner;



	private ReservationRequestApadter rAdapter;

	private String strUserId;




	/**
	 * The filtered subset currently shown. It is recomputed from allRequestList on each filter
	 * change.
	 */
	private List<ReservationRequestsItem> currentSelectedRequestList;

	/**
	 * The full unfiltered set, replaced on each successful response. Every filter starts from this
	 * list.
	 */
	private List<ReservationRequestsItem> allRequestList = new ArrayList<>();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reservationrequests_updated);

		setToolBar();

		// Null when no user id is saved. The value is sent as vendor_id.
		strUserId = getSharedPreferences("merchantapp", Context.MODE_PRIVATE).getString("userid", null);

		listView = (ListView)findViewById(R.id.lv);

		statusSpinner = findViewById(R.id.statusSpinner);
		dateSpinner = findViewById(R.id.dateSpinner);




		statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Spinners report an initial selection during layout. This flag skips those
				// callbacks until the date spinner's first callback sets it.
				if(notFirstLaunch) {


					currentSelectedRequestList = getFilteredList(statusSpinner.getSelectedItem().toString(), dateSpinner.getSelectedItem().toString());

					// rAdapter stays null until the first response, so selections made before the
					// data arrives are ignored.
					if (rAdapter != null) {
						setData(currentSelectedRequestList);
						rAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				if(notFirstLaunch) {


					currentSelectedRequestList = getFilteredList(statusSpinner.getSelectedItem().toString(), dateSpinner.getSelectedItem().toString());

					if (rAdapter != null) {
						setData(currentSelectedRequestList);
						rAdapter.notifyDataSetChanged();
					}
				}
				// The flag is set after the check, so the first date callback never filters, and
				// every later callback from either spinner does.
				notFirstLaunch = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});



		// Sends an empty status so the request is not narrowed by status. Filtering is done
		// locally afterwards.
		callWebAPI("");

	}


	private void setToolBar() {



		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		Drawable backButton = Utils.getResourceDrawable(this, R.drawable.backbutton);
		toolbar.setNavigationIcon(backButton);
		toolbar.setNavigationOnClickListener(view -> onClickBack());
	}


	private boolean notFirstLaunch;

	public void onClickBack()
	{
		finish();
	}




	private void callWebAPI(String status)
	{
		// call web api to get reservation requests
		Map<String, String> map = new HashMap<>();

		// user_id is always sent empty from here.
		String url = getUrlWithParam(strUserId,"",status);
		map.put("url",url);
		new ParseController(this, map, true);
	}

	@Override
	public void onTaskCompleted(String response, Dialog dialog)
	{

		try
		{

			JSONObject jsonObj = new JSONObject(response);
			String code = jsonObj.getString("code");


			// A "404" code shows the server's "Message" and leaves the current list unchanged. A
			// missing "code" key throws a JSONException, which is only printed.
			if(code.equals("404")) {
				showToast(jsonObj.getString("Message"));
				return;
			}


			RR_Response rr_response = new Gson().fromJson(jsonObj.toString(),RR_Response.class);

			allRequestList = getListWithDateFilteredIndicator(rr_response.getReservationRequests());
			// The first view always uses "All" and "Today", whatever the spinners currently show.
			currentSelectedRequestList = getFilteredList("All","Today");

			setData(currentSelectedRequestList);


		}
		catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		MenuItem menuItem = menu.findItem(R.id.badge);
		MenuItemCompat.setActionView(menuItem, R.layout.feed_update_count);
		Button badge = (Button) MenuItemCompat.getActionView(menuItem);
		// Reads the count that setNotifCount last stored.
		badge.setText(String.valueOf(mNotifCount));
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Static, so the count is shared by every instance of this activity. It holds the size of the
	 * last list passed to setData.
	 */
	static  int mNotifCount;
	private void setNotifCount(int itemCount) {
		mNotifCount = itemCount;
		// invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which redraws the
		// badge with the new count.
		invalidateOptionsMenu();
	}




	@Override
	public void onTaskFailed(String message)
	{
		showToast(message);
	}

	public void showToast(String msg)
	{
		Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
	}
	
	private void setData(List<ReservationRequestsItem> requestList)
	{

		// The badge shows the size of the filtered list, not the total.
		setNotifCount(requestList.size());
		rAdapter = new ReservationRequestApadter(this,requestList);
		listView.setAdapter(rAdapter);
	}

	private String getUrlWithParam(String vendor_id,String user_id,String status) {
		return "http://merchant-api.example/api/MarchantAPILatest/reservation_request.php?vendor_id=" + vendor_id + "&user_id=" + user_id + "&status=" + status;
	}

	@Override
	public void onReservationClick() {

		UiHelper.showToast("Clikc",this);
	}


	private List<ReservationRequestsItem> getListWithDateFilteredIndicator(List<ReservationRequestsItem> temp) {

		List<ReservationRequestsItem> list = new ArrayList<>();

		for( ReservationRequestsItem requestsItem : temp) {

			String dateString= requestsItem.getDate();

			// DateUtility returns a bucket label. The label is compared case-insensitively with
			// seven known labels and stored in the listed spelling, so "today" is stored as
			// "Today". Any other label leaves the item's indicator unchanged.
			String status = DateUtility.getReservationBookDateDaysDifference(dateString);

			if(status.equalsIgnoreCase("Today"))
				requestsItem.setDateFilterIndicator("Today");
			else if(status.equalsIgnoreCase("Upcoming"))
				requestsItem.setDateFilterIndicator("Upcoming");
			else if(status.equalsIgnoreCase("This week"))
				requestsItem.setDateFilterIndicator("This week");
			else if(status.equalsIgnoreCase("Last Week"))
				requestsItem.setDateFilterIndicator("Last Week");
			else if(status.equalsIgnoreCase("1 Month"))
				requestsItem.setDateFilterIndicator("1 Month");
			else if(status.equalsIgnoreCase("2 Months"))
				requestsItem.setDateFilterIndicator("2 Months");
			else if(status.equalsIgnoreCase("From Start"))
				requestsItem.setDateFilterIndicator("From Start");

			// Every item is kept whether or not it matched a bucket, and items are changed in
			// place rather than copied.
			list.add(requestsItem);
		}

		return list;
	}



	private List<ReservationRequestsItem> getFilteredList(String status,String date) {

		List<ReservationRequestsItem> temp_list = new ArrayList<>();

		for(ReservationRequestsItem requestsItem : allRequestList) {

			// "All" matches every status, so only the date bucket is checked.
			if(status.equalsIgnoreCase("All")) {



				// The wider ranges also include items tagged "Today". For example, "This week"
				// keeps items tagged "This week" or "Today" but not "Upcoming".
				if(date.equalsIgnoreCase("This week") || date.equalsIgnoreCase("1 Month") || date.equalsIgnoreCase("2 Months")) {

					if(date.equalsIgnoreCase(requestsItem.getDateFilterIndicator()) || "Today".equalsIgnoreCase(requestsItem.getDateFilterIndicator()))
						temp_list.add(requestsItem);
				}
				else if (date.equalsIgnoreCase(requestsItem.getDateFilterIndicator()))
					temp_list.add(requestsItem);

			}
			else {

				// The spinner label "New" is compared against the request status "Pending".
				if(status.equalsIgnoreCase("New"))
					status = "Pending";


				if(date.equalsIgnoreCase("This week") || date.equalsIgnoreCase("1 Month") || date.equalsIgnoreCase("2 Months")) {

					// Both the status and the date bucket must match. The same Today rule as the
					// "All" branch applies.
					if(status.equalsIgnoreCase(requestsItem.getRequest_status()) && (date.equalsIgnoreCase(requestsItem.getDateFilterIndicator()) || "Today".equalsIgnoreCase(requestsItem.getDateFilterIndicator())))
						temp_list.add(requestsItem);
				}
				else if (status.equalsIgnoreCase(requestsItem.getRequest_status()) && date.equalsIgnoreCase(requestsItem.getDateFilterIndicator()))
					temp_list.add(requestsItem);


			}




		}


		return temp_list;

	}



	public void onClickSend(View view) {
	}
}
