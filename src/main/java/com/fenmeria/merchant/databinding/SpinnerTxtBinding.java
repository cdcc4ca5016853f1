/*
 * Wraps the spinner_txt layout, whose root is a lone TextView. That view is exposed both through
 * getRoot and as standardSpinnerFormat. bind does no id lookups and accepts any non-null TextView.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmeria.merchant.R;

public final class SpinnerTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView standardSpinnerFormat;

  private SpinnerTxtBinding(@NonNull TextView rootView,
      @NonNull TextView standardSpinnerFormat) {
    this.rootView = rootView;
    this.standardSpinnerFormat = standardSpinnerFormat;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTxtBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // standardSpinnerFormat is the root itself, not a child found by id, so the two fields always
    // hold the same view.
    TextView standardSpinnerFormat = (TextView) rootView;

    // Casting a view of another type throws ClassCastException; there is no missing-id message for
    // this layout.
    return new SpinnerTxtBinding((TextView) rootView, standardSpinnerFormat);
  }
}
