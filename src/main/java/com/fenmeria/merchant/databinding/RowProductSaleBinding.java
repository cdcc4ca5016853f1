/*
 * Binds the row_product_sale layout, a LinearLayout root holding five text views. inflate builds
 * the row and passes it to bind. bind finds each text view by id in a fixed order and throws
 * NullPointerException naming the first id that has no view. Only a row where all five are present
 * produces an instance.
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

public final class RowProductSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final TextView purchasePriceTv;

  /**
   * Private, so no caller can pass a null view. Every argument comes from a lookup in bind that
   * has already been checked.
   */
  private RowProductSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView clientTv,
      @NonNull TextView feeTv, @NonNull TextView productTv, @NonNull TextView profitTv,
      @NonNull TextView purchasePriceTv) {
    this.rootView = rootView;
    this.clientTv = clientTv;
    this.feeTv = feeTv;
    this.productTv = productTv;
    this.profitTv = profitTv;
    this.purchasePriceTv = purchasePriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params and attach false. The addView that follows runs only
    // for a true attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go client_tv, fee_tv, product_tv, profit_tv, purchase_price_tv. A null at any point
    // jumps to the throw, and any view after it is never looked up.
    missingId: {
      id = R.id.client_tv;
      TextView clientTv = ViewBindings.findChildViewById(rootView, id);
      if (clientTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.purchase_price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      // Each lookup has a non-null result, and the root must be a LinearLayout for this cast to
      // succeed.
      return new RowProductSaleBinding((LinearLayout) rootView, clientTv, feeTv, productTv,
          profitTv, purchasePriceTv);
    }
    // If purchase_price_tv is the only one missing, the first four lookups pass, id is
    // R.id.purchase_price_tv, and the message ends with package:id/purchase_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
