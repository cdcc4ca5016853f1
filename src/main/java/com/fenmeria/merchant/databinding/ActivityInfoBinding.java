/*
 * Gives typed access to the activity_info layout: a LinearLayout root holding two TextViews with
 * IDs tv_body and tv_link. Both inflate overloads lead into bind, which must find each child or
 * throw, so a returned binding always has non-null fields.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvLink;

  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the inflated root. Attaching is done
    // separately, so the value handed to bind is always the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // If tv_body is absent, the break leaves id at R.id.tv_body and tv_link is never looked up. If
    // only tv_link is absent, id has already moved on to R.id.tv_link, so the error names
    // whichever lookup failed first.
    missingId: {
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, tvBody, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
