/*
 * Shows schedules in a RecyclerView with id and name, and routes taps: the row opens a read view
 * of the schedule, the edit button opens an editor and closes the current activity, and delete
 * only shows a notice. The from tag given at construction selects the mode; "LocationActivity"
 * hides both buttons on every row.
 */
package com.fenmeria.merchant.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ScheduleEditActivity;
import com.fenmeria.merchant.activities.ScheduleOpenActivity;
import com.fenmeria.merchant.model.ScheduleModel;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    private ArrayList<ScheduleModel> listItems;
    private Activity context;
    /**
     * Caller tag fixed for the adapter's life and checked on each bind.
     */
    String from;

    public ScheduleAdapter(Activity context, ArrayList<ScheduleModel>listItemsNew,String fromNew){
        this.context = context;
        listItems = listItemsNew;
        from = fromNew;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {

        ScheduleModel listItem = listItems.get(position);

        holder.tv_id.setText(listItem.getScheduleId());
        holder.tv_category.setText(listItem.getScheduleName());

        // from never changes, so every row takes the same branch and recycled rows never need
        // their buttons made visible again.
        if (from.equals("LocationActivity")) {
            holder.btn_edit.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.GONE);
        }
        // Sends the days JSON, name and id to ScheduleEditActivity; finish() then removes the
        // current activity from the back stack.
        holder.btn_edit.setOnClickListener(view -> {
            Log.e("listItem.getTime", listItem.getDaysJson()+"");

            Intent intent = new Intent(context, ScheduleEditActivity.class);
            intent.putExtra("daysJson", listItem.getDaysJson());
            intent.putExtra("scheduleName", listItem.getScheduleName());
            intent.putExtra("scheduleId", listItem.getScheduleId());
            context.startActivity(intent);
            context.finish();
        });

        // Delete does nothing beyond the toast.
        holder.btn_delete.setOnClickListener(view -> Toast.makeText(context, "This feature is Under Construction", Toast.LENGTH_SHORT).show());

        // Opens ScheduleOpenActivity tagged "ScheduleActivity" with the time list and days JSON;
        // the name gets " Schedule" appended, so "Lunch" becomes "Lunch Schedule".
        holder.linearLayout.setOnClickListener(view -> {
            Log.e("listItem.getTime", listItem.getDaysJson()+"");

            Intent intent = new Intent(context, ScheduleOpenActivity.class);
            intent.putExtra("from", "ScheduleActivity");
            intent.putExtra("timeList", listItem.getTimeList());
            intent.putExtra("daysJson", listItem.getDaysJson());
            intent.putExtra("scheduleName", listItem.getScheduleName()+" Schedule");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    String PREFS_SAVE_DATA = "userSaveData";

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_id,tv_category;
        ImageButton btn_edit,btn_delete;
        LinearLayout linearLayout;

        /**
         * Each row's views are looked up once here and reused on every bind.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_category = itemView.findViewById(R.id.tv_category);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
