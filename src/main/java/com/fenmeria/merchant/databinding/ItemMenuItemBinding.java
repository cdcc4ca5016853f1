/*
 * Binds the item_menu_item layout: a LinearLayout root with a quantity text view, a Switch and a
 * title text view, all required. The inflate overloads create the view and delegate to bind. bind
 * resolves each id in turn and returns an instance only when all three exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemQuantity;

  @NonNull
  public final Switch menuItemSwitch;

  @NonNull
  public final TextView menuItemTitle;

  /**
   * Private, so each instance comes from bind with all three views already checked.
   */
  private ItemMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItemQuantity,
      @NonNull Switch menuItemSwitch, @NonNull TextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemQuantity = menuItemQuantity;
    this.menuItemSwitch = menuItemSwitch;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails when the root is added.
   */
  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root itself. parent
    // only influences its layout params.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. For
    // example, a missing menuItem_switch is reported before menuItem_title is ever checked.
    missingId: {
      id = R.id.menuItem_quantity;
      TextView menuItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuItemQuantity == null) {
        break missingId;
      }

      id = R.id.menuItem_switch;
      Switch menuItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSwitch == null) {
        break missingId;
      }

      id = R.id.menuItem_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all three fields are non-null.
      return new ItemMenuItemBinding((LinearLayout) rootView, menuItemQuantity, menuItemSwitch,
          menuItemTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
