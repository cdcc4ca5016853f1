/*
 * Binds merchant locations to a RecyclerView, where each row can open that location's orders, open
 * or create its schedule, or switch the location between live and pending on the server. A row tap
 * stores the location's details in the "locationSaveData" preferences before starting
 * OrdersActivity. The live switch writes the location id and chosen status into adapter fields,
 * and getResult then posts them through NetworkManager behind a modal progress dialog, reporting
 * the reply in a toast.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ScheduleActivity;
import com.fenmeria.merchant.activities.ScheduleOpenActivity;
import com.fenmeria.merchant.model.LocationsModel;
import com.fenmeria.merchant.orders.activities.OrdersActivity;
import com.fenmeria.merchant.utilities.NetworkManager;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.ViewHolder> {

    /**
     * Replaced as a whole by setLocationsData, which then redraws every row.
     */
    private ArrayList<LocationsModel> listItems;
    private Activity context;
    private CountDownTimer cTimer;
    /**
     * May be null; both uses check for null before pausing it.
     */
    MediaPlayer mPlayer;

    public LocationsAdapter(Activity context, ArrayList<LocationsModel> listItemsNew, CountDownTimer countDownTimer, MediaPlayer mPlayerNew){
        this.context = context;
        this.listItems = listItemsNew;
        cTimer = countDownTimer;
        mPlayer = mPlayerNew;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_locations,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {

        LocationsModel listItem = listItems.get(position);

        // The "Show All" entry is a label row without address, switch, schedule button or order
        // count; the else branch restores them because a recycled holder may come from a "Show
        // All" row.
        if (Objects.equals(listItem.getLocationName(), "Show All")) {
            holder.tv_address.setVisibility(View.GONE);
            holder.switchLive.setVisibility(View.GONE);
            holder.btn_schedule.setVisibility(View.GONE);
            holder.tv_ongoing_orders.setVisibility(View.GONE);

        } else {
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.switchLive.setVisibility(View.VISIBLE);
            holder.btn_schedule.setVisibility(View.VISIBLE);
            holder.tv_ongoing_orders.setVisibility(View.VISIBLE);
        }

        holder.tv_location.setText(listItem.getLocationName());
        holder.tv_address.setText(String.format("%s, %s", listItem.getLocationAddress(), listItem.getLocationCity()));

        Log.e("listItem.getNewOrders", listItem.getNewOrders() + "");
        // A new-order count of "0" hides the whole ongoing-orders block; otherwise the block shows
        // the ongoing-order count, a separate value from the one tested here.
        if (listItem.getNewOrders().equals("0")) {
            holder.ll_ongoing_orders.setVisibility(View.GONE);

        } else {
            holder.tv_ongoing_orders.setText(listItem.getOngoingOrders());
            holder.ll_ongoing_orders.setVisibility(View.VISIBLE);
            holder.tv_ongoing_orders.setVisibility(View.VISIBLE);
        }

        // Set both states so a recycled row does not keep the previous row's switch state
        holder.switchLive.setChecked(listItem.getDisplayStatus().equals("active"));

        // The listener captures this position's listItem, so the values saved are those of the row
        // as bound.
        holder.linearLayout.setOnClickListener(view -> {
                SharedPreferences prefs = context.getSharedPreferences(PREFS_SAVE_DATA, Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();

                edit.putString("locationId", listItem.getLocationId());
                edit.putString("locationName", listItem.getLocationName());
                edit.putString("locationAddress", listItem.getLocationAddress());
                edit.putString("proxyAccessPin", listItem.getProxyAccessPin());

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen already sees the chosen location.
                edit.apply();

            // Stops the alert sound passed in, if any, before leaving the list; it can play again.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mPlayer.seekTo(0);
            }

                Log.e("locationId", "Location Adapter: " + listItem.getLocationId());
                Log.e("locationName", "Location Adapter: " + listItem.getLocationName());
                Log.e("locationAddress", "Location Adapter: " + listItem.getLocationAddress());

                Intent intent = new Intent(context,OrdersActivity.class);
                context.startActivity(intent);
        });

        // A schedule id of "0" means the location has no schedule yet: the button shows an add
        // icon and opens ScheduleActivity; any other id shows the schedule icon and opens
        // ScheduleOpenActivity.
        if (!listItem.getScheduleId().equals("0")) {
            holder.btn_schedule.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_schedule));
        } else {
            holder.btn_schedule.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_add_black));
        }

        holder.btn_schedule.setOnClickListener(view -> {
            Intent intent;

            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mPlayer.seekTo(0);
            }

            if (listItem.getScheduleId().equals("0")) {
                intent = new Intent(context, ScheduleActivity.class);
            } else {
                intent = new Intent(context, ScheduleOpenActivity.class);
            }

            // The schedule id is what goes into the "locationId" extra, with "LocationActivity" as
            // the caller tag.
            intent.putExtra("from", "LocationActivity");
            intent.putExtra("locationId", listItem.getScheduleId());
            context.startActivity(intent);
        });

        NetworkManager.getInstance(context);

        // The switch has already toggled when the click arrives, so isChecked() is the state the
        // user chose: on gives "active", off gives "pending". The id and status go into adapter
        // fields because params() reads them from there, so they must be set before getResult
        // runs.
        holder.switchLive.setOnClickListener(view -> {
            check = holder.switchLive.isChecked();
            locationId = listItem.getLocationId();

            Log.e("locationId", locationId+"");

            if (holder.switchLive.isChecked()) {
                status = "active";
            } else {
                status = "pending";
            }

            String url = "https://merchant-api.example/MarchantAPILatest/location_activate_deactive.php";

            getResult(url);
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Swaps list, timer and player together, then rebinds every row.
     */
    public void setLocationsData(ArrayList<LocationsModel> listItems,CountDownTimer countDownTimer, MediaPlayer mediaPlayer) {
        this.listItems = listItems;
        cTimer = countDownTimer;
        mPlayer = mediaPlayer;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_location,tv_address,tv_ongoing_orders;
        SwitchCompat switchLive;
        ImageButton btn_schedule;
        RelativeLayout linearLayout;
        LinearLayout ll_ongoing_orders;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_ongoing_orders = itemView.findViewById(R.id.tv_ongoing_orders);
            btn_schedule = itemView.findViewById(R.id.btn_schedule);
            switchLive = itemView.findViewById(R.id.switchForLive);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            ll_ongoing_orders = itemView.findViewById(R.id.ll_ongoing_orders);

        }
    }

    /**
     * Preferences file that row taps write the selected location into.
     */
    String PREFS_SAVE_DATA = "locationSaveData";
    /**
     * check, locationId and status hold the last switch tap; each tap overwrites them.
     */
    boolean check;
    String locationId;
    String status;

    /**
     * Shows the dialog, posts params() to url and handles the string reply in the callback: an
     * empty body, the text "null", non-JSON or a reply lacking "Message" or "Code" all show the
     * generic failure toast. Codes "200" and "202" show the server's message; any other code shows
     * the failure toast.
     */
    public void getResult(String url) {
        setProgress();
        NetworkManager.getInstance().somePostRequestReturningString(params(), url, response -> {
            if ((!response.isEmpty()) && (!response.equals("null"))) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("Response Switch", jsonObject.toString());
                    String message = jsonObject.getString("Message");
                    String code = jsonObject.getString("Code");

                    Log.e("message Switch", message);
                    Log.e("code Switch", code);

                    if (code.equals("202") || code.equals("200")) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Unable to Update\nPlease try Later", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Unable to Update\nPlease try Later", Toast.LENGTH_SHORT).show();

                }
            } else {
                Log.e("Awwwwww", "No Result");
                Toast.makeText(context, "Unable to Update\nPlease try Later", Toast.LENGTH_SHORT).show();
            }
            // Reached after every branch above, so the dialog from setProgress closes whatever the
            // reply.
            if (pdSave.isShowing()) {
                pdSave.dismiss();
            }
        });
    }

    /**
     * Builds the POST body from the stored user id plus the location id and status last set by the
     * switch listener; turning a switch off, for example, sends status "pending".
     */
    private Map<String, String> params() {

        Map<String, String> param = new HashMap<>();

        param.put("user_id", SharedPrefUtility.getInstance().getUserId(context));
        param.put("location_id", locationId);
        param.put("status", status);

        Log.e("params", param + "");

        return param;
    }

    private ProgressDialog pdSave;

    /**
     * Non-cancelable, so back does not dismiss it; only the network callback closes it.
     */
    private void setProgress() {
        pdSave = new ProgressDialog(context);
        pdSave.setMessage("Please Wait...");
        pdSave.setCancelable(false);
        pdSave.show();
    }
}
