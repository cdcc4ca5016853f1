/*
 * Binds the activity_menu_item_list layout: a LinearLayout root holding a TextView with ID
 * list_empty and a RecyclerWithEmptyView with ID menu_list. The inflate overloads read the layout
 * resource and pass the result to bind, which looks up both children and returns a binding only
 * when each is found.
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

public final class ActivityMenuItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RecyclerWithEmptyView menuList;

  private ActivityMenuItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView listEmpty,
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
  public static ActivityMenuItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent, if given, still supplies layout params. Attaching happens on the next line only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_menu_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // list_empty is checked first, so if both children are absent, the error names list_empty and
    // menu_list is never searched for.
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

      // The LinearLayout cast is applied only after both children were found, so a wrong root type
      // surfaces as a cast failure rather than a missing-view error.
      return new ActivityMenuItemListBinding((LinearLayout) rootView, listEmpty, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
