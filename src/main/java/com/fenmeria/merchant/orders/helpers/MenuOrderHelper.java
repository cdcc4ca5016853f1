/*
 * Fetches a vendor's order list and posts order status changes through NetworkTask, turning JSON
 * replies into MenuOrder and DriverDetail objects with Gson and reporting each outcome to the
 * Callbacks given to the constructor. Each request method fills a parameter map, attaches a
 * listener and calls execute, so results come back only through onTaskCompleted or onTaskFailed.
 * removeCompletedOrders and isOrderCompleted filter an already loaded list by parsing each order's
 * status.
 */
package com.fenmeria.merchant.orders.helpers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.interfaces.IOrdersPresenter;
import com.fenmeria.merchant.orders.models.DriverDetail;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.NetworkTask;
import com.fenmeria.merchant.utilities.LocalFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuOrderHelper {

    /**
     * Receives every result of both requests and is called without a null check.
     */
    IOrdersPresenter.Callbacks callbacks;
    Context context;

    public MenuOrderHelper(Context context, IOrdersPresenter.Callbacks callbacks){
        this.context=context;
        this.callbacks=callbacks;
    }

    /**
     * Chooses one of four GET URLs: a null or empty locationId selects room_service_orders.php,
     * any other value room_service_locations_orders.php, and isSchedule adds schedule=1; page
     * stays 1 and pageCount becomes size. For example vendorId 7, locationId null, type "a",
     * isSchedule true and pageCount 20 give
     * room_service_orders.php?vendor_id=7&location_id=&orderType=a&schedule=1&page=1&size=20.
     */
    public void loadOrders(String vendorId,String locationId, boolean isLoading, String type, boolean isSchedule, int pageCount){
        Map<String,String> map=new HashMap<>();
        String url="";
        // Null becomes an empty string so the equals call below cannot throw.
        if(locationId==null){
            locationId="";
        }
            if (locationId.equals("")) {
                if(isSchedule){
                    url = "https://merchant-api.example/MarchantAPILatest/room_service_orders.php?vendor_id=" + vendorId + "&location_id=" + locationId + "&orderType="+type+"&schedule=1&page=1&size=" + pageCount;
                }else {
                    url = "https://merchant-api.example/MarchantAPILatest/room_service_orders.php?vendor_id=" + vendorId + "&location_id=" + locationId + "&orderType="+type+"&page=1&size=" + pageCount;
                }
            } else {
                if(isSchedule){
                    url = "https://merchant-api.example/MarchantAPILatest/room_service_locations_orders.php?vendor_id=" + vendorId + "&location_id=" + locationId + "&orderType="+type+"&schedule=1&page=1&size=" + pageCount;
                }else {
                    url = "https://merchant-api.example/MarchantAPILatest/room_service_locations_orders.php?vendor_id=" + vendorId + "&location_id=" + locationId + "&orderType="+type+"&page=1&size=" + pageCount;
                }

            }

        map.put("url",url);
        NetworkTask networkTask=new NetworkTask(context,map);
        networkTask.setShowLoading(isLoading);

        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog dialog) {
                // A body that is not JSON, or a missing or non-integer code, throws JSONException
                // and ends in the catch below.
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    ArrayList<MenuOrder> menuArrayList=new ArrayList<>();
                    int scheduledTotal=0;
                    // Only code 200 fills the list; schedule_total_orders and menu_orders are
                    // optional, so a 200 reply with neither gives an empty list and a total of 0.
                    if(jsonObject.getInt("code")==200){
                        if(jsonObject.has("schedule_total_orders")){
                            scheduledTotal=jsonObject.getInt("schedule_total_orders");
                        }
                        JSONArray jsonArray = new JSONArray();
                            if(jsonObject.has("menu_orders")){
                                jsonArray=jsonObject.getJSONArray("menu_orders");
                            }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject orderJsonObject = jsonArray.getJSONObject(i);
                            String json = orderJsonObject.toString();
                            // A fresh Gson parses each entry, so absent keys leave MenuOrder
                            // fields null.
                            MenuOrder order = new Gson().fromJson(json, MenuOrder.class);
                            menuArrayList.add(order);
                        }
                    }
                    else{
                        // The dialog is closed here only on failure; on success it is handed still
                        // open to onOrdersLoaded.
                        if(dialog!=null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        String msg="";
                        // The server text may come under Message or message; with neither,
                        // getString throws and the catch reports Invalid Response instead.
                        if(jsonObject.has("Message")){
                            msg=jsonObject.getString("Message");
                        }
                        else {
                            msg = jsonObject.getString("message");
                        }
                            callbacks.onOrdersLoadFailed(msg);
                    }
                    // These two calls also run after onOrdersLoadFailed on the non-200 path,
                    // delivering an empty list and a total of 0.
                    callbacks.onOrdersLoaded(menuArrayList,dialog);
                    callbacks.getScheduledTotal(scheduledTotal);

                }catch (JSONException e){
                    // Parse failures close the dialog and report Invalid Response; neither
                    // onOrdersLoaded nor getScheduledTotal runs.
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    callbacks.onOrdersLoadFailed("Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String msg) {
                callbacks.onOrdersLoadFailed(msg);
            }
        });

        networkTask.execute();
    }

    /**
     * Posts a status change to a different host than loadOrders, with the account email and
     * password, order id, new status, average time, driver and app id. averageTime must not be
     * null, since equals is called on it; mStatus returns unchanged through
     * onOrderStatusChangeSuccessful.
     */
    public void changeOrderStatus(MenuOrder mOrder,String mStatus,String email,String password,String averageTime,String assignDriver, boolean isDialog)
    {

        Map<String,String> paramMap=new HashMap<>();
        paramMap.put("url","https://order-board.example/userboard/room_services/update_order");
        paramMap.put("email",email);
        paramMap.put("password",password);
        paramMap.put("order-id",mOrder.getId());
        paramMap.put("order-status",mStatus);
        paramMap.put("api_call","1");
        // Only the label "1 hr+" is rewritten, to "60 min"; any other value, such as "30 min", is
        // sent as given.
        if(averageTime.equals("1 hr+")){
            averageTime="60 min";
        }
        paramMap.put("average_time",averageTime);
        paramMap.put("assign_driver",assignDriver);
        paramMap.put("userForApp",new LocalFile(context).getKeyAppId());

        NetworkTask task=new NetworkTask(context,paramMap);
        task.setShowLoading(isDialog);
        task.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog dialog) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                try {
                    JSONObject object=new JSONObject(response);
                    // A true success flag can still carry code "401": its message, or "Try Again"
                    // without one, is shown as a Toast and neither callback runs.
                    if(object.getBoolean("success")){
                        if(object.has("code") && object.getString("code").equals("401")){
                            String msg="Try Again";
                            if(object.has("message")){
                                msg=object.getString("message");
                            }
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Driver_Detail must be an object on success; if it is absent, the
                        // JSONException turns the reply into a failure with Invalid Response.
                        JSONObject driverJson = object.getJSONObject("Driver_Detail");
                        DriverDetail driverDetail = new Gson().fromJson(driverJson.toString(), DriverDetail.class);
                        callbacks.onOrderStatusChangeSuccessful(mOrder,mStatus,driverDetail);

                    }
                    else{
                        String msg= "";
                        // Without msg the text comes under message; with neither key,
                        // JSONException is reported as Invalid Response.
                        if(object.has("msg")){
                            msg=object.getString("msg");
                        }
                        else{
                            msg = object.getString("message");
                        }

                        callbacks.onOrderStatusChangeFailed(mOrder,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callbacks.onOrderStatusChangeFailed(mOrder,"Invalid Response");
                }
            }

            @Override
            public void onTaskFailed(String msg) {
                callbacks.onOrderStatusChangeFailed(mOrder,msg);
            }
        });

        task.execute();



    }


    /**
     * Returns a new list without delivered or cancelled orders, keeping input order and leaving
     * the argument unchanged.
     */
    public ArrayList<MenuOrder> removeCompletedOrders(ArrayList<MenuOrder> menuOrders){
        ArrayList<MenuOrder> array=new ArrayList<>();
        for (MenuOrder order:menuOrders){
            if(!isOrderCompleted(order)){
                array.add(order);
            }
        }
        return array;
    }


    /**
     * Parses the status text as an int and maps it through MenuOrderStatus.valueOf; only
     * ORDER_DELIVERED and ORDER_CANCELLED count. A null or non-numeric status throws
     * NumberFormatException.
     */
    public boolean isOrderCompleted(MenuOrder order){
        MenuOrderStatus status=MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
        if(status==MenuOrderStatus.ORDER_DELIVERED || status== MenuOrderStatus.ORDER_CANCELLED){
            return true;
        }
        return false;
    }


}
