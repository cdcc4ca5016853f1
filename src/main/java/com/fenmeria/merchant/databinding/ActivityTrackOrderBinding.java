/*
 * Wraps the activity_track_order layout so its views can be used through typed fields. The two
 * inflate methods build the view tree and pass its root to bind. bind looks up eleven child views
 * by ID and throws on the first one it cannot find. If all are found, it stores them with the root
 * in a new instance, and callers then reach them through the public final fields and getRoot.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.activity_track_order</b> XML layout.
 * Provides direct access to views defined in the XML layout.
 */
public final class ActivityTrackOrderBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout before storing it, so the root always has
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor. bind only constructs after every lookup
   * succeeded, so no field of a built instance is null.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout barMainLyt;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final RatingBar clientRating;

  @NonNull
  public final ImageView riderImg;

  @NonNull
  public final RelativeLayout riderLayout;

  @NonNull
  public final TextView riderName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind; the views it receives have already been
   * null-checked there.
   */
  private ActivityTrackOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout barMainLyt, @NonNull Button btnCall, @NonNull TextView carModel,
      @NonNull TextView carNumber, @NonNull RatingBar clientRating, @NonNull ImageView riderImg,
      @NonNull RelativeLayout riderLayout, @NonNull TextView riderName, @NonNull TextView textView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barMainLyt = barMainLyt;
    this.btnCall = btnCall;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.clientRating = clientRating;
    this.riderImg = riderImg;
    this.riderLayout = riderLayout;
    this.riderName = riderName;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach true it returns the parent instead
    // of the layout root, and bind needs the root. A true attachToParent therefore requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried.
    // The block otherwise ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bar_main_lyt;
      RelativeLayout barMainLyt = ViewBindings.findChildViewById(rootView, id);
      if (barMainLyt == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.client_rating;
      RatingBar clientRating = ViewBindings.findChildViewById(rootView, id);
      if (clientRating == null) {
        break missingId;
      }

      id = R.id.rider_img;
      ImageView riderImg = ViewBindings.findChildViewById(rootView, id);
      if (riderImg == null) {
        break missingId;
      }

      id = R.id.rider_layout;
      RelativeLayout riderLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderLayout == null) {
        break missingId;
      }

      id = R.id.rider_name;
      TextView riderName = ViewBindings.findChildViewById(rootView, id);
      if (riderName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityTrackOrderBinding((RelativeLayout) rootView, backImg, barMainLyt, btnCall,
          carModel, carNumber, clientRating, riderImg, riderLayout, riderName, textView, toolbar);
    }
    // For example, if btn_call is absent, id still holds R.id.btn_call and the message reads
    // "Missing required view with ID: com.fenmeria.merchant:id/btn_call". Only the first absent
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
