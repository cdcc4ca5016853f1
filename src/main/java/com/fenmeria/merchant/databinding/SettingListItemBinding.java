/*
 * Wraps one row of the setting_list_item layout: an arrow ImageView and a TextView under a
 * RelativeLayout root. inflate creates the row and passes it to bind. bind resolves both children
 * in a fixed order, arrowImg first, and returns a binding only if both exist. The caller then
 * reads layoutTxt and arrowImg from the fields and places getRoot into its container.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class SettingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView layoutTxt;

  private SettingListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView layoutTxt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.layoutTxt = layoutTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the row itself; when requested, the row is added to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.setting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.layoutTxt;
      TextView layoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new SettingListItemBinding((RelativeLayout) rootView, arrowImg, layoutTxt);
    }
    // Because arrowImg is searched first, a layout missing both children reports arrowImg, not
    // layoutTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
