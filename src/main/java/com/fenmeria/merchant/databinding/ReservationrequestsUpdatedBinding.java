/*
 * Wraps the reservationrequests_updated layout in the same way. inflate builds the tree and bind
 * resolves nine required views, covering an app bar with its toolbar, two spinners, three
 * LinearLayout sections, a button and a list. bind checks them in declaration order and stops at
 * the first id with no matching view, naming it in a NullPointerException. Only a fully resolved
 * set reaches the private constructor.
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

public final class ReservationrequestsUpdatedBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, and the value getRoot returns.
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

  /**
   * This is the androidx appcompat Toolbar class, so the view under R.id.toolbar has to be that
   * class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and called only from bind once every argument has been checked for null.
   */
  private ReservationrequestsUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnsend, @NonNull LinearLayout buttomLayout,
      @NonNull Spinner dateSpinner, @NonNull LinearLayout headerLayout, @NonNull ListView lv,
      @NonNull LinearLayout spinnerLayout, @NonNull Spinner statusSpinner, @NonNull Toolbar toolbar) {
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
  public static ReservationrequestsUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationrequestsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params only. Attaching is handled by the flag
    // check that follows.
    View root = inflater.inflate(R.layout.reservationrequests_updated, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on the addView call with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationrequestsUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here to the throw, and id keeps the failing id for the message.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the result is cast to AppBarLayout on assignment. A view
      // of the wrong class under this id throws ClassCastException instead of taking the
      // missing-id path.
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the root cast to RelativeLayout is the last step that can
      // fail.
      return new ReservationrequestsUpdatedBinding((RelativeLayout) rootView, appbar, btnsend,
          buttomLayout, dateSpinner, headerLayout, lv, spinnerLayout, statusSpinner, toolbar);
    }
    // For example, if dateSpinner is the first one absent, id equals R.id.dateSpinner, and
    // getResourceName turns it into a name like package:id/dateSpinner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
