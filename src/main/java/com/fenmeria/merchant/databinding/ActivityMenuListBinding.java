/*
 * Binds the activity_menu_list layout, whose LinearLayout root holds a TextView with ID list_empty
 * and a RecyclerWithEmptyView with ID menu_list. bind resolves the same two IDs as
 * ActivityMenuItemListBinding, but the inflate overloads here read activity_menu_list, so each
 * class stays tied to its own layout resource.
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
import com.fenmeria.merchant.components.RecyclerWithEmptyView;

public final class ActivityMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RecyclerWithEmptyView menuList;

  private ActivityMenuListBinding(@NonNull LinearLayout rootView, @NonNull TextView listEmpty,
      @NonNull RecyclerWithEmptyView menuList) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the layout root parent-based layout params
    // while returning that root for bind. A true attachToParent then calls addView, so parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The break leaves id at the lookup that failed. If list_empty is missing, menu_list is not
    // checked at all.
    missingId: {
      id = R.id.list_empty;
      TextView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerWithEmptyView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only when both children were found.
      return new ActivityMenuListBinding((LinearLayout) rootView, listEmpty, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
