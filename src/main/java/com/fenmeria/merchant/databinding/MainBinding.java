/*
 * Binds the main layout, rooted at a RelativeLayout, to thirty public final view references:
 * buttons, a checkbox, an image, a spinner, text views, and the RelativeLayout and LinearLayout
 * containers among them. inflate inflates R.layout.main and hands the root to bind. bind looks up
 * every id in field order and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it passes all thirty views plus the root to the private constructor. Each binding
 * holds references only into the one hierarchy it was built from, and instances share no state.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class MainBinding implements ViewBinding {
  /**
   * Root of the hierarchy. Every other field points to a view found beneath it by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnclose;

  @NonNull
  public final Button button1;

  @NonNull
  public final CheckBox cbnotification;

  @NonNull
  public final TextView coupnTxt1;

  @NonNull
  public final TextView coupnTxt2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView listTxt1;

  @NonNull
  public final TextView listTxt2;

  @NonNull
  public final LinearLayout llnotification;

  @NonNull
  public final TextView productTxt1;

  @NonNull
  public final TextView productTxt2;

  /**
   * Bound as a RelativeLayout. bind only checks that each id exists somewhere under the root, not
   * how this container relates to propertyTxt1 or propertyTxt2.
   */
  @NonNull
  public final RelativeLayout propertyLyt;

  @NonNull
  public final TextView propertyTxt1;

  @NonNull
  public final TextView propertyTxt2;

  @NonNull
  public final RelativeLayout relcr;

  @NonNull
  public final RelativeLayout reldashboard;

  @NonNull
  public final RelativeLayout relmfbl;

  @NonNull
  public final RelativeLayout relmp;

  @NonNull
  public final RelativeLayout relnotification;

  @NonNull
  public final RelativeLayout relps;

  @NonNull
  public final RelativeLayout relrr;

  /**
   * bind only looks this Spinner up. Any adapter or listener has to be set by the caller after
   * binding.
   */
  @NonNull
  public final Spinner spdashboard;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvnotification;

  @NonNull
  public final RelativeLayout userTypeLyt;

  @NonNull
  public final TextView userTypeTxt1;

  @NonNull
  public final TextView userTypeTxt2;

  /**
   * Takes thirty-one parameters: the root first, then the views in field order. It is private, so
   * bind is its only caller, and every field is non-null once it returns.
   */
  private MainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnclose,
      @NonNull Button button1, @NonNull CheckBox cbnotification, @NonNull TextView coupnTxt1,
      @NonNull TextView coupnTxt2, @NonNull ImageView imageView1, @NonNull TextView listTxt1,
      @NonNull TextView listTxt2, @NonNull LinearLayout llnotification,
      @NonNull TextView productTxt1, @NonNull TextView productTxt2,
      @NonNull RelativeLayout propertyLyt, @NonNull TextView propertyTxt1,
      @NonNull TextView propertyTxt2, @NonNull RelativeLayout relcr,
      @NonNull RelativeLayout reldashboard, @NonNull RelativeLayout relmfbl,
      @NonNull RelativeLayout relmp, @NonNull RelativeLayout relnotification,
      @NonNull RelativeLayout relps, @NonNull RelativeLayout relrr, @NonNull Spinner spdashboard,
      @NonNull TextView textView01, @NonNull TextView textView02, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvnotification,
      @NonNull RelativeLayout userTypeLyt, @NonNull TextView userTypeTxt1,
      @NonNull TextView userTypeTxt2) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.button1 = button1;
    this.cbnotification = cbnotification;
    this.coupnTxt1 = coupnTxt1;
    this.coupnTxt2 = coupnTxt2;
    this.imageView1 = imageView1;
    this.listTxt1 = listTxt1;
    this.listTxt2 = listTxt2;
    this.llnotification = llnotification;
    this.productTxt1 = productTxt1;
    this.productTxt2 = productTxt2;
    this.propertyLyt = propertyLyt;
    this.propertyTxt1 = propertyTxt1;
    this.propertyTxt2 = propertyTxt2;
    this.relcr = relcr;
    this.reldashboard = reldashboard;
    this.relmfbl = relmfbl;
    this.relmp = relmp;
    this.relnotification = relnotification;
    this.relps = relps;
    this.relrr = relrr;
    this.spdashboard = spdashboard;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvnotification = tvnotification;
    this.userTypeLyt = userTypeLyt;
    this.userTypeTxt1 = userTypeTxt1;
    this.userTypeTxt2 = userTypeTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so changes made through the fields show up
    // in this hierarchy.
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back unattached, with no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is supplied only so the LayoutParams match its type. Attachment is left to the check
    // below, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. Because
    // addView runs before bind, a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated by other means, provided it is a RelativeLayout containing all thirty
   * ids. Lookups search only beneath rootView.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnclose;
      // The generic lookup returns null for an absent id. A view of another class present under
      // btnclose, such as an ImageButton, instead throws ClassCastException at this assignment,
      // before the null check.
      Button btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.cbnotification;
      // The class check happens at assignment, so the view under cbnotification must be a CheckBox
      // or a subclass of it, not just any Button.
      CheckBox cbnotification = ViewBindings.findChildViewById(rootView, id);
      if (cbnotification == null) {
        break missingId;
      }

      id = R.id.coupnTxt1;
      TextView coupnTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (coupnTxt1 == null) {
        break missingId;
      }

      id = R.id.coupnTxt2;
      TextView coupnTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (coupnTxt2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.listTxt1;
      TextView listTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (listTxt1 == null) {
        break missingId;
      }

      id = R.id.listTxt2;
      TextView listTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (listTxt2 == null) {
        break missingId;
      }

      id = R.id.llnotification;
      LinearLayout llnotification = ViewBindings.findChildViewById(rootView, id);
      if (llnotification == null) {
        break missingId;
      }

      id = R.id.productTxt1;
      TextView productTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (productTxt1 == null) {
        break missingId;
      }

      id = R.id.productTxt2;
      TextView productTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (productTxt2 == null) {
        break missingId;
      }

      id = R.id.propertyLyt;
      RelativeLayout propertyLyt = ViewBindings.findChildViewById(rootView, id);
      if (propertyLyt == null) {
        break missingId;
      }

      id = R.id.propertyTxt1;
      TextView propertyTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (propertyTxt1 == null) {
        break missingId;
      }

      id = R.id.propertyTxt2;
      TextView propertyTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (propertyTxt2 == null) {
        break missingId;
      }

      // The seven rel ids are checked back to back. If several are missing, only the first in this
      // order is named; for example, relmp and relrr both absent reports relmp.
      id = R.id.relcr;
      RelativeLayout relcr = ViewBindings.findChildViewById(rootView, id);
      if (relcr == null) {
        break missingId;
      }

      id = R.id.reldashboard;
      RelativeLayout reldashboard = ViewBindings.findChildViewById(rootView, id);
      if (reldashboard == null) {
        break missingId;
      }

      id = R.id.relmfbl;
      RelativeLayout relmfbl = ViewBindings.findChildViewById(rootView, id);
      if (relmfbl == null) {
        break missingId;
      }

      id = R.id.relmp;
      RelativeLayout relmp = ViewBindings.findChildViewById(rootView, id);
      if (relmp == null) {
        break missingId;
      }

      id = R.id.relnotification;
      RelativeLayout relnotification = ViewBindings.findChildViewById(rootView, id);
      if (relnotification == null) {
        break missingId;
      }

      id = R.id.relps;
      RelativeLayout relps = ViewBindings.findChildViewById(rootView, id);
      if (relps == null) {
        break missingId;
      }

      id = R.id.relrr;
      RelativeLayout relrr = ViewBindings.findChildViewById(rootView, id);
      if (relrr == null) {
        break missingId;
      }

      // Reached only after twenty-one views were found. A failure here means the layout has every
      // earlier id but not spdashboard.
      id = R.id.spdashboard;
      Spinner spdashboard = ViewBindings.findChildViewById(rootView, id);
      if (spdashboard == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvnotification;
      TextView tvnotification = ViewBindings.findChildViewById(rootView, id);
      if (tvnotification == null) {
        break missingId;
      }

      // The last three lookups need userTypeLyt and both of its text ids. Missing any of them
      // still throws after twenty-seven successful lookups.
      id = R.id.userTypeLyt;
      RelativeLayout userTypeLyt = ViewBindings.findChildViewById(rootView, id);
      if (userTypeLyt == null) {
        break missingId;
      }

      id = R.id.userTypeTxt1;
      TextView userTypeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTxt1 == null) {
        break missingId;
      }

      id = R.id.userTypeTxt2;
      TextView userTypeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTxt2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirty lookups pass. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new MainBinding((RelativeLayout) rootView, btnclose, button1, cbnotification,
          coupnTxt1, coupnTxt2, imageView1, listTxt1, listTxt2, llnotification, productTxt1,
          productTxt2, propertyLyt, propertyTxt1, propertyTxt2, relcr, reldashboard, relmfbl, relmp,
          relnotification, relps, relrr, spdashboard, textView01, textView02, textView1, textView2,
          tvnotification, userTypeLyt, userTypeTxt1, userTypeTxt2);
    }
    // id still holds the value set by the failing lookup, and getResourceName converts it to
    // package:type/entry form. For example, a layout without userTypeTxt2 gives a message ending
    // in id/userTypeTxt2 after twenty-nine successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
