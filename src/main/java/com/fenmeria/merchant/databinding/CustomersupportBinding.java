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
* The type Customersupport binding.
*/
public final class CustomersupportBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; the layout's top element must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind after both views were found, so button1 and tvName are never null.
   */
  private CustomersupportBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button1 = button1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate customersupport binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the customersupport binding
   */
  @NonNull
  public static CustomersupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate customersupport binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attachToRoot is used for addView to parent
   * @return the customersupport binding
   */
  @NonNull
  public static CustomersupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand after inflating, so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.customersupport, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind customersupport binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the customersupport binding
   */
  @NonNull
  public static CustomersupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // button1 is checked before tv_name. If both are absent, only button1 is named in the
    // exception.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The field tvName is bound from the ID tv_name; a missing view is reported under tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomersupportBinding((RelativeLayout) rootView, button1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
