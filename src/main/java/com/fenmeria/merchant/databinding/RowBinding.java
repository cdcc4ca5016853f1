/*
 * Binds one row layout made of a checkbox and three text views under a RelativeLayout root. The
 * inflate overloads build the row and then call bind, which finds each view in order and throws
 * NullPointerException at the first missing one. A row that binds successfully exposes all four
 * views as non-null public fields.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  /**
   * Looked up under the id tv_name. The field name drops the underscore and capitalises the next
   * letter.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvpeople;

  private RowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull TextView tvName, @NonNull TextView tvdate, @NonNull TextView tvpeople) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.tvName = tvName;
    this.tvdate = tvdate;
    this.tvpeople = tvpeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent only to get its layout params, and is attached below only
    // if asked.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run checkBox1, tv_name, tvdate, tvpeople. A null at any step breaks to the throw,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      id = R.id.tvpeople;
      TextView tvpeople = ViewBindings.findChildViewById(rootView, id);
      if (tvpeople == null) {
        break missingId;
      }

      // The cast requires row.xml's root to be a RelativeLayout.
      return new RowBinding((RelativeLayout) rootView, checkBox1, tvName, tvdate, tvpeople);
    }
    // If only tvpeople is missing, the first three lookups pass, id is R.id.tvpeople, and the
    // message ends with package:id/tvpeople.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
