/*
 * Binds the lastnewbusinesslisting layout, rooted at a RelativeLayout, to typed fields for a
 * button, a nested RelativeLayout, four TextViews and a plain View. inflate creates the view tree,
 * and bind locates each child by id in a fixed order. bind then passes all seven to the private
 * constructor. The first id that is not found stops bind with a NullPointerException.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class LastnewbusinesslistingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  /**
   * A child RelativeLayout found by id, not the root; getRoot returns the root.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvaddress;

  @NonNull
  public final TextView tvheader;

  @NonNull
  public final TextView tvheader1;

  @NonNull
  public final TextView tvlocation;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; callers who need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View view1;

  private LastnewbusinesslistingBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull RelativeLayout rel1, @NonNull TextView tvaddress, @NonNull TextView tvheader,
      @NonNull TextView tvheader1, @NonNull TextView tvlocation, @NonNull View view1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.rel1 = rel1;
    this.tvaddress = tvaddress;
    this.tvheader = tvheader;
    this.tvheader1 = tvheader1;
    this.tvlocation = tvlocation;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastnewbusinesslistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastnewbusinesslistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params from the parent without
    // attaching; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.lastnewbusinesslisting, parent, false);
    // parent must be non-null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastnewbusinesslistingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in turn; the first null breaks out with id naming that view and skips the
    // return.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tvaddress;
      TextView tvaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvaddress == null) {
        break missingId;
      }

      id = R.id.tvheader;
      TextView tvheader = ViewBindings.findChildViewById(rootView, id);
      if (tvheader == null) {
        break missingId;
      }

      id = R.id.tvheader1;
      TextView tvheader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvheader1 == null) {
        break missingId;
      }

      id = R.id.tvlocation;
      TextView tvlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvlocation == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the typed lookups above, this one can fail only when the id is absent, never
      // because of a view-class mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; rel1 is a
      // separate child and plays no part in it.
      return new LastnewbusinesslistingBinding((RelativeLayout) rootView, button1, rel1,
          tvaddress, tvheader, tvheader1, tvlocation, view1);
    }
    // getResourceName turns the numeric id into "package:id/name", for example
    // "com.fenmeria.merchant:id/tvheader1", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
