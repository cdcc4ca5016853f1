/*
 * Binds the views of the activity_order_details_redesigned layout to typed public fields, so
 * callers can reach each view without their own id lookups. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or they call bind directly on a root that
 * is already inflated. bind looks up each required child by id in a fixed order and builds the
 * object only when every lookup succeeds. As a result, each field is set once and is non-null from
 * then on. A child that cannot be found stops binding with a NullPointerException that names that
 * child's resource id.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * Holds references only: its state is the final fields set in the private constructor, and apart
 * from inflate it creates no views.
 */
public final class ActivityOrderDetailsRedesignedBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; it is the same object
   * bind received, cast once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its layout id in camel case, for example buyer_note becomes buyerNote and
   * tv_date_value becomes tvDateValue.
   */
  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final TextView buyerNote;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final ScrollView details;

  @NonNull
  public final TextView driverPhoneNum;

  @NonNull
  public final TextView itemNameLabel;

  @NonNull
  public final TextView itemNameNum;

  @NonNull
  public final TextView myeraning;

  @NonNull
  public final TextView orderDispatched;

  /**
   * Bound as a RecyclerView only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderItems;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView quantityLabel;

  /**
   * A nested ConstraintLayout, separate from the root, which is also a ConstraintLayout; use
   * getRoot for the whole screen.
   */
  @NonNull
  public final ConstraintLayout receiptDetail;

  /**
   * A RelativeLayout container, so changing its visibility affects all of its children at once.
   */
  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView serviceFee;

  /**
   * A Guideline has no visible content, yet bind treats it as required like any other child.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTotalLabel;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView textCardLabel;

  @NonNull
  public final TextView textDeliverBy;

  @NonNull
  public final TextView textDeliverByLabel;

  @NonNull
  public final TextView textViewAdminFee;

  @NonNull
  public final TextView textViewDiscountLabel;

  @NonNull
  public final TextView textViewMyEarnings;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFoodBankFamilyLabel;

  @NonNull
  public final TextView tvFoodBankFamilyMember;

  @NonNull
  public final TextView tvFoodBankId;

  @NonNull
  public final TextView tvFoodBankIdLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. Most parameters are TextViews, so swapping two arguments would still compile and
   * would silently bind the wrong view to a field.
   */
  private ActivityOrderDetailsRedesignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPrint, @NonNull TextView buyerNote, @NonNull TextView cancelOrder,
      @NonNull ScrollView details, @NonNull TextView driverPhoneNum, @NonNull TextView itemNameLabel,
      @NonNull TextView itemNameNum, @NonNull TextView myeraning, @NonNull TextView orderDispatched,
      @NonNull RecyclerView orderItems, @NonNull TextView orderStatus,
      @NonNull ImageView qrCodeImage, @NonNull TextView quantityLabel,
      @NonNull ConstraintLayout receiptDetail, @NonNull RelativeLayout rlDiscount,
      @NonNull TextView serviceFee, @NonNull Guideline startGuideline,
      @NonNull TextView subTotalLabel, @NonNull TextView subtotal, @NonNull TextView textCard,
      @NonNull TextView textCardLabel, @NonNull TextView textDeliverBy,
      @NonNull TextView textDeliverByLabel, @NonNull TextView textViewAdminFee,
      @NonNull TextView textViewDiscountLabel, @NonNull TextView textViewMyEarnings,
      @NonNull TextView tip, @NonNull TextView total, @NonNull TextView tvCustomName,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvDiscount,
      @NonNull TextView tvFoodBankFamilyLabel, @NonNull TextView tvFoodBankFamilyMember,
      @NonNull TextView tvFoodBankId, @NonNull TextView tvFoodBankIdLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvOrderNum, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvStatus) {
    // Each assignment stores the reference passed in; no view is created here.
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buyerNote = buyerNote;
    this.cancelOrder = cancelOrder;
    this.details = details;
    this.driverPhoneNum = driverPhoneNum;
    this.itemNameLabel = itemNameLabel;
    this.itemNameNum = itemNameNum;
    this.myeraning = myeraning;
    this.orderDispatched = orderDispatched;
    this.orderItems = orderItems;
    this.orderStatus = orderStatus;
    this.qrCodeImage = qrCodeImage;
    this.quantityLabel = quantityLabel;
    this.receiptDetail = receiptDetail;
    this.rlDiscount = rlDiscount;
    this.serviceFee = serviceFee;
    this.startGuideline = startGuideline;
    this.subTotalLabel = subTotalLabel;
    this.subtotal = subtotal;
    this.textCard = textCard;
    this.textCardLabel = textCardLabel;
    this.textDeliverBy = textDeliverBy;
    this.textDeliverByLabel = textDeliverByLabel;
    this.textViewAdminFee = textViewAdminFee;
    this.textViewDiscountLabel = textViewDiscountLabel;
    this.textViewMyEarnings = textViewMyEarnings;
    this.tip = tip;
    this.total = total;
    this.tvCustomName = tvCustomName;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDiscount = tvDiscount;
    this.tvFoodBankFamilyLabel = tvFoodBankFamilyLabel;
    this.tvFoodBankFamilyMember = tvFoodBankFamilyMember;
    this.tvFoodBankId = tvFoodBankId;
    this.tvFoodBankIdLabel = tvFoodBankIdLabel;
    this.tvLocation = tvLocation;
    this.tvOrderNum = tvOrderNum;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the stored view rather than looking it up again; the covariant ConstraintLayout return
   * type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's XML
   * layout_width and layout_height are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityOrderDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it; null with true throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type, but
    // attaching is always deferred here. With attachToRoot true, inflate would return the parent
    // instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_details_redesigned, parent, false);
    // Adding the view by hand gives the same result as attaching during inflation while keeping a
    // reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated some other way. rootView must be a ConstraintLayout and must
   * contain a descendant for every id below; otherwise a lookup fails or the final cast throws.
   */
  @NonNull
  public static ActivityOrderDetailsRedesignedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // The block ends with a return, so the code after it is reached only through a break, and id
    // then holds the id that failed.
    missingId: {
      // Example: if buttonPrint and buyer_note are found but cancel_order is not, id is left at
      // R.id.cancel_order, the remaining lookups are skipped, and the exception names
      // cancel_order.
      id = R.id.buttonPrint;
      // The lookup is generic and its result is cast to the declared type on assignment. A view
      // that has this id but is of another class therefore throws ClassCastException here instead
      // of taking the missing-id path.
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.buyer_note;
      TextView buyerNote = ViewBindings.findChildViewById(rootView, id);
      if (buyerNote == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.details;
      ScrollView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.driver_phone_num;
      TextView driverPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneNum == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.item_name_num;
      TextView itemNameNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNameNum == null) {
        break missingId;
      }

      id = R.id.myeraning;
      TextView myeraning = ViewBindings.findChildViewById(rootView, id);
      if (myeraning == null) {
        break missingId;
      }

      id = R.id.order_dispatched;
      TextView orderDispatched = ViewBindings.findChildViewById(rootView, id);
      if (orderDispatched == null) {
        break missingId;
      }

      id = R.id.order_items;
      // Only the presence and type of the list are checked; its contents are not inspected.
      RecyclerView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.receipt_detail;
      ConstraintLayout receiptDetail = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetail == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.service_fee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      // Even a helper with no drawing of its own aborts binding when absent, so removing it from
      // the layout breaks bind.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_total_label;
      TextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_card_label;
      TextView textCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCardLabel == null) {
        break missingId;
      }

      id = R.id.text_deliver_by;
      TextView textDeliverBy = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverBy == null) {
        break missingId;
      }

      id = R.id.text_deliver_by_label;
      TextView textDeliverByLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverByLabel == null) {
        break missingId;
      }

      id = R.id.textViewAdminFee;
      TextView textViewAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdminFee == null) {
        break missingId;
      }

      id = R.id.textViewDiscountLabel;
      TextView textViewDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountLabel == null) {
        break missingId;
      }

      id = R.id.textViewMyEarnings;
      TextView textViewMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyEarnings == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFoodBankFamilyLabel;
      TextView tvFoodBankFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankFamilyLabel == null) {
        break missingId;
      }

      id = R.id.tvFoodBankFamilyMember;
      TextView tvFoodBankFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankFamilyMember == null) {
        break missingId;
      }

      id = R.id.tvFoodBankId;
      TextView tvFoodBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankId == null) {
        break missingId;
      }

      id = R.id.tvFoodBankIdLabel;
      TextView tvFoodBankIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodBankIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new ActivityOrderDetailsRedesignedBinding((ConstraintLayout) rootView, buttonPrint,
          buyerNote, cancelOrder, details, driverPhoneNum, itemNameLabel, itemNameNum, myeraning,
          orderDispatched, orderItems, orderStatus, qrCodeImage, quantityLabel, receiptDetail,
          rlDiscount, serviceFee, startGuideline, subTotalLabel, subtotal, textCard, textCardLabel,
          textDeliverBy, textDeliverByLabel, textViewAdminFee, textViewDiscountLabel,
          textViewMyEarnings, tip, total, tvCustomName, tvDate, tvDateValue, tvDiscount,
          tvFoodBankFamilyLabel, tvFoodBankFamilyMember, tvFoodBankId, tvFoodBankIdLabel,
          tvLocation, tvOrderNum, tvPhoneNum, tvPriceLabel, tvStatus);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/tip when tip was the first view missing, so the message shows the layout id instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // methods for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
