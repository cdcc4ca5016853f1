/*
 * Binds the activity_post_notices layout, holding typed references to its RelativeLayout root and
 * six child views. An instance comes only from bind, called either directly on an already inflated
 * tree or through inflate, which inflates the layout and passes its root to bind. bind looks each
 * view up in turn and either builds the binding or throws for the first id it cannot find.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityPostNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final TextView inputEndDate;

  @NonNull
  public final TextView inputStartDate;

  @NonNull
  public final LinearLayout locationSpinnerLyt;

  @NonNull
  public final EditText titleEdtValue;

  /**
   * Private, so every instance passes through bind's checks and all fields are non-null.
   */
  private ActivityPostNoticesBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteBtn,
      @NonNull EditText edtAddress, @NonNull TextView inputEndDate,
      @NonNull TextView inputStartDate, @NonNull LinearLayout locationSpinnerLyt,
      @NonNull EditText titleEdtValue) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.edtAddress = edtAddress;
    this.inputEndDate = inputEndDate;
    this.inputStartDate = inputStartDate;
    this.locationSpinnerLyt = locationSpinnerLyt;
    this.titleEdtValue = titleEdtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; the parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_post_notices, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostNoticesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if deleteBtn and titleEdtValue are both absent, only
      // deleteBtn is reported.
      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.inputEndDate;
      TextView inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.inputStartDate;
      TextView inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.locationSpinnerLyt;
      LinearLayout locationSpinnerLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinnerLyt == null) {
        break missingId;
      }

      id = R.id.titleEdtValue;
      EditText titleEdtValue = ViewBindings.findChildViewById(rootView, id);
      if (titleEdtValue == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityPostNoticesBinding((RelativeLayout) rootView, deleteBtn, edtAddress,
          inputEndDate, inputStartDate, locationSpinnerLyt, titleEdtValue);
    }
    // The id holds the last lookup attempted, and getResourceName turns it back into its name, so
    // a missing titleEdtValue gives a message ending in id/titleEdtValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
