/*
 * Binds the activity_main_property layout: a RelativeLayout root containing a Button, a ListView
 * with ID location_lv, two nested RelativeLayout fields, a LinearLayout and four TextView fields.
 * Inflation goes through inflate, which reads the layout resource and calls bind on the root. bind
 * resolves the nine children by ID in field order and builds the binding only if all of them
 * exist. Otherwise it throws, naming the first one that is absent.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityMainPropertyBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. It is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnbackmembers;

  @NonNull
  public final ListView locationLv;

  @NonNull
  public final RelativeLayout postingLyt;

  @NonNull
  public final TextView postingTxt1;

  @NonNull
  public final TextView postingTxt2;

  @NonNull
  public final LinearLayout propertyAddressLyt;

  @NonNull
  public final RelativeLayout propertyLyt;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvtotal;

  private ActivityMainPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnbackmembers, @NonNull ListView locationLv,
      @NonNull RelativeLayout postingLyt, @NonNull TextView postingTxt1,
      @NonNull TextView postingTxt2, @NonNull LinearLayout propertyAddressLyt,
      @NonNull RelativeLayout propertyLyt, @NonNull TextView textView1, @NonNull TextView tvtotal) {
    this.rootView = rootView;
    this.btnbackmembers = btnbackmembers;
    this.locationLv = locationLv;
    this.postingLyt = postingLyt;
    this.postingTxt1 = postingTxt1;
    this.postingTxt2 = postingTxt2;
    this.propertyAddressLyt = propertyAddressLyt;
    this.propertyLyt = propertyLyt;
    this.textView1 = textView1;
    this.tvtotal = tvtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, so
    // bind searches the right tree. If attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Each step overwrites id before its lookup, so when a check breaks out, id names that lookup.
    // For instance, a layout lacking postingTxt2 reports R.id.postingTxt2 even if textView1 and
    // tvtotal are also missing.
    missingId: {
      id = R.id.btnbackmembers;
      Button btnbackmembers = ViewBindings.findChildViewById(rootView, id);
      if (btnbackmembers == null) {
        break missingId;
      }

      id = R.id.location_lv;
      ListView locationLv = ViewBindings.findChildViewById(rootView, id);
      if (locationLv == null) {
        break missingId;
      }

      id = R.id.postingLyt;
      RelativeLayout postingLyt = ViewBindings.findChildViewById(rootView, id);
      if (postingLyt == null) {
        break missingId;
      }

      id = R.id.postingTxt1;
      TextView postingTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (postingTxt1 == null) {
        break missingId;
      }

      id = R.id.postingTxt2;
      TextView postingTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (postingTxt2 == null) {
        break missingId;
      }

      id = R.id.propertyAddressLyt;
      LinearLayout propertyAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressLyt == null) {
        break missingId;
      }

      id = R.id.propertyLyt;
      RelativeLayout propertyLyt = ViewBindings.findChildViewById(rootView, id);
      if (propertyLyt == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvtotal;
      TextView tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvtotal == null) {
        break missingId;
      }

      // The constructor receives the views in the order they were found. The root cast fails
      // unless rootView is a RelativeLayout.
      return new ActivityMainPropertyBinding((RelativeLayout) rootView, btnbackmembers, locationLv,
          postingLyt, postingTxt1, postingTxt2, propertyAddressLyt, propertyLyt, textView1, tvtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
