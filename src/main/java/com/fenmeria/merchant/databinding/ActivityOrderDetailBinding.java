/*
 * Binds the views of the activity_order_detail layout, whose root is a ConstraintLayout, to typed
 * public fields. The two inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up 39 views by id among the root's descendants and hands them to the private
 * constructor, which only stores them. 38 of those lookups are required, and the first absent one
 * ends bind with a NullPointerException naming its id. receiptLayout is allowed to be null and is
 * stored as found, so a caller gets either a binding with every required field set or an
 * exception.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Set from the cast at the end of bind and returned by getRoot; no public field refers to the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final TextView cancelOrder;

  /**
   * A ScrollView found by id below the ConstraintLayout root, not the root itself. Like the other
   * required views, it can be missing and is checked.
   */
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
   * Bound as found, with no adapter or layout manager set anywhere in this class, so code using
   * the binding must supply them.
   */
  @NonNull
  public final RecyclerView orderItems;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView quantityLabel;

  /**
   * The only field that may be null: bind stores whatever the receipt_layout lookup returned, so
   * any use of it needs a null check first.
   */
  @Nullable
  public final LinearLayout receiptLayout;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView serviceFee;

  /**
   * A Guideline is a View subclass, so it is looked up, required and stored the same way as the
   * visible widgets.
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
   * Only bind calls this constructor. It passes receiptLayout as found, possibly null, and every
   * other argument non-null, and the constructor assigns each without checks.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPrint, @NonNull TextView cancelOrder, @NonNull ScrollView details,
      @NonNull TextView driverPhoneNum, @NonNull TextView itemNameLabel,
      @NonNull TextView itemNameNum, @NonNull TextView myeraning,
      @NonNull TextView orderDispatched, @NonNull RecyclerView orderItems,
      @NonNull TextView orderStatus, @NonNull TextView quantityLabel,
      @Nullable LinearLayout receiptLayout, @NonNull RelativeLayout rlDiscount,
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
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.cancelOrder = cancelOrder;
    this.details = details;
    this.driverPhoneNum = driverPhoneNum;
    this.itemNameLabel = itemNameLabel;
    this.itemNameNum = itemNameNum;
    this.myeraning = myeraning;
    this.orderDispatched = orderDispatched;
    this.orderItems = orderItems;
    this.orderStatus = orderStatus;
    this.quantityLabel = quantityLabel;
    this.receiptLayout = receiptLayout;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get the
    // root's layout type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its XML layout params cannot be resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attaching happens below. With attachToParent true
    // and a null parent, addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing required view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves this block at once and skips every later lookup. The code after the block
    // then reads id to name the view that was not found.
    missingId: {
      id = R.id.buttonPrint;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with this id but of another class fails with a ClassCastException instead of a null.
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, so the exception names the earliest
      // absent view in that order. With both cancel_order and tv_status missing, the lookup stops
      // here and only cancel_order is reported.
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
      RecyclerView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      LinearLayout receiptLayout = ViewBindings.findChildViewById(rootView, R.id.receipt_layout);

      // The optional lookup above passes its id directly and leaves id holding quantity_label, and
      // a null result there does not break. receipt_layout therefore never appears in the error
      // message. id is reassigned here before the next required lookup, so a missing rl_discount
      // is still named correctly.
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
      // Required even though it is a layout helper rather than visible content: a layout without
      // start_guideline ends bind here.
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

      // From here to tv_status the pattern is unchanged. A new required view needs both its own id
      // assignment and its own break, or an absence would be reported under the previous id.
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

      // The cast runs only after all required lookups succeed, so a missing view is reported by id
      // before a root of the wrong type could fail with ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, buttonPrint, cancelOrder,
          details, driverPhoneNum, itemNameLabel, itemNameNum, myeraning, orderDispatched,
          orderItems, orderStatus, quantityLabel, receiptLayout, rlDiscount, serviceFee,
          startGuideline, subTotalLabel, subtotal, textCard, textCardLabel, textDeliverBy,
          textDeliverByLabel, textViewAdminFee, textViewDiscountLabel, textViewMyEarnings, tip,
          total, tvCustomName, tvDate, tvDateValue, tvDiscount, tvFoodBankFamilyLabel,
          tvFoodBankFamilyMember, tvFoodBankId, tvFoodBankIdLabel, tvLocation, tvOrderNum,
          tvPhoneNum, tvPriceLabel, tvStatus);
    }
    // For example, with tv_status absent the message reads "Missing required view with ID:
    // com.fenmeria.merchant:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a full binding or throws here; it never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
