/*
 * Gives typed access to five child views of the item_order_sub_item layout: four TextViews and a
 * Guideline inside a ConstraintLayout root. Inflating and binding follow one path: inflate builds
 * the view tree, then bind finds each view by id in turn and hands them all to the private
 * constructor. bind throws as soon as one view is absent.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemOrderSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView quantity;

  /**
   * Not drawn, but still required by bind; if it is removed from the layout, every bind fails.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull TextView quantity, @NonNull Guideline startGuideline, @NonNull TextView subTotal,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.quantity = quantity;
    this.startGuideline = startGuideline;
    this.subTotal = subTotal;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_sub_item, parent, false);
    // attachToParent true with a null parent fails at this call, so callers that attach must pass
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed to reach the return. The first null skips ahead with id left at
    // the failing view's id, so the order of lookups decides which view is named.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderSubItemBinding((ConstraintLayout) rootView, itemName, quantity,
          startGuideline, subTotal, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if item_name and quantity were both absent, the message would name only item_name,
    // since its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
