/*
 * Copies six views of a driver row, each found by id in the row's view, into the fields of a
 * DriversViewHolder, and nulls them again on unbind. Utils.findRequiredViewAsType fails when an id
 * is missing or the view has another type, and its message names the field.
 */
package com.fenmeria.merchant.orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmeria.merchant.R;

public class AllDriversAdapter$DriversViewHolder_ViewBinding implements Unbinder {
  private AllDriversAdapter.DriversViewHolder target;

  public AllDriversAdapter$DriversViewHolder_ViewBinding(AllDriversAdapter.DriversViewHolder target,
      View source) {
    this.target = target;

    target.driverLayout = Utils.findRequiredViewAsType(source, R.id.driver_layout, "field 'driverLayout'", LinearLayout.class);
    target.imgDriver = Utils.findRequiredViewAsType(source, R.id.img_driver, "field 'imgDriver'", ImageView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TextView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.callDriver = Utils.findRequiredViewAsType(source, R.id.call_driver, "field 'callDriver'", TextView.class);
  }

  @Override
  public void unbind() {
    AllDriversAdapter.DriversViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverLayout = null;
    target.imgDriver = null;
    target.driverName = null;
    target.carModel = null;
    target.carNumber = null;
    target.callDriver = null;
  }
}
