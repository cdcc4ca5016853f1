/*
 * Binds the row_notices_posting layout, which holds two image views and two text views under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves each id in
 * turn and throws NullPointerException with the resource name of the first one that is absent. The
 * private constructor only receives views that were found.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class RowNoticesPostingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id active_img. The camel-case field name comes from removing the
   * underscore.
   */
  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final TextView noticesName;

  @NonNull
  public final TextView startDate;

  private RowNoticesPostingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activeImg,
      @NonNull ImageView locImg, @NonNull TextView noticesName, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.locImg = locImg;
    this.noticesName = noticesName;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoticesPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoticesPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the row is added to it only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.row_notices_posting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoticesPostingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any of the four null checks skip straight to the throw, without
    // repeating the error-building code.
    missingId: {
      id = R.id.active_img;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.noticesName;
      TextView noticesName = ViewBindings.findChildViewById(rootView, id);
      if (noticesName == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The four lookups are done, and the cast requires the layout's root to be a RelativeLayout.
      return new RowNoticesPostingBinding((RelativeLayout) rootView, activeImg, locImg, noticesName,
          startDate);
    }
    // For a missing startDate, the earlier three lookups passed, so id is R.id.startDate and the
    // message names it in package:id/startDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
