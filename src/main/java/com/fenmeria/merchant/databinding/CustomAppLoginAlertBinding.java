package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Custom app login alert binding.
*/
public final class CustomAppLoginAlertBinding implements ViewBinding {
  /**
   * Must match the layout's top element; bind casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancl;

  @NonNull
  public final LinearLayout chart;

  /**
   * Reached only from bind, once both cancl and chart were found.
   */
  private CustomAppLoginAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancl,
      @NonNull LinearLayout chart) {
    this.rootView = rootView;
    this.cancl = cancl;
    this.chart = chart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom app login alert binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the custom app login alert binding
   */
  @NonNull
  public static CustomAppLoginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom app login alert binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attachToRoot is used for addView to parent
   * @return the custom app login alert binding
   */
  @NonNull
  public static CustomAppLoginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the inflater from attaching, and the parent only shapes the root's layout
    // params. A true attachToRoot with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_app_login_alert, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom app login alert binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the custom app login alert binding
   */
  @NonNull
  public static CustomAppLoginAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancl, then chart. The first one missing leaves its ID in id and jumps to the
    // throw.
    missingId: {
      id = R.id.cancl;
      TextView cancl = ViewBindings.findChildViewById(rootView, id);
      if (cancl == null) {
        break missingId;
      }

      id = R.id.chart;
      LinearLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new CustomAppLoginAlertBinding((RelativeLayout) rootView, cancl, chart);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
