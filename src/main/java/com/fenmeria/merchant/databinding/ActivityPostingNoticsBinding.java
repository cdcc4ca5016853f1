/*
 * Binds the activity_posting_notics layout, exposing its RelativeLayout root and six child views,
 * among them a list, a location spinner, an add icon and a save text view. inflate builds the view
 * tree and delegates to bind, and bind can also be used alone on a tree inflated elsewhere. bind
 * resolves the six ids one after another and either builds the binding or throws for the first id
 * it cannot find.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityPostingNoticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIc;

  @NonNull
  public final Button btnbackmembers;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RelativeLayout toplayout;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityPostingNoticsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIc,
      @NonNull Button btnbackmembers, @NonNull ListView listView,
      @NonNull Spinner locationSpinner, @NonNull TextView saveBtn,
      @NonNull RelativeLayout toplayout) {
    this.rootView = rootView;
    this.addIc = addIc;
    this.btnbackmembers = btnbackmembers;
    this.listView = listView;
    this.locationSpinner = locationSpinner;
    this.saveBtn = saveBtn;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingNoticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build the root's layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingNoticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value as the layout root instead of the
    // parent; the root is then added manually when requested.
    View root = inflater.inflate(R.layout.activity_posting_notics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingNoticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order matters only for error reporting: a tree missing both add_ic and toplayout fails
      // naming add_ic.
      id = R.id.add_ic;
      ImageView addIc = ViewBindings.findChildViewById(rootView, id);
      if (addIc == null) {
        break missingId;
      }

      id = R.id.btnbackmembers;
      Button btnbackmembers = ViewBindings.findChildViewById(rootView, id);
      if (btnbackmembers == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.locationSpinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ActivityPostingNoticsBinding((RelativeLayout) rootView, addIc, btnbackmembers,
          listView, locationSpinner, saveBtn, toplayout);
    }
    // Maps the id of the failed lookup back to its resource name, e.g. a missing saveBtn yields a
    // message ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
