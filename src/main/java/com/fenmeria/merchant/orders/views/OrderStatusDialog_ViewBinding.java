/*
 * Looks up OrderStatusDialog's six StatusButtons and its OK and Cancel buttons by id and assigns
 * them to its fields. No listeners are set here; the dialog attaches its own. unbind clears the
 * fields and can run only once.
 */
package com.fenmeria.merchant.orders.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmeria.merchant.R;

public class OrderStatusDialog_ViewBinding implements Unbinder {
  private OrderStatusDialog target;

  @UiThread
  public OrderStatusDialog_ViewBinding(OrderStatusDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type, so the dialog's layout must contain all eight.
    target.mProcessing = Utils.findRequiredViewAsType(source, R.id.btn_processing, "field 'mProcessing'", StatusButton.class);
    target.mReadyForPickup = Utils.findRequiredViewAsType(source, R.id.btn_rfp, "field 'mReadyForPickup'", StatusButton.class);
    target.mPickedUp = Utils.findRequiredViewAsType(source, R.id.btn_pickedup, "field 'mPickedUp'", StatusButton.class);
    target.mDispatched = Utils.findRequiredViewAsType(source, R.id.btn_dispatched, "field 'mDispatched'", StatusButton.class);
    target.mDelivered = Utils.findRequiredViewAsType(source, R.id.btn_delivered, "field 'mDelivered'", StatusButton.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'mRefund'", StatusButton.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancel'", Button.class);
    target.mOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mOK'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the listener the dialog set stays on the views.
    target.mProcessing = null;
    target.mReadyForPickup = null;
    target.mPickedUp = null;
    target.mDispatched = null;
    target.mDelivered = null;
    target.mRefund = null;
    target.mCancel = null;
    target.mOK = null;
  }
}
