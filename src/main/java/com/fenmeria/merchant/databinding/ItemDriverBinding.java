/*
 * Holds typed references to the seven required child views of the item_driver layout: five text or
 * image views, a LinearLayout and a CardView. The root is a RelativeLayout. The inflate overloads
 * create the tree from the layout and delegate to bind. bind checks the ids one after another and
 * returns an instance only when every view exists; otherwise it throws with the first missing id's
 * name.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callDriver;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout driverLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final CardView restaurant;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemDriverBinding(@NonNull RelativeLayout rootView, @NonNull TextView callDriver,
      @NonNull TextView carModel, @NonNull TextView carNumber,
      @NonNull LinearLayout driverLayout, @NonNull TextView driverName,
      @NonNull ImageView imgDriver, @NonNull CardView restaurant) {
    this.rootView = rootView;
    this.callDriver = callDriver;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.driverLayout = driverLayout;
    this.driverName = driverName;
    this.imgDriver = imgDriver;
    this.restaurant = restaurant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then used to add the
   * root.
   */
  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the return. id keeps the failing value, so only the
    // first absent view in call_driver, car_model, ..., restaurant order is reported.
    missingId: {
      id = R.id.call_driver;
      TextView callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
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

      id = R.id.driver_layout;
      LinearLayout driverLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.restaurant;
      CardView restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      // The cast matches the declared root type. It holds only when item_driver's top element is a
      // RelativeLayout.
      return new ItemDriverBinding((RelativeLayout) rootView, callDriver, carModel, carNumber,
          driverLayout, driverName, imgDriver, restaurant);
    }
    // Turns the id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
