/*
 * Binds the list_item_schedule layout, a CardView row with two image buttons, two LinearLayouts
 * and two text views, to final typed fields. inflate creates the view hierarchy and delegates to
 * bind. bind looks up the six child ids in field order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ListItemScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvId;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ListItemScheduleBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnEdit, @NonNull LinearLayout linearLayout, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCategory, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.linearLayout = linearLayout;
    this.llBtn = llBtn;
    this.tvCategory = tvCategory;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The row comes back unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_schedule, parent, false);
    // A null parent with attachToParent true throws at addView before any binding is made. Because
    // addView precedes bind, a failing bind leaves the row inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScheduleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Returns null rather than throwing when the id is absent, which lets the break below turn
      // it into a named error. A view of another class under btn_delete throws ClassCastException
      // on this assignment.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a CardView, even though every child was
      // found.
      return new ListItemScheduleBinding((CardView) rootView, btnDelete, btnEdit, linearLayout,
          llBtn, tvCategory, tvId);
    }
    // getResourceName turns the int id into a readable name. For example, a row that has the other
    // five views but lacks tv_id reports a name ending in id/tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
