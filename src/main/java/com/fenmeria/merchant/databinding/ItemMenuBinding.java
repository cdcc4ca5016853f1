/*
 * Binds the item_menu layout, whose root is a CardView holding two text views and three image
 * views, all required. inflate creates the tree and hands it to bind. bind resolves the ids in a
 * fixed order and either builds an instance holding every view or throws, naming the first one it
 * could not find. Unlike most bindings here, getRoot returns a CardView.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * Field values are assigned once and never change. The views they reference remain mutable.
 */
public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuEdit;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView menuPin;

  @NonNull
  public final TextView menuTitle;

  /**
   * Reachable only through bind, which guarantees none of the six references is null.
   */
  private ItemMenuBinding(@NonNull CardView rootView, @NonNull TextView menuDesc,
      @NonNull ImageView menuEdit, @NonNull ImageView menuImage, @NonNull ImageView menuPin,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuDesc = menuDesc;
    this.menuEdit = menuEdit;
    this.menuImage = menuImage;
    this.menuPin = menuPin;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it receives the root.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the next lines keeps the returned view as the CardView root. Passing
    // parent lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checking halts at the first null result. If menu_image is missing, menu_desc and menu_edit
    // are found, then id is R.id.menu_image when the block exits.
    missingId: {
      id = R.id.menu_desc;
      TextView menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      ImageView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_pin;
      ImageView menuPin = ViewBindings.findChildViewById(rootView, id);
      if (menuPin == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast relies on item_menu's top element being a CardView.
      return new ItemMenuBinding((CardView) rootView, menuDesc, menuEdit, menuImage, menuPin,
          menuTitle);
    }
    // Reports the resource name of the id that was being looked up when the block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
