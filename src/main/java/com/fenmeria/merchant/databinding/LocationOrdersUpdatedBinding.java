/*
 * Binds the location_orders_updated layout, rooted at a RelativeLayout, to typed references for
 * its app bar, toolbar, two spinners, list view, send button and three LinearLayouts. inflate
 * inflates the layout and passes the root to bind. bind resolves each id in turn and builds the
 * binding only if all nine exist; otherwise it throws a NullPointerException carrying the missing
 * id's resource name. The fields are public and final, so callers read the views straight off the
 * binding for as long as they keep it.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenmeria.merchant.R;

public final class LocationOrdersUpdatedBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed RelativeLayout because bind casts its argument to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnsend;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView lv;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind. Parameters follow the field order, so each view lands in
   * the field of the same name.
   */
  private LocationOrdersUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnsend, @NonNull LinearLayout buttomLayout,
      @NonNull Spinner dateSpinner, @NonNull LinearLayout headerLayout, @NonNull ListView lv,
      @NonNull LinearLayout spinnerLayout, @NonNull Spinner statusSpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnsend = btnsend;
    this.buttomLayout = buttomLayout;
    this.dateSpinner = dateSpinner;
    this.headerLayout = headerLayout;
    this.lv = lv;
    this.spinnerLayout = spinnerLayout;
    this.statusSpinner = statusSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationOrdersUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. With no parent, the inflater creates no LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationOrdersUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated root, while passing parent still lets the
    // inflater match LayoutParams to the parent's type.
    View root = inflater.inflate(R.layout.location_orders_updated, parent, false);
    // parent must be non-null when this is true. addView runs before bind, so a failing bind
    // leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationOrdersUpdatedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups run in the same order as the constructor parameters. Each one searches rootView's
      // descendants again, so one bind costs nine searches, and the fields make later lookups
      // unnecessary.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnsend;
      Button btnsend = ViewBindings.findChildViewById(rootView, id);
      if (btnsend == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx.appcompat Toolbar. A framework android.widget.Toolbar under this
      // id fails the implicit cast with ClassCastException rather than the null check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It is reached only when all nine
      // views were found.
      return new LocationOrdersUpdatedBinding((RelativeLayout) rootView, appbar, btnsend,
          buttomLayout, dateSpinner, headerLayout, lv, spinnerLayout, statusSpinner, toolbar);
    }
    // For example, a layout without statusSpinner passes the first seven lookups and breaks at
    // statusSpinner, so the message ends with id/statusSpinner. toolbar is never checked in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
