package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Dialog coupon redemption confimation binding.
*/
public final class DialogCouponRedemptionConfimationBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; cardView is a separate CardView found below it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView dialogCouponImage;

  @NonNull
  public final Button dialogCouponInfoOkBtn;

  @NonNull
  public final TextView dialogCouponName;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Private so instances come only from bind, which guarantees all five views were found.
   */
  private DialogCouponRedemptionConfimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView dialogCouponImage,
      @NonNull Button dialogCouponInfoOkBtn, @NonNull TextView dialogCouponName,
      @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogCouponImage = dialogCouponImage;
    this.dialogCouponInfoOkBtn = dialogCouponInfoOkBtn;
    this.dialogCouponName = dialogCouponName;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog coupon redemption confimation binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dialog coupon redemption confimation binding
   */
  @NonNull
  public static DialogCouponRedemptionConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog coupon redemption confimation binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attach to root is used to addview to parent
   * @return the dialog coupon redemption confimation binding
   */
  @NonNull
  public static DialogCouponRedemptionConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false stops the inflater from attaching, and attaching happens only below. This keeps the
    // returned root the inflated view. A true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_redemption_confimation, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog coupon redemption confimation binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the dialog coupon redemption confimation binding
   */
  @NonNull
  public static DialogCouponRedemptionConfimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in a fixed order. The first null stops the rest, so only one missing ID is
    // ever reported.
    missingId: {
      // findChildViewById looks only below rootView, so this finds the inner CardView even though
      // it is not the root.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_image;
      ImageView dialogCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponImage == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_info_ok_btn;
      // The view with this ID must be a Button; any other type fails with ClassCastException
      // rather than the missing-view message.
      Button dialogCouponInfoOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponInfoOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_name;
      TextView dialogCouponName = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponName == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new DialogCouponRedemptionConfimationBinding((ConstraintLayout) rootView, cardView,
          dialogCouponImage, dialogCouponInfoOkBtn, dialogCouponName, dialogMessage);
    }
    // getResourceName turns the failing numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
