/*
 * Reuses the orders screen to show order history. init binds the views, sets up the history
 * presenter and list, hides the new-order view and mute button, turns off pull-to-refresh and
 * loads orders for the saved location. The options menu adds a search field.
 */
package com.fenmeria.merchant.orders.activities;

import android.app.SearchManager;
import android.content.Context;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import butterknife.ButterKnife;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.presenters.OrdersHistoryPresenter;
import com.fenmeria.merchant.utilities.TimeCounter;

public class OrdersHistoryActivity extends OrdersActivity {

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolbarTitle("History");

        counter = new TimeCounter();
        presenter = new OrdersHistoryPresenter(this, this);
        presenter.onStart();
        setupList("2");
        newOrderView.setVisibility(View.GONE);
        muteRinger.setVisibility(View.GONE);
        refreshLayout.setEnabled(false);

        // An unsaved location gives an empty id, which is still sent to loadOrders.
        locationId = getSharedPreferences(PREFS_SAVE_DATA, MODE_PRIVATE).getString("locationId", "");
        Log.i("Location ID", locationId + "id");
        presenter.loadOrders(locationId, false, "2", scheduled, 25);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_orders_history, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = (SearchView) menu.findItem(R.id.app_bar_search)
                .getActionView();
        // The search view gets this activity's searchable configuration before setupSearch
        // attaches its handling.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        setupSearch(searchView);
        return true;
    }
}
