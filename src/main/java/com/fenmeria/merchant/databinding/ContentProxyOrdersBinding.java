/*
 * Wraps the content_proxy_orders layout, whose ConstraintLayout root is the only view it holds.
 * inflate creates the tree, and bind checks the root for null and casts it; no child IDs are
 * required.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmeria.merchant.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.content_proxy_orders</b> XML layout. Provides direct access to
 * views defined in the XML layout.
 */
public final class ContentProxyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentProxyOrdersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProxyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ContentProxyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_proxy_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProxyOrdersBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException. With no child lookups,
    // there is no missing-ID error path.
    return new ContentProxyOrdersBinding((ConstraintLayout) rootView);
  }
}
