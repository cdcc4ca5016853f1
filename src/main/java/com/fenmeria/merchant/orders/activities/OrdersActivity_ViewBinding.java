/*
 * Binds five OrdersActivity view fields to layout views by id and clears them again in unbind,
 * following Butterknife's Unbinder contract. A missing view makes binding throw, and a second
 * unbind throws IllegalStateException.
 */
package com.fenmeria.merchant.orders.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmeria.merchant.R;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    this.target = target;

    // newOrderView uses the untyped lookup, so it is bound as a plain View with no class check.
    target.newOrderView = Utils.findRequiredView(source, R.id.new_order_bottom_sheet, "field 'newOrderView'");
    target.loadingPanel = Utils.findRequiredViewAsType(source, R.id.loadingPanel, "field 'loadingPanel'", RelativeLayout.class);
    target.muteRinger = Utils.findRequiredViewAsType(source, R.id.mute_ringer_btn, "field 'muteRinger'", Button.class);
    target.imageViewPrintAllOrders = Utils.findRequiredViewAsType(source, R.id.imageViewPrintAllOrders, "field 'imageViewPrintAllOrders'", ImageView.class);
    target.imageViewProxyOrders = Utils.findRequiredViewAsType(source, R.id.imageViewProxyOrders, "field 'imageViewProxyOrders'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newOrderView = null;
    target.loadingPanel = null;
    target.muteRinger = null;
    target.imageViewPrintAllOrders = null;
    target.imageViewProxyOrders = null;
  }
}
