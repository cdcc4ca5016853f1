/*
 * Holds typed references to the views of the item_order layout, so callers reach each one without
 * their own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or wraps an already inflated view with bind. Both inflate paths end in bind, which looks
 * up every required id in turn and passes the results to the private constructor. The constructor
 * only stores references, so the fields and getRoot share the view tree the inflater built. If a
 * required id is absent, bind throws instead of returning a binding with gaps.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from the static factories, because the constructor is private; implementing
 * ViewBinding lets generic code reach the top view through getRoot.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout must have a RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageButton call;
  public final ImageButton call1;
  @NonNull
  public final Button callDriver;
  @NonNull
  public final Button cancelOrder;
  @NonNull
  public final TextView carModel;
  @NonNull
  public final TextView carNumber;
  @NonNull
  public final LinearLayout deliverBy;
  @NonNull
  public final ProgressBar dispatchLoader;
  @NonNull
  public final Button dispatchedOrder;
  @NonNull
  public final CardView driverLayout;
  @NonNull
  public final TextView driverName;
  @NonNull
  public final TextView driverPhone;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imgDriver;
  @NonNull
  public final ImageView imgType;
  /**
   * CircleImageView comes from the de.hdodenhof library, so the view under img_user must be of
   * that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;
  @NonNull
  public final TextView itemCount;
  @NonNull
  public final RelativeLayout linearUserName;
  @NonNull
  public final RelativeLayout llDeliveryDate;
  @NonNull
  public final RelativeLayout orderLayout;
  @NonNull
  public final TextView orderNote;
  @NonNull
  public final TextView orderNumber;
  @NonNull
  public final Button orderStatus;
  @NonNull
  public final ProgressBar orderStatusLoader;
  @NonNull
  public final TextView orderTimeElapsed;
  @NonNull
  public final LinearLayout orderVerifiedLayout;
  @NonNull
  public final ImageButton printerBtn;
  /**
   * Never looked up by id: bind stores the root view itself here, so restaurant and getRoot()
   * return the same RelativeLayout object, and this field can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout restaurant;

  @NonNull
  public final TextView status;
  @NonNull
  public final LinearLayout totalDetail;
  @NonNull
  public final TextView totalPrice;
  @NonNull
  public final TextView trackDriver;
  @NonNull
  public final TextView tvDeliveryDate;
  @NonNull
  public final TextView tvDiscountApplied;
  @NonNull
  public final TextView tvFoodBankFamily;
  @NonNull
  public final TextView tvFoodBankId;
  @NonNull
  public final TextView tvTomorrowLabel;
  @NonNull
  public final TextView type;
  @NonNull
  public final TextView userName;

  /**
   * Private, so a binding exists only after bind has found every view. The parameters arrive in
   * the order bind collects them, and nothing is checked here.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton call,
      @NonNull ImageButton call1, @NonNull Button callDriver, @NonNull Button cancelOrder,
      @NonNull TextView carModel, @NonNull TextView carNumber, @NonNull LinearLayout deliverBy,
      @NonNull ProgressBar dispatchLoader, @NonNull Button dispatchedOrder,
      @NonNull CardView driverLayout, @NonNull TextView driverName, @NonNull TextView driverPhone,
      @NonNull ImageView imageView3, @NonNull ImageView imgDriver, @NonNull ImageView imgType,
      @NonNull CircleImageView imgUser, @NonNull TextView itemCount,
      @NonNull RelativeLayout linearUserName, @NonNull RelativeLayout llDeliveryDate,
      @NonNull RelativeLayout orderLayout, @NonNull TextView orderNote,
      @NonNull TextView orderNumber, @NonNull Button orderStatus,
      @NonNull ProgressBar orderStatusLoader, @NonNull TextView orderTimeElapsed,
      @NonNull LinearLayout orderVerifiedLayout, @NonNull ImageButton printerBtn,
      @NonNull RelativeLayout restaurant, @NonNull TextView status,
      @NonNull LinearLayout totalDetail, @NonNull TextView totalPrice,
      @NonNull TextView trackDriver, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDiscountApplied, @NonNull TextView tvFoodBankFamily,
      @NonNull TextView tvFoodBankId, @NonNull TextView tvTomorrowLabel, @NonNull TextView type,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.call = call;
    this.call1 = call1;
    this.callDriver = callDriver;
    this.cancelOrder = cancelOrder;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.deliverBy = deliverBy;
    this.dispatchLoader = dispatchLoader;
    this.dispatchedOrder = dispatchedOrder;
    this.driverLayout = driverLayout;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.imageView3 = imageView3;
    this.imgDriver = imgDriver;
    this.imgType = imgType;
    this.imgUser = imgUser;
    this.itemCount = itemCount;
    this.linearUserName = linearUserName;
    this.llDeliveryDate = llDeliveryDate;
    this.orderLayout = orderLayout;
    this.orderNote = orderNote;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderStatusLoader = orderStatusLoader;
    this.orderTimeElapsed = orderTimeElapsed;
    this.orderVerifiedLayout = orderVerifiedLayout;
    this.printerBtn = printerBtn;
    this.restaurant = restaurant;
    this.status = status;
    this.totalDetail = totalDetail;
    this.totalPrice = totalPrice;
    this.trackDriver = trackDriver;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDiscountApplied = tvDiscountApplied;
    this.tvFoodBankFamily = tvFoodBankFamily;
    this.tvFoodBankId = tvFoodBankId;
    this.tvTomorrowLabel = tvTomorrowLabel;
    this.type = type;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that is stored in restaurant; this is the view a caller adds to a
    // container or hands back as an item view.
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets only default layout params and is not attached anywhere; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent serves only to build layout params for the root.
    // Any attaching is done by the explicit addView below, which keeps the returned root the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attaching, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed; the message below is built from it.
    int id;
    // Each lookup breaks out of this block on null. Control reaches the return inside only when
    // every lookup succeeds, so falling past the block always means a view is missing.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and that order decides which id
      // the exception names. Example: if img_driver and user_name were both absent, img_driver
      // would be reported because its lookup runs first.
      id = R.id.call;
      // findChildViewById returns null when no view under the root has this id. The generic result
      // is cast on assignment, so a view of another class under the same id throws
      // ClassCastException here rather than giving null.
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call1;
      ImageButton call1 = ViewBindings.findChildViewById(rootView, id);
      if (call1 == null) {
        break missingId;
      }

      id = R.id.call_driver;
      Button callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.deliverBy;
      LinearLayout deliverBy = ViewBindings.findChildViewById(rootView, id);
      if (deliverBy == null) {
        break missingId;
      }

      id = R.id.dispatch_loader;
      ProgressBar dispatchLoader = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLoader == null) {
        break missingId;
      }

      id = R.id.dispatched_order;
      Button dispatchedOrder = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedOrder == null) {
        break missingId;
      }

      id = R.id.driver_layout;
      CardView driverLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.linear_user_name;
      RelativeLayout linearUserName = ViewBindings.findChildViewById(rootView, id);
      if (linearUserName == null) {
        break missingId;
      }

      id = R.id.ll_delivery_date;
      RelativeLayout llDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDate == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderNote;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      Button orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_loader;
      ProgressBar orderStatusLoader = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLoader == null) {
        break missingId;
      }

      id = R.id.order_time_elapsed;
      TextView orderTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeElapsed == null) {
        break missingId;
      }

      id = R.id.order_verified_layout;
      LinearLayout orderVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.printer_btn;
      ImageButton printerBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerBtn == null) {
        break missingId;
      }

      // The root itself, so no search is made. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout, and it runs after the printerBtn lookup and before the
      // status lookup.
      RelativeLayout restaurant = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total_detail;
      LinearLayout totalDetail = ViewBindings.findChildViewById(rootView, id);
      if (totalDetail == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.track_driver;
      TextView trackDriver = ViewBindings.findChildViewById(rootView, id);
      if (trackDriver == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_applied;
      TextView tvDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplied == null) {
        break missingId;
      }

      id = R.id.tvFoodBankFamily;
      TextView tvFoodBankFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankFamily == null) {
        break missingId;
      }

      id = R.id.tvFoodBankId;
      TextView tvFoodBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankId == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_label;
      TextView tvTomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot and once as restaurant.
      return new ItemOrderBinding((RelativeLayout) rootView, call, call1, callDriver, cancelOrder,
          carModel, carNumber, deliverBy, dispatchLoader, dispatchedOrder, driverLayout, driverName,
          driverPhone, imageView3, imgDriver, imgType, imgUser, itemCount, linearUserName,
          llDeliveryDate, orderLayout, orderNote, orderNumber, orderStatus, orderStatusLoader,
          orderTimeElapsed, orderVerifiedLayout, printerBtn, restaurant, status, totalDetail,
          totalPrice, trackDriver, tvDeliveryDate, tvDiscountApplied, tvFoodBankFamily,
          tvFoodBankId, tvTomorrowLabel, type, userName);
    }
    // Example: a layout lacking the call button gives "Missing required view with ID:
    // com.fenmeria.merchant:id/call". Only the first missing id is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding with null fields is ever returned; a single missing view fails the whole bind at
    // once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
