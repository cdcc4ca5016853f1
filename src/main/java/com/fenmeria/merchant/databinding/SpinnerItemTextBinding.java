/*
 * Wraps the spinner_item_text layout, whose root is itself a TextView. The same view is therefore
 * exposed both as getRoot and as spinnerText. There are no child lookups, so bind can only fail on
 * a null or non-TextView root.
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

public final class SpinnerItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemTextBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTextBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the root is the text view, so spinnerText and rootView refer to the
    // same object.
    TextView spinnerText = (TextView) rootView;

    // A root of any other view type throws ClassCastException here instead of a missing-view
    // error.
    return new SpinnerItemTextBinding((TextView) rootView, spinnerText);
  }
}
