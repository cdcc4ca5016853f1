/*
 * Shows a dialog listing the drivers for one order and reports the driver the user taps.
 * onCreateView inflates the layout, and setupList starts a Retrofit request for the drivers of the
 * location and order named in the fragment arguments. On success, the list is stored in alldrivers
 * and bound to an AllDriversAdapter whose clicks come back to onClickOrderItem. That method passes
 * the chosen DriverDetail to the listener given to the constructor and closes the dialog. The OK
 * button closes the dialog without a choice and sets OrdersActivity.refresh.
 */
package com.fenmeria.merchant.orders.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.components.RecyclerWithEmptyView;
import com.fenmeria.merchant.orders.adapters.AllDriversAdapter;
import com.fenmeria.merchant.orders.helpers.Api;
import com.fenmeria.merchant.orders.interfaces.ApiInterface;
import com.fenmeria.merchant.orders.models.AllDriver;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverFragment extends DialogFragment implements AllDriversAdapter.OnClickOrderItemListener {
    private AllDriversAdapter mAdapter;
    private RecyclerWithEmptyView ordersList;
    private final OnClickOrderItemListener listner;
    /**
     * Starts empty and is replaced by the response list; clicks index into it, so it must stay the
     * list the adapter was built with.
     */
    private List<DriverDetail> alldrivers = new ArrayList<>();

    public DriverFragment(OnClickOrderItemListener listner)
    {
        this.listner = listner;
    }

    public interface OnClickOrderItemListener {
        void onClickOrderItem(DriverDetail driverDetail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver, container, false);
        // The title bar is removed before the view is returned, while the dialog's window has no
        // content set yet.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static OrdersActivity.refresh flag, then closes without choosing a
                // driver.
                OrdersActivity.refresh = true;
                DriverFragment.this.dismiss();
            }
        });
        setupList(view);
        return view;
    }

    @Override
    public void onClickOrderItem(int position) {
        // The adapter position indexes alldrivers, the same list that was given to the adapter.
        listner.onClickOrderItem(alldrivers.get(position));
        dismiss();
    }

    void setupList(View view) {
        ordersList = view.findViewById(R.id.ordersList);
        ordersList.setHasFixedSize(false);
        ordersList.setEmptyView(view.findViewById(R.id.list_empty));
        getDriver();
    }

    private void getDriver(){
        String userId = SharedPrefUtility.getInstance().getUserId(getContext());
        // Needs arguments holding "locationid" and "orderid"; the user id comes from
        // SharedPrefUtility. The call is queued, so the list stays unset until onResponse runs.
        Call<AllDriver> call = Api.getClient().create(ApiInterface.class).getDrivers(userId, getArguments().getString("locationid"), getArguments().getString("orderid"));
        Log.i("Get Drivers", "Drivers URL: " + call.toString());
        call.enqueue(new Callback<AllDriver>() {
            @Override
            public void onResponse(Call<AllDriver> call, Response<AllDriver> response) {
                // Error responses carry no body
                if (response.body() != null) {
                    Log.d("TAG",response.body().getDriverDetail().size()+"");
                }
                if(response.isSuccessful()) {
                    // A successful response is taken to have a body; its driver list replaces
                    // alldrivers before the adapter is built from it.
                    alldrivers = response.body().getDriverDetail();
                    if(alldrivers.isEmpty()) {
                        // With no drivers, the empty view's text is set to No Driver Found before
                        // the empty adapter is attached.
                        ordersList.getEmptyView().setText("No Driver Found");
                    }
                    mAdapter = new AllDriversAdapter(getContext(), alldrivers, DriverFragment.this::onClickOrderItem);
                    ordersList.setAdapter(mAdapter);
                } else {
                    Toast.makeText(getContext(), "Invalid Response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllDriver> call, Throwable t) {
                // On failure the error is shown, and the list keeps its empty view.
                call.cancel();
                Toast.makeText(ordersList.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
