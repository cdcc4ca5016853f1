package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Dialog response alert no title binding.
*/
public final class DialogResponseAlertNoTitleBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTxt;

  @NonNull
  public final Button yesBtn;

  /**
   * Instances come only from bind, after both alertTxt and yesBtn were found.
   */
  private DialogResponseAlertNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTxt, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.alertTxt = alertTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog response alert no title binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dialog response alert no title binding
   */
  @NonNull
  public static DialogResponseAlertNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog response alert no title binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attachToRoot used for addView to parent
   * @return the dialog response alert no title binding
   */
  @NonNull
  public static DialogResponseAlertNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only shapes layout params here. With attachToRoot true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_response_alert_no_title, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog response alert no title binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the dialog response alert no title binding
   */
  @NonNull
  public static DialogResponseAlertNoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // alertTxt is looked up before yes_btn. If both are absent, only alertTxt is named in the
    // exception.
    missingId: {
      id = R.id.alertTxt;
      TextView alertTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertTxt == null) {
        break missingId;
      }

      // yes_btn is also used in DialogVerificationAlertBinding. The search is limited to this
      // root, so the shared ID does not clash.
      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogResponseAlertNoTitleBinding((LinearLayout) rootView, alertTxt, yesBtn);
    }
    // id holds the ID that failed, and getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
