/*
 * Loads the signed-in user's schedules from the server and shows them as a vertical list. A menu
 * action opens ScheduleEditActivity in add mode. onCreate reads the user id and the "from" extra,
 * sets up the RecyclerView and calls getResult. getResult shows the loading panel, posts the
 * request and, in its callback, parses the reply into ScheduleModel objects holding TimeModel
 * lists before attaching a ScheduleAdapter. The "from" value is passed into the adapter and also
 * decides whether tv_actions is shown.
 */
package com.fenmeria.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.adapter.ScheduleAdapter;
import com.fenmeria.merchant.model.ScheduleModel;
import com.fenmeria.merchant.model.TimeModel;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends AppCompatActivity {
    String strUserId, from;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    TextView tv_actions;

    /**
     * The getResult callback appends to this list and nothing clears it; onCreate sends one
     * request per activity instance.
     */
    private ArrayList<ScheduleModel> arrayListSchedule =new ArrayList<>();
    /**
     * Replaced with a new list for each schedule during parsing, so each ScheduleModel keeps its
     * own day list rather than sharing one.
     */
    private ArrayList<TimeModel> arrayListTime =new ArrayList<>();

    private RelativeLayout loadingPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Schedules");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        strUserId= SharedPrefUtility.getInstance().getUserId(getApplicationContext());
        from = getIntent().getStringExtra("from");

        loadingPanel=findViewById(R.id.loadingPanel);
        tv_actions=findViewById(R.id.tv_actions);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The getInstance call that takes a context runs before getResult, which uses the
        // no-argument getInstance().
        NetworkManager.getInstance(this);

        String url = "https://merchant.example/MarchantAPILatest/schedules.php";
        getResult(url);

        // The caller must set the "from" extra, since equals is called on it. Only a value of
        // "LocationActivity" hides tv_actions, and INVISIBLE keeps its layout space.
        if(from.equals("LocationActivity")){
            tv_actions.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
        }
        // Empty daysJson, scheduleName and scheduleId make ScheduleEditActivity choose add mode.
        // This screen then finishes instead of staying in the back stack.
        if (id == R.id.action_add) {
            Intent intent=new Intent(ScheduleActivity.this, ScheduleEditActivity.class);
            intent.putExtra("daysJson","");
            intent.putExtra("scheduleName","");
            intent.putExtra("scheduleId","");
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void getResult(String myUrl) {
        setProgress();

        // Posts user_id and action "get". The reply must be a JSON object whose "data" array holds
        // schedules with id, owner, name and a days array of objects with id, day, open, close and
        // special. An empty or literal "null" reply only logs. A missing key throws JSONException,
        // which skips the rest of parsing, including setting the adapter.
        NetworkManager.getInstance().somePostRequestReturningString(paramsGetSchedules(), myUrl, response -> {
            if(!response.isEmpty() && !response.equals("null")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    Log.e("Response All Schedules", jsonObject.toString());

                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    for(int i=0;i<jsonArray.length();i++){
                        String scheduleId=jsonArray.getJSONObject(i).getString("id");
                        String scheduleOwner=jsonArray.getJSONObject(i).getString("owner");
                        String scheduleName=jsonArray.getJSONObject(i).getString("name");

                        JSONArray days=jsonArray.getJSONObject(i).getJSONArray("days");
                        arrayListTime=new ArrayList<>();
                        for(int j=0;j<days.length();j++){
                            String dayId=days.getJSONObject(j).getString("id");
                            String dayDay=days.getJSONObject(j).getString("day");
                            String dayOpen=days.getJSONObject(j).getString("open");
                            String dayClose=days.getJSONObject(j).getString("close");
                            String daySpecial=days.getJSONObject(j).getString("special");

                            TimeModel timeModel = new TimeModel(dayId,dayDay,dayOpen,dayClose,daySpecial);
                            arrayListTime.add(timeModel);
                        }

                        // The raw days array text is stored next to the parsed TimeModel list.
                        ScheduleModel scheduleModel = new ScheduleModel(scheduleId,scheduleOwner,scheduleName,days.toString(),arrayListTime);
                        arrayListSchedule.add(scheduleModel);
                    }

                    try{
                        adapter = new ScheduleAdapter(ScheduleActivity.this,arrayListSchedule,from);
                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else
                Log.e("Awwwwww", "No Result");
            // Runs after every branch, so the panel shown by setProgress is hidden whether parsing
            // succeeded, failed or got no data.
            loadingPanel.setVisibility(View.INVISIBLE);
        });
    }

    private void setProgress() {
        loadingPanel.setVisibility(View.VISIBLE);
    }

    private Map<String, String> paramsGetSchedules() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id",strUserId );
        params.put("action","get");
        return params;
    }
}
