/*
 * Screen-side contract for the orders list: refreshes after a message or a dialog, errors,
 * showing, updating or hiding a new order, the status dialog, calling a customer and the scheduled
 * count.
 */
package com.fenmeria.merchant.orders.interfaces;

import android.app.Dialog;

import com.fenmeria.merchant.orders.models.MenuOrder;

public interface IOrdersView {
    interface Callbacks { }

    void onChangeInOrders(String msg);
    void onChangeInOrders(Dialog dialog);
    void showError(String msg);
    void showNewOrder(MenuOrder order);

    void updateNewOrder(MenuOrder order);
    void hideNewOrder();
    void showStatusDialog(MenuOrder order);
    void callCustomer(String phone);
    void setScheduled(int total);

}
