/*
 * Binds the activity_view_posting_notics layout to eleven typed fields. inflate builds the tree
 * and passes its root to bind. bind finds each child by ID in a fixed order and aborts with a
 * NullPointerException naming the first ID it cannot resolve. Only a fully resolved set of views
 * reaches the private constructor, and getRoot then returns the RelativeLayout root for the caller
 * to show or attach.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.activity_view_posting_notics</b> XML layout. Provides
 * direct access to views defined in the XML layout.
 */
public final class ActivityViewPostingNoticsBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout; it is kept private and read
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types must match the widgets in the layout. The lookup result is cast to each local's
   * type in bind, so a mismatch throws ClassCastException there, not a missing-view error.
   */
  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final Button btnbackmembers;

  /**
   * deleteBtn and saveBtn are typed as TextView, unlike btnbackmembers, so only TextView members
   * are reachable on them without a cast.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final TextView inputEndDate;

  @NonNull
  public final TextView inputStartDate;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final LinearLayout locationSpinnerLyt;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText titleEdtValue;

  @NonNull
  public final RelativeLayout toplayout;

  /**
   * Private, so bind is the only way to get an instance; it assigns each found view to its field
   * without further checks.
   */
  private ActivityViewPostingNoticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeImg, @NonNull Button btnbackmembers, @NonNull TextView deleteBtn,
      @NonNull EditText edtAddress, @NonNull TextView inputEndDate, @NonNull TextView inputStartDate,
      @NonNull Spinner locationSpinner, @NonNull LinearLayout locationSpinnerLyt,
      @NonNull TextView saveBtn, @NonNull EditText titleEdtValue,
      @NonNull RelativeLayout toplayout) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.btnbackmembers = btnbackmembers;
    this.deleteBtn = deleteBtn;
    this.edtAddress = edtAddress;
    this.inputEndDate = inputEndDate;
    this.inputStartDate = inputStartDate;
    this.locationSpinner = locationSpinner;
    this.locationSpinnerLyt = locationSpinnerLyt;
    this.saveBtn = saveBtn;
    this.titleEdtValue = titleEdtValue;
    this.toplayout = toplayout;
  }

  /**
   * Returns the narrower RelativeLayout type instead of View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters come from no container.
   */
  @NonNull
  public static ActivityViewPostingNoticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPostingNoticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root and not the parent.
    // addView is called manually only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_view_posting_notics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPostingNoticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check lands after this block with id set to the ID that was just tried, and
    // the error is built from it.
    missingId: {
      id = R.id.active_img;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.btnbackmembers;
      Button btnbackmembers = ViewBindings.findChildViewById(rootView, id);
      if (btnbackmembers == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.inputEndDate;
      TextView inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.inputStartDate;
      TextView inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.locationSpinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.locationSpinnerLyt;
      LinearLayout locationSpinnerLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinnerLyt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleEdtValue;
      EditText titleEdtValue = ViewBindings.findChildViewById(rootView, id);
      if (titleEdtValue == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast fails after every child was found.
      return new ActivityViewPostingNoticsBinding((RelativeLayout) rootView, activeImg, btnbackmembers,
          deleteBtn, edtAddress, inputEndDate, inputStartDate, locationSpinner, locationSpinnerLyt,
          saveBtn, titleEdtValue, toplayout);
    }
    // If inputEndDate and saveBtn are both absent, the break at inputEndDate comes first. Only
    // com.fenmeria.merchant:id/inputEndDate appears in the message, and saveBtn is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
