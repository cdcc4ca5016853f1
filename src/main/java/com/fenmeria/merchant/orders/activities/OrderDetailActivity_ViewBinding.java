/*
 * Connects OrderDetailActivity's view fields to the views in its layout, in the form Butterknife's
 * Unbinder expects. The constructor looks up each view by id under a source view and assigns it,
 * cast to the field's type, to the activity. unbind later sets the same fields to null and forgets
 * the activity. Binding must run after the layout is set and before the fields are read, and
 * unbind may run only once.
 */
package com.fenmeria.merchant.orders.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmeria.merchant.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing under source or the view is not of the given class. One
    // missing view stops the whole binding.
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", ScrollView.class);
    target.receiptLayout = Utils.findRequiredViewAsType(source, R.id.receipt_detail, "field 'receiptLayout'", ConstraintLayout.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    // Ids and field names do not always match: order_status is bound to orderAccept, while
    // tv_status below is bound to orderStatus.
    target.orderAccept = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderAccept'", TextView.class);
    target.orderDispatched = Utils.findRequiredViewAsType(source, R.id.order_dispatched, "field 'orderDispatched'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'orderStatus'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'location'", TextView.class);
    target.buttonPrint = Utils.findRequiredViewAsType(source, R.id.buttonPrint, "field 'buttonPrint'", TextView.class);
    target.tvFoodBankIdLabel = Utils.findRequiredViewAsType(source, R.id.tvFoodBankIdLabel, "field 'tvFoodBankIdLabel'", TextView.class);
    target.tvFoodBankId = Utils.findRequiredViewAsType(source, R.id.tvFoodBankId, "field 'tvFoodBankId'", TextView.class);
    target.buyerNote = Utils.findRequiredViewAsType(source, R.id.buyer_note, "field 'buyerNote'", TextView.class);
    target.tvFoodBankFamilyLabel = Utils.findRequiredViewAsType(source, R.id.tvFoodBankFamilyLabel, "field 'tvFoodBankFamilyLabel'", TextView.class);
    target.tvFoodBankFamilyMember = Utils.findRequiredViewAsType(source, R.id.tvFoodBankFamilyMember, "field 'tvFoodBankFamilyMember'", TextView.class);
    target.subtotalView = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotalView'", TextView.class);
    target.discountView = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'discountView'", TextView.class);
    target.textViewDiscountLabel = Utils.findRequiredViewAsType(source, R.id.textViewDiscountLabel, "field 'textViewDiscountLabel'", TextView.class);
    target.textViewAdminFee = Utils.findRequiredViewAsType(source, R.id.textViewAdminFee, "field 'textViewAdminFee'", TextView.class);
    target.textViewMyEarnings = Utils.findRequiredViewAsType(source, R.id.textViewMyEarnings, "field 'textViewMyEarnings'", TextView.class);
    target.serviceFeeView = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFeeView'", TextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipView'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
    // The order items list is bound as a RecyclerView, not as a TextView like most fields.
    target.itemsView = Utils.findRequiredViewAsType(source, R.id.order_items, "field 'itemsView'", RecyclerView.class);
    // myeraning and textViewMyEarnings are two distinct views with distinct ids.
    target.myeraning = Utils.findRequiredViewAsType(source, R.id.myeraning, "field 'myeraning'", TextView.class);
    target.textOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'textOrderItem'", TextView.class);
    target.textOrderBy = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'textOrderBy'", TextView.class);
    target.textCard = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'textCard'", TextView.class);
    target.textCardLabel = Utils.findRequiredViewAsType(source, R.id.text_card_label, "field 'textCardLabel'", TextView.class);
    target.textOrderedOn = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textOrderedOn'", TextView.class);
    target.textDeliverBy = Utils.findRequiredViewAsType(source, R.id.text_deliver_by, "field 'textDeliverBy'", TextView.class);
    target.textDeliverByLabel = Utils.findRequiredViewAsType(source, R.id.text_deliver_by_label, "field 'textDeliverByLabel'", TextView.class);
    // qrImage is the only ImageView field.
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrImage'", ImageView.class);
    // driver_phone_num is bound to driverPhoneLabel, and tv_phone_num to driverPhone.
    target.driverPhoneLabel = Utils.findRequiredViewAsType(source, R.id.driver_phone_num, "field 'driverPhoneLabel'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'driverPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, which is what makes a second call fail above.
    this.target = null;

    // Nulling every field releases the activity's hold on its views; code that reads them after
    // unbind gets null.
    target.details = null;
    target.receiptLayout = null;
    target.cancelOrder = null;
    target.orderAccept = null;
    target.orderDispatched = null;
    target.orderStatus = null;
    target.location = null;
    target.buttonPrint = null;
    target.tvFoodBankIdLabel = null;
    target.tvFoodBankId = null;
    target.buyerNote = null;
    target.tvFoodBankFamilyLabel = null;
    target.tvFoodBankFamilyMember = null;
    target.subtotalView = null;
    target.discountView = null;
    target.textViewDiscountLabel = null;
    target.textViewAdminFee = null;
    target.textViewMyEarnings = null;
    target.serviceFeeView = null;
    target.tipView = null;
    target.totalView = null;
    target.itemsView = null;
    target.myeraning = null;
    target.textOrderItem = null;
    target.textOrderBy = null;
    target.textCard = null;
    target.textCardLabel = null;
    target.textOrderedOn = null;
    target.textDeliverBy = null;
    target.textDeliverByLabel = null;
    target.qrImage = null;
    target.driverPhoneLabel = null;
    target.driverPhone = null;
  }
}
