/*
 * Binds merchant order records to list rows. Each row shows the customer, total, delivery date,
 * pickup or delivery type, food bank fields and a status button, plus driver details for
 * dispatched delivery orders. A row's status sets the button's label and colour and decides which
 * call, dispatch and cancel controls appear; pressing the button asks the listener to move the
 * order to its next status. The adapter holds two list references: allOrders, the list passed in,
 * and orders, the list currently shown, which the filter replaces with the matching orders.
 * Listener callbacks that take an index use the order's position in allOrders, so the index does
 * not depend on the current filter. The static App.orderID, set when a status button is pressed,
 * tells the next bind which row keeps its progress spinner for one more second.
 */
package com.fenmeria.merchant.orders.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenmeria.merchant.App;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.TrackDriverActivity;
import com.fenmeria.merchant.orders.activities.DriverFragment;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.orders.models.OrderItem;
import com.fenmeria.merchant.utilities.DateUtility;
import com.fenmeria.merchant.utilities.SimpleSpanBuilder;
import com.fenmeria.merchant.utilities.TimeCounter;
import com.fenmeria.merchant.utilities.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A Filterable RecyclerView adapter: getFilter narrows the displayed rows, getItemCount and
 * onBindViewHolder read only the displayed list, and every click is forwarded to an
 * OnClickOrderItemListener.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> implements Filterable {
    private final Context context;
    /**
     * The list that rows are bound from. It starts as the same object as allOrders and is swapped
     * for a new list by publishResults, so its size is the row count.
     */
    private ArrayList<MenuOrder> orders;
    /**
     * The full unfiltered list. The filter searches it, and listener indexes are computed with
     * indexOf against it, which returns -1 when the order is not found.
     */
    private final ArrayList<MenuOrder> allOrders;
    private boolean check = false;
    /**
     * Never null, because the constructor substitutes the no-op DEFAULT.
     */
    private final OnClickOrderItemListener listener;


    /**
     * Both fields store the caller's list by reference, so until a filter runs, removing a row
     * from orders also removes it from allOrders.
     */
    public OrdersAdapter(Context context, ArrayList<MenuOrder> orders, OnClickOrderItemListener listener) {
        this.context = context;
        this.orders = orders;
        this.allOrders = orders;
        this.listener = listener == null ? OnClickOrderItemListener.DEFAULT : listener;
    }

    @Override
    public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_order, parent, false);
        return new OrdersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrdersViewHolder holder, int position) {
        // position indexes the displayed list, which may be a filtered subset of allOrders.
        MenuOrder order = orders.get(position);
        // The status is stored as a numeric string. Integer.parseInt throws NumberFormatException
        // on non-numeric text, and the int is then mapped to its MenuOrderStatus.
        MenuOrderStatus status = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
        // Holders are recycled, so the dispatch spinner and button and the closed-order status
        // label are reset before the status branches below decide their final state.
        holder.dispatch_loader.setVisibility(View.GONE);
        holder.dispatched_order.setVisibility(View.VISIBLE);
        holder.status.setVisibility(View.GONE);
        // Only the row whose status button was last pressed gets its loader swapped back to the
        // button. The delay keeps the spinner visible for one second after the rebind. Every other
        // row shows the button at once.
        if(Objects.equals(App.orderID,order.getId() ))
        {
            // new Handler() without arguments binds to the calling thread's looper, which during
            // binding is the main thread, so the delayed visibility change runs on the UI thread.
            new Handler().postDelayed(() -> {
                holder.orderStatusLoader.setVisibility(View.GONE);
                holder.orderStatusView.setVisibility(View.VISIBLE);
            }, 1000);

        } else {
            holder.orderStatusLoader.setVisibility(View.GONE);
            holder.orderStatusView.setVisibility(View.VISIBLE);
        }
        // Plain-text placeholder, replaced below by a span that puts the id in bold.
        holder.orderNumberView.setText(String.format("Order ID: %s", order.getId()));
        // Hidden by default; the status branches below make it visible for new, processing and
        // driver-accepted orders.
        holder.cancelOrder.setVisibility(View.INVISIBLE);

        // Print requests carry the order's index in allOrders, not the row position.
        holder.printerBtn.setOnClickListener(v -> {
            listener.onClickPrintBtn(allOrders.indexOf(order));
        });

        // The verified badge shows when a proxy id is present and the proxy is verified, or
        // otherwise when the verified flag is the string "1". Any other combination hides it.
        if (!order.getProxyId().isEmpty() && order.getProxyVerified()) {
            holder.orderVerifiedLayout.setVisibility(View.VISIBLE);

        } else if (order.getVerified().equals("1")) {
            holder.orderVerifiedLayout.setVisibility(View.VISIBLE);

        } else {
            holder.orderVerifiedLayout.setVisibility(View.GONE);

        }

        if (!order.getBuyerNote().isEmpty()) {
            // The note row is shown only when the buyer left a note, so recycled rows lose a
            // previous order's note.
            holder.buyerNote.setText("Note from Buyer: " + order.getBuyerNote());
            holder.buyerNote.setVisibility(View.VISIBLE);
        } else {
            holder.buyerNote.setVisibility(View.GONE);
        }
        // This block and the next both write tvFoodBankId. Together they leave the view visible
        // only when a food bank id is present, labelled with the location's field name when that
        // name is non-empty and with "Food Bank Id" otherwise.
        if (!order.getLocationClicked().getFood_bank_field_name().equals("")) {
            if (!order.getFoodBankId().equals("")) {
                holder.tvFoodBankId.setVisibility(View.VISIBLE);
                holder.tvFoodBankId.setText(order.getLocationClicked().getFood_bank_field_name() + ": " + order.getFoodBankId());
            } else {
                holder.tvFoodBankId.setVisibility(View.GONE);
                holder.tvFoodBankId.setText(order.getLocationClicked().getFood_bank_field_name() + ": " + order.getFoodBankId());
            }
        } else {
            if (!order.getFoodBankId().equals("")) {
                holder.tvFoodBankId.setVisibility(View.VISIBLE);
                holder.tvFoodBankId.setText("Food Bank Id: " + order.getFoodBankId());
            } else {
                holder.tvFoodBankId.setVisibility(View.GONE);
            }
        }

//------------------Food bank id------------------------//
        if (!order.getFoodBankId().equals("")) {
            if (!order.getLocationClicked().getFood_bank_field_name().equals("")) {
                holder.tvFoodBankId.setText(order.getLocationClicked().getFood_bank_field_name() + ": " + order.getFoodBankId());

            } else {
                holder.tvFoodBankId.setText("Food Bank Id: " + order.getFoodBankId());
            }
        } else {
            holder.tvFoodBankId.setVisibility(View.GONE);

        }
//------------------Food bank family------------------------//

        if (!order.getLocationClicked().getFamily_members_Field().equals("")) {
            if (!order.getFoodBankFamily().equals("")) {
                holder.tvFoodBankFamily.setVisibility(View.VISIBLE);
                holder.tvFoodBankFamily.setText(order.getLocationClicked().getFamily_members_Field() + ": " + order.getFoodBankFamily());
            } else {
                holder.tvFoodBankFamily.setVisibility(View.GONE);
                holder.tvFoodBankFamily.setText(order.getLocationClicked().getFamily_members_Field() + ": " + order.getFoodBankFamily());
            }
        } else {
            if (!order.getFoodBankFamily().equals("")) {
                holder.tvFoodBankFamily.setVisibility(View.VISIBLE);
                holder.tvFoodBankFamily.setText("Family Member: " + order.getFoodBankId());
            } else {
                holder.tvFoodBankFamily.setVisibility(View.GONE);
            }
        }
//------------------Food bank family------------------------//

        if (!order.getFoodBankFamily().equals("")) {
            if (!order.getLocationClicked().getFamily_members_Field().equals("")) {
                holder.tvFoodBankFamily.setText(order.getLocationClicked().getFamily_members_Field() + ": " + order.getFoodBankFamily());

            } else {
                holder.tvFoodBankFamily.setText("Food Bank Family Member: " + order.getFoodBankFamily());
            }
        } else {
            holder.tvFoodBankFamily.setVisibility(View.GONE);

        }
        String text;

        // Builds "Order ID: " followed by the id in bold. The same builder is applied to the row
        // again near the end of binding.
        SimpleSpanBuilder ssb = new SimpleSpanBuilder();
        ssb.append("Order ID: ");
        ssb.append(order.getId(), new StyleSpan(Typeface.BOLD));
        holder.orderNumberView.setText(ssb.build());
        // The call buttons get listeners only when the customer has a phone number; otherwise a
        // recycled row's listeners are dropped. Their visibility is decided separately by the
        // status branches below.
        if (order.getUserInformation().getPhone() != null && !order.getUserInformation().getPhone().equals("")) {
            holder.call.setVisibility(View.VISIBLE);

            // call and call1 run the same action. Which one is visible depends on the status
            // branch below.
            holder.call.setOnClickListener(v -> {
                listener.onClickCallCustomer(allOrders.indexOf(order));
            });
            holder.call1.setOnClickListener(v -> {
                listener.onClickCallCustomer(allOrders.indexOf(order));
            });
        } else {
            holder.call.setOnClickListener(null);
            holder.call1.setOnClickListener(null);
        }


        // Each branch sets the button label and background for the step the button will trigger.
        // The loader gets the same background so the spinner matches the button it replaces. The
        // click handler further down uses the same status tests to pick the transition.
        if (status == MenuOrderStatus.ORDER_NEW) {
            holder.orderStatusView.setText(status.toString());
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_green));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_green));
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);
            holder.cancelOrder.setVisibility(View.VISIBLE);
        } else if (status == MenuOrderStatus.ORDER_PROCESSING) {
            // Labelled "Ready for Pickup" because pressing it moves the order to
            // ORDER_READY_FOR_PICKUP.
            holder.orderStatusView.setText("Ready for Pickup");
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready_pickup));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready_pickup));
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);
            holder.cancelOrder.setVisibility(View.VISIBLE);

        } else if (status == MenuOrderStatus.ORDER_ACCEPTED_BY_DRIVER) {
            // The click handler has no case for this status, so pressing the button here only
            // records App.orderID.
            holder.orderStatusView.setText("Accepted by Driver");
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready_accepted_by_driver));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready_accepted_by_driver));
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);
            holder.cancelOrder.setVisibility(View.VISIBLE);

        } else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("1")) {
            // A ready delivery order (flag "1") shows the dispatch button and "Assign Driver",
            // which opens the driver picker. call1 is GONE rather than INVISIBLE so it takes no
            // space.
            holder.orderStatusView.setText("Assign Driver");
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_assign_driver));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_assign_driver));
            holder.dispatched_order.setVisibility(View.VISIBLE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.GONE);
            holder.cancelOrder.setVisibility(View.GONE);
        } else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {
            // A ready pickup order (flag "0") offers "Alert Customer", which moves it to
            // CUSTOMER_ALERT.
            holder.orderStatusView.setText("Alert Customer");
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_red));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_red));
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);
        } else if (status == MenuOrderStatus.CUSTOMER_ALERT && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {
            // Once the customer has been alerted about a pickup order, the button completes it as
            // ORDER_DELIVERED. A CUSTOMER_ALERT order with any other flag falls through to the
            // final else branch.
            holder.orderStatusView.setText("Complete");
            holder.orderStatusView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready));
            holder.orderStatusLoader.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ready));
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);

        } else if (status == MenuOrderStatus.ORDER_DELIVERED) {
            // Closed orders replace the button with a coloured status line and offer no next
            // action.
            holder.dispatched_order.setVisibility(View.GONE);
            holder.orderStatusView.setVisibility(View.GONE);
            holder.call.setVisibility(View.GONE);
            holder.call1.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setTextColor(context.getResources().getColor(R.color.order_delivered));
            holder.status.setText("Order Status: Order Delivered ");
        } else if (status == MenuOrderStatus.ORDER_CANCELLED) {
            holder.dispatched_order.setVisibility(View.GONE);
            holder.orderStatusView.setVisibility(View.GONE);
            holder.call.setVisibility(View.GONE);
            holder.call1.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setTextColor(context.getResources().getColor(R.color.order_refund));
            holder.status.setText("Order Status: Order Canceled ");
        } else {
            // Any other status, including DISPATCHED and ORDER_PICKED_UP, shows its status name on
            // a flat colour from status.toColor().
            holder.dispatched_order.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
            holder.orderStatusView.setVisibility(View.VISIBLE);
            holder.call1.setVisibility(View.INVISIBLE);
            holder.orderStatusView.setText(status.toString());
            holder.orderStatusView.setBackgroundColor(ContextCompat.getColor(context, status.toColor()));
            holder.orderStatusLoader.setBackgroundColor(ContextCompat.getColor(context, status.toColor()));
        }
        // "0" marks a pickup order; any other value is shown as delivery. The span starts at 9,
        // the length of "Status : ", so only "Pickup" or "Delivery" is bold.
        if (order.getPickedOrDeliverd().equalsIgnoreCase("0")) {
            text = "Status : Pickup";
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 9, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.type.setText(ss);

        } else {
            text = "Status : Delivery";
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 9, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.type.setText(ss);

        }
//--------------------------------Delivery date-------------------//

        if (!order.getDeliveryDate().equals("")) {


            // The two parses only check that today's date and the reformatted delivery date read
            // as dd/MM/yyyy. dateFormat returns an empty string on bad input, and parsing that
            // throws, which skips the text and visibility updates in this block. Both updates are
            // made again further down for every row.
            SimpleDateFormat dates = null, dates1 = null;
            try {
                dates = new SimpleDateFormat("dd/MM/yyyy");
                dates1 = new SimpleDateFormat("dd/MM/yyyy");
                dates.parse(getCurrentDate());
                dates1.parse(dateFormat(order.getDeliveryDate()));

                // Logs the whole hours from now until midnight at the start of the delivery date.
                Log.d("..//..//..//..//", "" + hoursAfter(order.getDeliveryDate()));
                holder.deliveryDateTv.setText(DateTimeFormat(order.getDeliveryDate() + " " + order.getDeliveryTime()));

                holder.deliveryDateLinear.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        prepareItemsString(holder, order);

        holder.orderTimeView.setVisibility(View.INVISIBLE);
        // The discount label is shown whenever the coupon carries a non-null discount.
        if (order.getCouponData().getDiscount() != null) {
            holder.discountTv.setVisibility(View.VISIBLE);
        }
        holder.totalPrice.setText(String.format(" $%s", Utils.formatMoney(order.getTotalAmount())));

        // Replaces the plain total set just above with "Total: " plus the amount in bold.
        SimpleSpanBuilder sps = new SimpleSpanBuilder();
        sps.append("Total: ");
        sps.append("$" + Utils.formatMoney(order.getTotalAmount()), new StyleSpan(Typeface.BOLD));
        holder.totalPrice.setText(sps.build());
        holder.orderNumberView.setText(ssb.build());
        holder.userName.setText(String.format("%s %s", order.getUserInformation().getFirstName(), order.getUserInformation().getLastName()));
        // With an empty delivery date, the input is a space followed by the time. That fails to
        // parse, so DateTimeFormat returns an empty string and the label is left blank.
        holder.deliveryDateTv.setText(DateTimeFormat(order.getDeliveryDate() + " " + order.getDeliveryTime()));
        // Utils.isOrderForTomorrow decides the tomorrow label from the raw delivery date string.
        if (Utils.isOrderForTomorrow(order.getDeliveryDate()))
            holder.tomorrowLabel.setVisibility(View.VISIBLE);
        else
            holder.tomorrowLabel.setVisibility(View.GONE);
        holder.deliveryDateLinear.setVisibility(View.VISIBLE);

        // The driver card starts hidden on every bind and is shown only by the branches below.
        holder.driverLayout.setVisibility(View.GONE);
        // Glide loads the customer photo from the uploads path plus the photo name, cropped to
        // fill the view, with a placeholder while loading.
        Glide.with(context)
            .load("https://media.example/uploads/" + order.getUserInformation().getPhoto())
            .centerCrop().placeholder(R.drawable.ic_xp)
            .into(holder.imgUser);
        // Driver details apply only to delivery orders that are dispatched, picked up or
        // delivered.
        if (!order.getPickedOrDeliverd().equalsIgnoreCase("0") && (status == MenuOrderStatus.DISPATCHED || status == MenuOrderStatus.ORDER_PICKED_UP || status == MenuOrderStatus.ORDER_DELIVERED)) {
            // A missing road status is written back to the order model as "online". Later binds
            // then see the same default, and the equals call below never meets null.
            if (order.getDriverDetail().getRoad_status() == null)
                order.getDriverDetail().setRoad_status("online");
            // A dispatched order shows the driver card and tracking only once the driver's road
            // status is something other than "online". While it is "online", the card stays
            // hidden.
            if (status == MenuOrderStatus.DISPATCHED && !order.getDriverDetail().getRoad_status().equals("online")) {
                holder.driverLayout.setVisibility(View.VISIBLE);
                holder.driverName.setText(order.getDriverDetail().getName());
                holder.carModel.setText(order.getDriverDetail().getModel());
                holder.carNumber.setText(order.getDriverDetail().getVehicleNumber());
                Glide.with(context)
                    .load("https://media.example/uploads/" + order.getDriverDetail().getPhoto())
                    .centerCrop().placeholder(R.drawable.ic_xp)
                    .into(holder.imgDriver);
                // In this branch the call button is visible even without a phone number, but it
                // gets a dial listener only when a number exists.
                holder.callDriver.setVisibility(View.VISIBLE);
                if (order.getDriverDetail().getPhone() != null && !order.getDriverDetail().getPhone().equals("")) {
                    holder.callDriver.setVisibility(View.VISIBLE);

                    holder.callDriver.setOnClickListener(v -> {
                        // ACTION_DIAL opens the dialler with the number filled in; it does not
                        // place the call.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getDriverDetail().getPhone())));
                    });
                    String driver_phone = order.getDriverDetail().getPhone();
                    Log.i("Phone no", driver_phone);
                    holder.phone.setText(driver_phone);
                }
                holder.track_driver.setOnClickListener(v -> {
                    // The order travels as an Intent extra, so MenuOrder has to be Serializable or
                    // Parcelable for this putExtra overload to compile.
                    context.startActivity(new Intent(context, TrackDriverActivity.class).putExtra("order", order));
                });
            } else if (!(status == MenuOrderStatus.DISPATCHED)) {
                // Picked-up and delivered orders show the driver card without tracking, and the
                // call button appears only when the driver has a phone number.
                holder.driverLayout.setVisibility(View.VISIBLE);
                holder.driverName.setText(order.getDriverDetail().getName());
                holder.carModel.setText(order.getDriverDetail().getModel());
                holder.carNumber.setText(order.getDriverDetail().getVehicleNumber());
                Glide.with(context)
                    .load("https://media.example/uploads/" + order.getDriverDetail().getPhoto())
                    .centerCrop().placeholder(R.drawable.ic_xp)
                    .into(holder.imgDriver);

                holder.callDriver.setVisibility(View.GONE);
                if (order.getDriverDetail().getPhone() != null && !order.getDriverDetail().getPhone().equals("")) {
                    holder.callDriver.setVisibility(View.VISIBLE);

                    holder.callDriver.setOnClickListener(v -> {
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getDriverDetail().getPhone())));
                    });
                    String driver_phone = order.getDriverDetail().getPhone();
                    Log.i("Phone no", driver_phone);
                    holder.phone.setText(driver_phone);
                }
                holder.track_driver.setVisibility(View.GONE);
            }
        }
        if (status == MenuOrderStatus.ORDER_NEW) {
            // New orders get a confirmation dialog on the cancel button. Choosing yes asks the
            // listener to cancel the order, then removes the row from orders at the position
            // captured when this row was bound, shows a toast and refreshes the whole list.
            holder.cancelOrder.setVisibility(View.VISIBLE);
            holder.cancelOrder.setOnClickListener(v -> new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle("Cancel Order")
                .setMessage("Are you sure?")
                .setPositiveButton(android.R.string.yes
                    , (dialog, which) -> {
                        // Continue with delete operation
                        if (allOrders.contains(order)) {
                            listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_CANCELLED);


                        } else
                            listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_CANCELLED);
                        // While no filter is active, this also removes the order from allOrders,
                        // because both fields refer to the same list.
                        orders.remove(position);
                        Toast.makeText(context, "Order cancelled successful", Toast.LENGTH_LONG).show();
                        notifyDataSetChanged();
                    })

                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show());
        }
        if (status == MenuOrderStatus.ORDER_PROCESSING) {
            // Processing orders get the same cancel dialog and the same steps as new orders.
            holder.cancelOrder.setVisibility(View.VISIBLE);
            holder.cancelOrder.setOnClickListener(v -> new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle("Cancel Order")
                .setMessage("Are you sure?")
                .setPositiveButton(android.R.string.yes
                    , (dialog, which) -> {
                        // Continue with delete operation
                        if (allOrders.contains(order)) {
                            listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_CANCELLED);


                        } else {
                            listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_CANCELLED);
                        }
                        orders.remove(position);
                        Toast.makeText(context, "Order cancelled successful", Toast.LENGTH_LONG).show();
                        notifyDataSetChanged();
                    })

                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
            );
        }


        // The label is always white on the status backgrounds.
        holder.orderStatusView.setTextColor(Color.WHITE);
        // Swaps the dispatch button for its spinner and asks for DISPATCHED; the next bind resets
        // both views.
        holder.dispatched_order.setOnClickListener(v -> {
            holder.dispatch_loader.setVisibility(View.VISIBLE);
            holder.dispatched_order.setVisibility(View.GONE);
            listener.onClickOrderStatus(order, MenuOrderStatus.DISPATCHED);

        });
        holder.orderStatusView.setOnClickListener(v -> {
            // Records which order's button was pressed, so the next bind of that row keeps its
            // status spinner for one more second. The branches then map the current status to the
            // next one.
            App.orderID=order.getId();
            if (status == MenuOrderStatus.ORDER_NEW) {
                holder.orderStatusLoader.setVisibility(View.VISIBLE);
                holder.orderStatusView.setVisibility(View.GONE);
                listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_PROCESSING);

            } else if (status == MenuOrderStatus.ORDER_PROCESSING) {

                holder.orderStatusLoader.setVisibility(View.VISIBLE);
                holder.orderStatusView.setVisibility(View.GONE);
                listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_READY_FOR_PICKUP);

            } else if (status == MenuOrderStatus.CUSTOMER_ALERT) {
                listener.onClickOrderStatus(order, MenuOrderStatus.ORDER_DELIVERED);

            } else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("1")) {

                // The driver picker hands back the chosen driver's detail. The dispatch request
                // then sends the order's index in allOrders with the driver id.
                DriverFragment driverFragment = new DriverFragment(detail -> {
                    listener.onClickOrderStatus(allOrders.indexOf(order), MenuOrderStatus.DISPATCHED, detail.getId());

                });
                Bundle bundle = new Bundle();
                bundle.putString("locationid", order.getLocationClicked().getLocationId());
                bundle.putString("orderid", order.getId());
                // Back press and outside touches cannot dismiss the picker; the location and order
                // ids reach it through its arguments.
                driverFragment.setCancelable(false);
                driverFragment.setArguments(bundle);
                // Casting the context requires the adapter to be created with an
                // AppCompatActivity; any other context throws ClassCastException here.
                driverFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "gfg");

            } else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP) {
                // The remaining ready orders, whose pickup flag is not "1", move to
                // CUSTOMER_ALERT.
                holder.orderStatusLoader.setVisibility(View.VISIBLE);
                holder.orderStatusView.setVisibility(View.GONE);
                listener.onClickOrderStatus(order, MenuOrderStatus.CUSTOMER_ALERT);

            }
        });

        // The details area, the item count and the type label all open the order's details by its
        // index in allOrders.
        holder.moreDetails.setOnClickListener(v -> {
            listener.onClickOrderItem(allOrders.indexOf(order));
        });
        holder.itemCount.setOnClickListener(v -> {
            listener.onClickOrderItem(allOrders.indexOf(order));
        });
        holder.type.setOnClickListener(v -> {
            listener.onClickOrderItem(allOrders.indexOf(order));
        });
        holder.orderTimeView.setVisibility(View.VISIBLE);
        // The time elapsed since the order was placed is shown at once and refreshed on each tick
        // of the holder's timer.
        holder.orderTimeView.setText(DateUtility.getTimeAgo(order.getDateOrdered()));
        holder.timer.setOnTickListener(() -> {
            holder.orderTimeView.setText(DateUtility.getTimeAgo(order.getDateOrdered()));
        });
        holder.timer.start();
    }


    @Override
    public int getItemCount() {
        // Counts the displayed list, so applying a filter changes the row count.
        return orders.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Its work runs on a background thread in
        // performFiltering, and the result is applied on the UI thread in publishResults.
        return new Filter() {


            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String query = constraint.toString().toLowerCase();
                // An empty query restores the full list object itself rather than a copy.
                if (query.isEmpty()) results.values = allOrders;
                else {
                    ArrayList<MenuOrder> ords = new ArrayList<>();
                    for (MenuOrder order : allOrders) {
                        String id = order.getId().toLowerCase();
                        String fname = order.getUserInformation().getFirstName().toLowerCase();
                        String lname = order.getUserInformation().getLastName().toLowerCase();
                        String user_id=order.getUserInformation().getId().toLowerCase();
                        String phone = order.getUserInformation().getPhone().toLowerCase();

                        // The same numeric status parse as in binding, so a non-numeric status
                        // throws during filtering.
                        MenuOrderStatus status = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
                        Log.d("statuskjk", status.toString());
                        Log.d("asimstatus", constraint.toString().toLowerCase());
                        // A row matches when the query occurs in the lowercased first name, last
                        // name, order id, user id or phone. The status test runs the other way:
                        // the query must contain the lowercased status name, and any status whose
                        // name contains "Accept" is matched by the word "new" instead. For
                        // example, the query "new orders" contains "new", so it matches accepted
                        // orders.
                        if (fname.contains(query) || lname.contains(query) || query.toLowerCase().contains(status.toString().contains("Accept") ? "new" : status.toString().toLowerCase())
                            || id.contains(query) || user_id.contains(query) || phone.contains(query)) {
                            ords.add(order);
                        }
                    }

                    results.values = ords;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // A null result list is replaced by an empty one, so getItemCount never sees null.
                orders = (ArrayList<MenuOrder>) results.values;

                if (orders == null) orders = new ArrayList<>();
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Sets the item count label to "(1 item)" for one item or to "(n items)" otherwise, for
     * example "(3 items)". A null or empty item list hides the label instead.
     */
    private void prepareItemsString(OrdersViewHolder holder, MenuOrder order) {
        SimpleSpanBuilder itemsBuilder = new SimpleSpanBuilder();
        // At density 3.0 this gives 60; the cast drops any fractional pixel.
        int radiusPx = (int) (20 * context.getResources().getDisplayMetrics().density); // 20dp to pixels
        List<OrderItem> orderItems = order.getItems();
        String item = " items)";
        if (orderItems != null) {
            int itemsSize = orderItems.size();

            if (itemsSize > 0) {

                if (itemsSize == 1) item = " item)";
                holder.itemCount.setText("(" + itemsSize + item);


            } else {
                holder.itemCount.setVisibility(View.GONE);
            }
        } else {
            holder.itemCount.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every row view once when the holder is created, and owns one TimeCounter per row
     * that is reused across binds.
     */
    public  class OrdersViewHolder extends RecyclerView.ViewHolder {
        TextView tvFoodBankId;
        TextView tvFoodBankFamily;
        TextView buyerNote;

        TextView orderNumberView;
        Button orderStatusView;
        TextView type;
        Button dispatched_order;
        ProgressBar dispatch_loader;
        TextView orderTimeView;
        TextView totalPrice;
        CardView driverLayout;
        TextView itemCount;
        Button cancelOrder;
        Button callDriver;
        RelativeLayout orderLayout;
        RelativeLayout moreDetails;
        ImageView imgUser;
        TextView userName;
        TextView tomorrowLabel;
        ImageButton call;
        ImageButton call1;
        ImageButton printerBtn;
        TextView status;
        LinearLayout orderVerifiedLayout;
        ProgressBar orderStatusLoader;
        TextView deliveryDateTv;
        RelativeLayout deliveryDateLinear;
        TextView discountTv;
        TimeCounter timer;

        TextView track_driver;
        ImageView imgDriver;
        TextView driverName;
        TextView carModel;
        TextView carNumber;
        TextView phone;

        public OrdersViewHolder(View itemView) {
            super(itemView);
            tvFoodBankId = itemView.findViewById(R.id.tvFoodBankId);
            tvFoodBankFamily = itemView.findViewById(R.id.tvFoodBankFamily);
            buyerNote = itemView.findViewById(R.id.orderNote);
            orderNumberView = itemView.findViewById(R.id.order_number);
            orderStatusView = itemView.findViewById(R.id.order_status);
            type = itemView.findViewById(R.id.type);
            track_driver = itemView.findViewById(R.id.track_driver);
            dispatched_order = itemView.findViewById(R.id.dispatched_order);
            dispatch_loader = itemView.findViewById(R.id.dispatch_loader);
            orderStatusLoader = itemView.findViewById(R.id.order_status_loader);
            orderTimeView = itemView.findViewById(R.id.order_time_elapsed);
            status = itemView.findViewById(R.id.status);
            totalPrice = itemView.findViewById(R.id.total_price);
            cancelOrder = itemView.findViewById(R.id.cancel_order);
            itemCount = itemView.findViewById(R.id.item_count);
            moreDetails = itemView.findViewById(R.id.restaurant);
            imgUser = itemView.findViewById(R.id.img_user);
            userName = itemView.findViewById(R.id.user_name);
            tomorrowLabel = itemView.findViewById(R.id.tv_tomorrow_label);
            call = itemView.findViewById(R.id.call);
            call1 = itemView.findViewById(R.id.call1);
            printerBtn = itemView.findViewById(R.id.printer_btn);
            orderVerifiedLayout = itemView.findViewById(R.id.order_verified_layout);
            orderLayout = itemView.findViewById(R.id.order_layout);
            driverLayout = itemView.findViewById(R.id.driver_layout);
            imgDriver = itemView.findViewById(R.id.img_driver);
            driverName = itemView.findViewById(R.id.driver_name);
            carModel = itemView.findViewById(R.id.car_model);
            carNumber = itemView.findViewById(R.id.car_number);
            callDriver = itemView.findViewById(R.id.call_driver);
            phone = itemView.findViewById(R.id.driver_phone);
            discountTv = itemView.findViewById(R.id.tv_discount_applied);
            deliveryDateLinear = itemView.findViewById(R.id.ll_delivery_date);
            deliveryDateTv = itemView.findViewById(R.id.tv_delivery_date);
            timer = new TimeCounter();
        }
    }

    @SuppressLint("WeekBasedYear")
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        return df.format(c.getTime());
    }

    @SuppressLint("WeekBasedYear")
    public static int hoursAfter(String old_date) {
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(Objects.requireNonNull(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(old_date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar anotherCal = Calendar.getInstance();

        long diffInMs = cal.getTimeInMillis() - anotherCal.getTimeInMillis();
        long diffInSec = diffInMs / 1000;

        int hours = (int) ((diffInSec / 60) / 60);

        long mins = (diffInSec / 60) % 60;
        return hours;
    }

    /**
     * Rewrites a yyyy-MM-dd date as dd/MM/yyyy, moving the day to the front. Returns an empty
     * string if the input does not parse.
     */
    String dateFormat(String inputDate) {
        String formatted = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            Date date;
            date = inputFormat.parse(inputDate);
            formatted = outputFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted;
    }


    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into a short weekday, short month, day and 12-hour time with AM
     * or PM; for example, 14:30:00 becomes 02:30 PM. The output pattern puts two spaces before the
     * time. Any parse failure returns an empty string.
     */
    String DateTimeFormat(String time) {
        String formatted = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, MMM dd  hh:mm aa", Locale.ENGLISH);

            Date date;
            date = inputFormat.parse(time);
            formatted = outputFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Callbacks for row actions. Index arguments are the order's position in allOrders, found with
     * indexOf, and are -1 when the order is not there.
     */
    public interface OnClickOrderItemListener {
        /**
         * No-op implementation used when the adapter is given a null listener, so the click
         * handlers can call the listener without null checks.
         */
        OnClickOrderItemListener DEFAULT = new OnClickOrderItemListener() {
            @Override
            public void onClickOrderItem(int index) {

            }


            @Override
            public void onClickCallCustomer(int index) {

            }

            @Override
            public void onClickOrderStatus(int index, MenuOrderStatus status, String driverID) {

            }

            @Override
            public void onClickPrintBtn(int index) {

            }

            @Override
            public void onClickOrderStatus(MenuOrder order, MenuOrderStatus status) {

            }


        };

        void onClickOrderItem(int index);

        /**
         * Fired by either call button, which is wired only when the customer has a phone number.
         */
        void onClickCallCustomer(int index);

        /**
         * Used only for assigning a driver: it carries the chosen driver's id with the DISPATCHED
         * status.
         */
        void onClickOrderStatus(int index, MenuOrderStatus status, String driverID);

        void onClickPrintBtn(int index);

        /**
         * Used for every other status change, passing the order itself rather than an index.
         */
        void onClickOrderStatus(MenuOrder order, MenuOrderStatus status);

    }

}
