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

/**
 * The type Dot layout binding.
 */
public final class DotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actionScheduleL and rootView hold the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout actionScheduleL;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView menuItemText;

  private DotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionScheduleL, @NonNull TextView badgeText,
      @NonNull ImageView menuItemText) {
    this.rootView = rootView;
    this.actionScheduleL = actionScheduleL;
    this.badgeText = badgeText;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dot layout binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dot layout binding
   */
  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dot layout binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToParent the attachToParent is used to addView to parent
   * @return the dot layout binding
   */
  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent works like attachToRoot elsewhere: true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dot layout binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the dot layout binding
   */
  @NonNull
  public static DotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set only by the two child lookups, so any exception names badge_text or
    // menu_item_text.
    missingId: {
      // The root is used directly because findChildViewById searches only below rootView and would
      // never match the root's own ID. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout actionScheduleL = (RelativeLayout) rootView;

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      // menu_item_text must be an ImageView, despite the name; any other type throws
      // ClassCastException on assignment.
      ImageView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new DotLayoutBinding((RelativeLayout) rootView, actionScheduleL, badgeText,
          menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
