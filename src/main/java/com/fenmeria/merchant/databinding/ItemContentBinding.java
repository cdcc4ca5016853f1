/*
 * Gives typed access to the fourteen required child views of the item_content layout and to its
 * RelativeLayout root, so callers skip repeated id lookups. Both inflate methods build the view
 * tree and pass it to bind. bind resolves every id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Fields never change after
 * construction, but the views they point to remain part of the root's hierarchy.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ItemContentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox chkMarked;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final LinearLayout lnrChild1;

  @NonNull
  public final LinearLayout lnrChild2;

  @NonNull
  public final LinearLayout lnrParent;

  @NonNull
  public final RelativeLayout rclBottom;

  @NonNull
  public final RelativeLayout rclHeaderBtn;

  @NonNull
  public final TextView txtType;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ItemContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull CheckBox chkMarked, @NonNull EditText edtAddress, @NonNull EditText edtCity,
      @NonNull EditText edtCountry, @NonNull EditText edtDescription, @NonNull EditText edtState,
      @NonNull EditText edtZipcode, @NonNull LinearLayout lnrChild1,
      @NonNull LinearLayout lnrChild2, @NonNull LinearLayout lnrParent,
      @NonNull RelativeLayout rclBottom, @NonNull RelativeLayout rclHeaderBtn,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.chkMarked = chkMarked;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtDescription = edtDescription;
    this.edtState = edtState;
    this.edtZipcode = edtZipcode;
    this.lnrChild1 = lnrChild1;
    this.lnrChild2 = lnrChild2;
    this.lnrParent = lnrParent;
    this.rclBottom = rclBottom;
    this.rclHeaderBtn = rclHeaderBtn;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout params suited to that container.
    // Attaching is done by hand afterwards, so the returned root is always the layout's own root
    // and never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks straight to the error path, so checking stops at the first missing
    // view. If edt_city is absent, btn_delete through edt_address succeed and id is R.id.edt_city
    // at the break. The message then names edt_city even if txt_type is also missing.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.chk_marked;
      CheckBox chkMarked = ViewBindings.findChildViewById(rootView, id);
      if (chkMarked == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_country;
      EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_zipcode;
      EditText edtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipcode == null) {
        break missingId;
      }

      id = R.id.lnr_child_1;
      LinearLayout lnrChild1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrChild1 == null) {
        break missingId;
      }

      id = R.id.lnr_child_2;
      LinearLayout lnrChild2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrChild2 == null) {
        break missingId;
      }

      id = R.id.lnr_parent;
      LinearLayout lnrParent = ViewBindings.findChildViewById(rootView, id);
      if (lnrParent == null) {
        break missingId;
      }

      id = R.id.rcl_bottom;
      RelativeLayout rclBottom = ViewBindings.findChildViewById(rootView, id);
      if (rclBottom == null) {
        break missingId;
      }

      id = R.id.rcl_header_btn;
      RelativeLayout rclHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (rclHeaderBtn == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so no field of the new binding is null.
      return new ItemContentBinding((RelativeLayout) rootView, btnDelete, chkMarked, edtAddress,
          edtCity, edtCountry, edtDescription, edtState, edtZipcode, lnrChild1, lnrChild2,
          lnrParent, rclBottom, rclHeaderBtn, txtType);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
