/*
 * Wraps the spinner_item_text_dark layout, whose single TextView is the root itself. As a result,
 * getRoot and spinnerText return the same object. bind performs no searches and fails only if the
 * view is null or not a TextView.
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

public final class SpinnerItemTextDarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemTextDarkBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTextDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTextDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_text_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTextDarkBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation gives no run-time guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves directly as spinnerText; no child search is needed because the layout has no
    // children.
    TextView spinnerText = (TextView) rootView;

    // The same reference is passed twice; a view that is not a TextView throws ClassCastException
    // at this cast.
    return new SpinnerItemTextDarkBinding((TextView) rootView, spinnerText);
  }
}
