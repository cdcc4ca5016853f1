/*
 * Contract for the orders presenter: load and click methods, plus the nested Callbacks through
 * which MenuOrderHelper reports request results.
 */
package com.fenmeria.merchant.orders.interfaces;

import android.app.Dialog;

import com.fenmeria.merchant.Interfaces.ILifecycle;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;

import java.util.ArrayList;

public interface IOrdersPresenter extends ILifecycle {

    /**
     * Takes no vendor id, unlike MenuOrderHelper.loadOrders.
     */
    void loadOrders(String locationId, boolean isLoading, String type , boolean isSchedule, int pagecount);
    void onClickOrder(int position);
    void onClickOrderStatus(int position);
    void onClickCallCustomer(int position);
    void onClickMenu();
    void onClickHistory();
    /**
     * Takes a MenuOrderStatus, while MenuOrderHelper.changeOrderStatus takes the status as a
     * String.
     */
    void onChangeStatus(MenuOrder order, MenuOrderStatus status,String averageTime,String driverId, boolean isLoading);
    ArrayList<MenuOrder> getOrders();


    interface Callbacks{
        /**
         * dialog may be null and arrives still open; after a non-200 reply this runs with an empty
         * list, following onOrdersLoadFailed.
         */
        void onOrdersLoaded(ArrayList<MenuOrder> menuOrderArrayList, Dialog dialog);
        void onOrdersLoadFailed(String msg);
        /**
         * MenuOrderHelper passes the requested status string as status.
         */
        void onOrderStatusChangeSuccessful(MenuOrder menuOrder, String status, DriverDetail detail );
        void onOrderStatusChangeFailed(MenuOrder menuOrder, String msg);
        /**
         * Follows onOrdersLoaded on each reply that parses, with 0 when schedule_total_orders is
         * absent or the code is not 200.
         */
        void getScheduledTotal(int total);
    }
}
