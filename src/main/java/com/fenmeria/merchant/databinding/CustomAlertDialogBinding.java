package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Custom alert dialog binding.
*/
public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must stay a RelativeLayout
   * or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no public field is ever null.
   */
  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom alert dialog binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the custom alert dialog binding
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom alert dialog binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attach to root is used to addView to parent
   * @return the custom alert dialog binding
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the root's layout params be built for parent without
    // attaching it. The view is added below only on request, so the returned root is always the
    // inflated view. A true attachToRoot with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom alert dialog binding.
   *
   * @param rootView the root view is used to bind the view
   * @return the custom alert dialog binding
   */
  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((RelativeLayout) rootView, btnOK, textViewMessage,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
