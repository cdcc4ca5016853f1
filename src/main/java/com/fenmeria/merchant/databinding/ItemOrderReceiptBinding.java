/*
 * Binds the item_order_receipt layout, whose root is a ConstraintLayout, to typed fields for eight
 * child views, among them a nested RecyclerView and a Guideline. Both inflate methods inflate the
 * layout and hand its root to bind. bind looks up each id in a fixed order and passes the views to
 * the private constructor. A missing id ends bind with a NullPointerException instead of a binding
 * with gaps.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemOrderReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameNum;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout itemRecycler;

  @NonNull
  public final TextView quantity;

  /**
   * Only a reference is stored. No adapter or layout manager is set here, so the caller must
   * supply both before any rows can show.
   */
  @NonNull
  public final RecyclerView recyclerViewitem;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn, yet it is still required:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNameNum, @NonNull ConstraintLayout itemRecycler,
      @NonNull TextView quantity, @NonNull RecyclerView recyclerViewitem,
      @NonNull Guideline startGuideline, @NonNull TextView subTotal, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNameNum = itemNameNum;
    this.itemRecycler = itemRecycler;
    this.quantity = quantity;
    this.recyclerViewitem = recyclerViewitem;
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
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. The addView below does the attaching
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReceiptBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id still holding that view's id and skips
    // the return; the code after the block reports it.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_num;
      TextView itemNameNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNameNum == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      ConstraintLayout itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewitem;
      RecyclerView recyclerViewitem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewitem == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderReceiptBinding((ConstraintLayout) rootView, itemName, itemNameNum,
          itemRecycler, quantity, recyclerViewitem, startGuideline, subTotal, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_price absent, getResourceName yields "com.fenmeria.merchant:id/tv_price",
    // and that readable name, not the raw integer, ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
