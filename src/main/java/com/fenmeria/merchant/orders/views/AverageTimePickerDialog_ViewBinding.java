/*
 * Binds AverageTimePickerDialog's time spinner and its two buttons to views found by id in the
 * given source view. OK clicks go to onClickDone and Cancel clicks go to onClickCancel. unbind
 * undoes both the field and the listeners, and it can run only once.
 */
package com.fenmeria.merchant.orders.views;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmeria.merchant.R;

public class AverageTimePickerDialog_ViewBinding implements Unbinder {
  private AverageTimePickerDialog target;

  private View okButton;

  private View cancelButton;

  @UiThread
  public AverageTimePickerDialog_ViewBinding(AverageTimePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a Spinner.
    target.timeSpinner = Utils.findRequiredViewAsType(source, R.id.time_spinner_for_time_pick, "field 'timeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickDone'");
    // The button is kept so unbind can remove its listener.
    okButton = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // one tap cannot run onClickDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AverageTimePickerDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSpinner = null;

    okButton.setOnClickListener(null);
    okButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
