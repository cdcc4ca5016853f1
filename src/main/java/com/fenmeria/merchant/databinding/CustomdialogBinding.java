package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Customdialog binding.
*/
public final class CustomdialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a different top element fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvmessage;

  private CustomdialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbar,
      @NonNull TextView tvmessage) {
    this.rootView = rootView;
    this.pbar = pbar;
    this.tvmessage = tvmessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate customdialog binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the customdialog binding
   */
  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Nothing is attached, and the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate customdialog binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attachToRoot is used for addView to parent
   * @return the customdialog binding
   */
  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only supplies layout params here; attaching happens below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind customdialog binding.
   *
   * @param rootView the rootView is used to bind the view
   * @return the customdialog binding
   */
  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only below rootView, so pbar and tvmessage must be descendants of
    // the root, not the root itself.
    missingId: {
      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tvmessage;
      TextView tvmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvmessage == null) {
        break missingId;
      }

      return new CustomdialogBinding((RelativeLayout) rootView, pbar, tvmessage);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
