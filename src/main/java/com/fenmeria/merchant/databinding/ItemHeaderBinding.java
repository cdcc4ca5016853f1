/*
 * Binds the item_header layout: a RelativeLayout root with four required children, an arrow image,
 * a LinearLayout and two text views. The inflate methods create the tree and pass it to bind. bind
 * looks up each id in turn and returns an immutable set of references, or throws with the name of
 * the first id it could not find.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final TextView txtHeaderAddress;

  @NonNull
  public final TextView txtHeaderName;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout lnr1, @NonNull TextView txtHeaderAddress,
      @NonNull TextView txtHeaderName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.lnr1 = lnr1;
    this.txtHeaderAddress = txtHeaderAddress;
    this.txtHeaderName = txtHeaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent fails when the root is added.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root itself. Passing parent still
    // gives the root layout params for that container.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set. If lnr_1 is missing, img_arrow is found
    // first, and lnr_1 is then reported without the two text views being checked.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lnr_1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.txt_header_address;
      TextView txtHeaderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderAddress == null) {
        break missingId;
      }

      id = R.id.txt_header_name;
      TextView txtHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderName == null) {
        break missingId;
      }

      return new ItemHeaderBinding((RelativeLayout) rootView, imgArrow, lnr1, txtHeaderAddress,
          txtHeaderName);
    }
    // The resource name, rather than the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
