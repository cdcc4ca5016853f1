package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Dialog verification alert binding.
*/
public final class DialogVerificationAlertBinding implements ViewBinding {
  /**
   * The root is a CardView, and bind casts to it. Another top element type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final Button yesBtn;

  /**
   * Private; bind calls this only after no_btn, txt_num and yes_btn were all found.
   */
  private DialogVerificationAlertBinding(@NonNull CardView rootView, @NonNull Button noBtn,
      @NonNull TextView txtNum, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.txtNum = txtNum;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog verification alert binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dialog verification alert binding
   */
  @NonNull
  public static DialogVerificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog verification alert binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attachToRoot is used to add the inflated view to the parent
   * @return the dialog verification alert binding
   */
  @NonNull
  public static DialogVerificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater does not attach; addView below runs only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_verification_alert, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog verification alert binding.
   *
   * @param rootView the rootview is used to bind the view.
   * @return the dialog verification alert binding
   */
  @NonNull
  public static DialogVerificationAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run no_btn, txt_num, yes_btn. The first missing one ends the block and is the one
    // reported.
    missingId: {
      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // yes_btn is the same ID as in DialogResponseAlertNoTitleBinding. The lookup is scoped to
      // this root, so there is no conflict.
      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogVerificationAlertBinding((CardView) rootView, noBtn, txtNum, yesBtn);
    }
    // Reached only by a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
