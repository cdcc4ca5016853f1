/*
 * Reuses OrdersPresenter for the history screen, but keeps every loaded order, completed ones
 * included, and passes no change listener.
 */
package com.fenmeria.merchant.orders.presenters;

import android.app.Dialog;
import android.content.Context;

import com.fenmeria.merchant.orders.interfaces.IOrdersView;
import com.fenmeria.merchant.orders.models.MenuOrder;

import java.util.ArrayList;

public class OrdersHistoryPresenter extends OrdersPresenter {
    public OrdersHistoryPresenter(Context context, IOrdersView view) {
        // The null listener is never reached, because onOrdersLoaded below is overridden and does
        // not call it.
        super(context, view,null);
    }

    /**
     * Left empty, so the history action opens no further screen from here.
     */
    @Override
    public void onClickHistory() {

    }

    @Override
    public void onOrdersLoaded(ArrayList<MenuOrder> orders, Dialog progressDialog) {
        this.orders.clear();
        this.orders.addAll(orders);
        view.onChangeInOrders(progressDialog);
    }
}
