/*
 * Binds the rowsearch layout: a button, an image view and two text views under a RelativeLayout
 * root. inflate produces the tree and bind resolves the four ids in order, throwing
 * NullPointerException with the name of the first one missing. Every field of a returned binding
 * is a found, non-null view.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class RowsearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnmore;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvdesc;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private RowsearchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnmore,
      @NonNull ImageView imageview, @NonNull TextView tvdesc, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.btnmore = btnmore;
    this.imageview = imageview;
    this.tvdesc = tvdesc;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The row joins it just when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rowsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowsearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out to the throw with its id still in id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnmore;
      Button btnmore = ViewBindings.findChildViewById(rootView, id);
      if (btnmore == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      TextView tvdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesc == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast needs rowsearch.xml's root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new RowsearchBinding((RelativeLayout) rootView, btnmore, imageview, tvdesc, tvtitle);
    }
    // If imageview is missing, btnmore has already passed, id is R.id.imageview, and the message
    // names package:id/imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
