/*
 * Binds the row_locations layout, whose root is a LinearLayout, to a text view, an image view and
 * an inner LinearLayout. inflate produces the tree and hands it to bind. bind checks the three ids
 * in a fixed order and throws NullPointerException naming the first one it cannot find.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class RowLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id loactionName_tv. The field keeps that id's spelling, with the
   * underscore removed and the next letter capitalised.
   */
  @NonNull
  public final TextView loactionNameTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout propertyAddressLyt;

  private RowLocationsBinding(@NonNull LinearLayout rootView, @NonNull TextView loactionNameTv,
      @NonNull ImageView locationIv, @NonNull LinearLayout propertyAddressLyt) {
    this.rootView = rootView;
    this.loactionNameTv = loactionNameTv;
    this.locationIv = locationIv;
    this.propertyAddressLyt = propertyAddressLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-specific layout params.
    // The attachToParent flag then decides whether to add it, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for reporting. When more than one view is absent, the message names
    // whichever of these three comes first.
    missingId: {
      id = R.id.loactionName_tv;
      TextView loactionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loactionNameTv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.propertyAddressLyt;
      LinearLayout propertyAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressLyt == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this one casts the root to LinearLayout, matching the
      // type getRoot declares.
      return new RowLocationsBinding((LinearLayout) rootView, loactionNameTv, locationIv,
          propertyAddressLyt);
    }
    // With location_iv missing, the first lookup passes, id is left at R.id.location_iv, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
