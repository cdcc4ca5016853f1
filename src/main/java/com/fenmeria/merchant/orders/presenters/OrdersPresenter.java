/*
 * Keeps the order list for an orders screen and sits between the view, MenuOrderHelper and
 * EventBus. Loads go through the helper, which calls back onOrdersLoaded or onOrdersLoadFailed;
 * the loaded orders, minus completed ones, replace the list contents, and then the view and the
 * change listener are told. Status changes send the stored email and password through the helper.
 * A success updates the order in place and drops it if it is now completed. Between onStart and
 * onDestroy the presenter is registered on EventBus and appends pushed orders.
 */
package com.fenmeria.merchant.orders.presenters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.fenmeria.merchant.App;
import com.fenmeria.merchant.Interfaces.OnOrdersChangeUpdateView;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.menu.activities.MenuListActivity;
import com.fenmeria.merchant.orders.activities.OrderDetailActivity;
import com.fenmeria.merchant.orders.activities.OrdersHistoryActivity;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.helpers.MenuOrderHelper;
import com.fenmeria.merchant.orders.interfaces.IOrdersPresenter;
import com.fenmeria.merchant.orders.interfaces.IOrdersView;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersPresenter implements IOrdersPresenter, IOrdersPresenter.Callbacks {
    Context context;
    IOrdersView view;
    /**
     * The list object is created once and only ever cleared and refilled, so a reference taken
     * from getOrders stays current.
     */
    ArrayList<MenuOrder> orders;
    MenuOrderHelper helper;
    private OnOrdersChangeUpdateView onOrdersChangeUpdateView;
    public OrdersPresenter(Context context, IOrdersView view,OnOrdersChangeUpdateView onOrdersChangeUpdateView) {
        this.context = context;
        this.view = view;
        orders = new ArrayList<>();
        // The helper gets this presenter as its Callbacks, so load and status results come back
        // through the methods below.
        helper = new MenuOrderHelper(context, this);
        this.onOrdersChangeUpdateView = onOrdersChangeUpdateView;

    }

    @Override
    public ArrayList<MenuOrder> getOrders() {
        return orders;
    }

    @Override
    public void loadOrders(String locationId, boolean isLoading, String type, boolean isSchedule, int pageCount) {
        String userId = SharedPrefUtility.getInstance().getUserId(context);
        helper.loadOrders(userId, locationId, isLoading, type, isSchedule, pageCount);
    }

    @Override
    public void getScheduledTotal(int total) {
        view.setScheduled(total);
    }

    @Override
    public void onOrdersLoaded(ArrayList<MenuOrder> orders, Dialog progressDialog) {
        this.orders.clear();
        this.orders.addAll(helper.removeCompletedOrders(orders));
        view.onChangeInOrders(progressDialog);
        // The listener receives the count after filtering. It must be non-null here, which is why
        // OrdersHistoryPresenter overrides this method.
        onOrdersChangeUpdateView.updateView(this.orders.size());
    }

    @Override
    public void onOrdersLoadFailed(String response) {
        view.showError(response);
    }

    @Override
    public void onClickOrderStatus(int position) {
        // -1 is ignored; any other position must be inside the list, or get throws
        // IndexOutOfBoundsException.
        if (position != -1) {
            view.showStatusDialog(orders.get(position));
        }
    }

    @Override
    public void onClickOrder(int position) {
        // No bounds check: the position must match the current list, which a reload can change.
        context.startActivity(OrderDetailActivity
                .newInstance(context, orders.get(position), position, false));
    }

    @Override
    public void onClickCallCustomer(int position) {
        view.callCustomer(orders.get(position).getUserInformation().getPhone());
    }

    @Override
    public void onClickHistory() {
        Intent intent = new Intent(context, OrdersHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClickMenu() {
        context.startActivity(MenuListActivity.getIntent(context));
    }

    @Override
    public void onChangeStatus(MenuOrder order, MenuOrderStatus status, String averageTime, String driverId, boolean isLoading) {
        String email = SharedPrefUtility.getInstance().getUserEmail(context);
        String password = SharedPrefUtility.getInstance().getUserPassword(context);
        // The enum is sent as the text of its int value; for example, a status whose toInt is 3 is
        // sent as "3".
        helper.changeOrderStatus(order, String.valueOf(status.toInt()), email, password, averageTime, driverId, isLoading);
    }

    @Override
    public void onOrderStatusChangeSuccessful(MenuOrder order, String status, DriverDetail driverDetail) {
        order.setStatus(status);
        order.setDriverDetail(driverDetail);
        // An order that has been delivered or cancelled leaves the list. The view is still given the updated
        // order so it can refresh its copy.
        if (helper.isOrderCompleted(order)) {
            // ArrayList.remove uses equals, so the entry is removed only if the order passed in
            // matches one in the list.
            orders.remove(order);
        }
        view.updateNewOrder(order);
        view.onChangeInOrders(status);
    }

    @Override
    public void onOrderStatusChangeFailed(MenuOrder order, String errorMsg) {
        view.showError(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(MenuOrder order) {
        // Runs on the main thread, so the list is only changed there. Completed orders are ignored,
        // which matches the removal rule on a status change.
        if (!helper.isOrderCompleted(order)) {
            // Appended at the end with no sort and no duplicate check, so an order pushed twice is
            // added twice.
            orders.add(order);

            view.showNewOrder(order);
            view.onChangeInOrders("");
        }
    }

    @Override
    public void onStart() {
        // EventBus throws if the same object is registered twice, so onStart and onDestroy must
        // stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
    private CountDownTimer cTimer;
    private void sortByOrderId(ArrayList<MenuOrder> orders) {
        for(int i=0;i<orders.size();i++){
            // The status text is parsed as an int, so a non-numeric status throws
            // NumberFormatException. The sound is set up only while App.isorderListActivity is
            // true.
            if(MenuOrderStatus.valueOf(Integer.parseInt(orders.get(i).getStatus())) == MenuOrderStatus.ORDER_NEW && App.isorderListActivity == true) {
                 MediaPlayer mPlayer = MediaPlayer.create(context, R.raw.waiting_driver);

                if (cTimer != null)
                    cTimer.cancel();

                // The timer runs 4000 ms with a tick every 1000 ms, and each tick calls start on
                // the same player until onFinish stops it.
                cTimer = new CountDownTimer(4000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        mPlayer.start();

                    }

                    @Override
                    public void onFinish() {
                        mPlayer.stop();

                    }
                };

                //Now starting the timer
                cTimer.start();
                // Only the first new order sets up the timer.
                break;
            }
        }
        // Ids are compared as ints, so "9" sorts before "12", the reverse of string order; a
        // non-numeric id throws.
        Collections.sort(orders, (order, t1) -> {
            int orderId1 = Integer.parseInt(order.getId());
            int orderId2 = Integer.parseInt(t1.getId());
            return Integer.compare(orderId1, orderId2);
        });
    }
}
