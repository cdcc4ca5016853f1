/*
 * Binds the list_item_locations layout, a CardView row, to typed references for its nine child
 * views so callers avoid repeated lookups. There are two ways in: inflate builds the layout and
 * hands the new root to bind, or bind is called on a view inflated elsewhere. Both paths end in
 * the private constructor, so every instance holds nine non-null references. bind checks ids in
 * the fixed order of the fields and fails fast with a NullPointerException that names the first id
 * it cannot find.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ListItemLocationsBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed as CardView because bind casts the supplied root to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnSchedule;

  /**
   * Holds the RelativeLayout found under R.id.linearLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOngoingOrders;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SwitchCompat switchForLive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOngoingOrders;

  /**
   * Private, so bind is the only place instances are made, and only after all nine lookups
   * succeed.
   */
  private ListItemLocationsBinding(@NonNull CardView rootView, @NonNull ImageButton btnSchedule,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llOngoingOrders, @NonNull LinearLayout llView,
      @NonNull SwitchCompat switchForLive, @NonNull TextView tvAddress,
      @NonNull TextView tvLocation, @NonNull TextView tvOngoingOrders) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.linearLayout = linearLayout;
    this.llBtn = llBtn;
    this.llOngoingOrders = llOngoingOrders;
    this.llView = llView;
    this.switchForLive = switchForLive;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvOngoingOrders = tvOngoingOrders;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive LayoutParams from, so the root's
    // layout_ attributes stay unresolved until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the parent's type.
    // Attachment is set to false so the return value is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_locations, parent, false);
    // Passing true needs a non-null parent. The view is added before bind runs, so if bind throws,
    // the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_schedule;
      // The generic lookup searches beneath rootView and returns null when no view has the id. A
      // view with the id but a different class fails with ClassCastException on this assignment
      // instead.
      ImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_ongoing_orders;
      LinearLayout llOngoingOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOngoingOrders == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.switchForLive;
      SwitchCompat switchForLive = ViewBindings.findChildViewById(rootView, id);
      if (switchForLive == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_orders;
      TextView tvOngoingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingOrders == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here, after all nine lookups pass.
      return new ListItemLocationsBinding((CardView) rootView, btnSchedule, linearLayout, llBtn,
          llOngoingOrders, llView, switchForLive, tvAddress, tvLocation, tvOngoingOrders);
    }
    // Only the first missing id reaches here. For example, if tv_address and tv_location are both
    // absent, the message names only tv_address, in the package:id/tv_address form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
