package com.fenmeria.merchant.orders.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.LocationsActivity;
import com.fenmeria.merchant.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The orders tests' way into the app: a stored session, a location row of LocationsActivity, the server's orders. */
public final class OrdersScreens {
    private OrdersScreens() {
    }

    /** Starts the server and stores the session that a login leaves (merchant 101). */
    public static void signIn() throws Exception {
        Host.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE).edit()
                .putString("userid", "101").putString("USER_EMAIL", "merchant@example.com")
                .putString("USER_PASSWORD", "secret123").commit();
    }

    /** The intent the activity started last, parcelled as startActivity hands it over (extras are copies). */
    public static Intent started(Activity activity) {
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** Runs the main looper until done holds (about 9 s at most). */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    public static void idle(int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Opens LocationsActivity, clicks the row of the location with this title and opens the screen it starts. */
    public static OrdersActivity openOrders(String title) throws Exception {
        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class).setup().get();
        RecyclerView rows = locations.findViewById(R.id.recyclerView);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(text(row, R.id.tv_location))) row.findViewById(R.id.linearLayout).performClick();
        }
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, started(locations)).setup().get();
        RecyclerView list = orders.findViewById(R.id.ordersList);
        until(() -> list.getAdapter().getItemCount() > 0);
        shown(list);
        return orders;
    }

    /** Lays the list out tall enough for every row, lets the loads it starts finish, and returns the order ids shown. */
    public static List<String> shown(RecyclerView list) throws Exception {
        layout(list);
        idle(15);
        layout(list);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.order_number).replace("Order ID: ", ""));
        }
        return ids;
    }

    /** The row of the order with this id, after shown(list). */
    public static View row(RecyclerView list, String id) throws Exception {
        int at = shown(list).indexOf(id);
        return at < 0 ? null : list.findViewHolderForAdapterPosition(at).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Picks the entry at this index in the average-time dialog the activity shows, and presses OK. */
    public static void pickTime(Activity activity, int index) throws Exception {
        idle(2);
        android.app.DialogFragment picker = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("TimePicker");
        ((Spinner) picker.getView().findViewById(R.id.time_spinner_for_time_pick)).setSelection(index);
        picker.getView().findViewById(R.id.btn_ok).performClick();
    }

    /** The order as the server holds it. */
    public static JSONObject order(String id) throws Exception {
        JSONArray orders = new JSONObject(Host.call("/__state")).getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).getString("id").equals(id)) return orders.getJSONObject(i);
        }
        return null;
    }

    /** Waits until the server holds this status for the order. */
    public static void untilStatus(String id, String status) throws Exception {
        until(() -> {
            try {
                return order(id).getString("status").equals(status);
            } catch (Exception e) {
                return false;
            }
        });
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
