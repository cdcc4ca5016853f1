/*
 * Binds the adapter_notices_posting layout, whose root is a RelativeLayout, to six typed child
 * views. Either inflate method creates the tree and routes its root through bind. bind searches
 * for activeImg, endDate, locImg, mLinearLayout, noticesName and startDate in that order and
 * throws on the first miss. getRoot returns the root for a container to hold.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.adapter_notices_posting</b> XML layout. Provides
 * direct access to views defined in the XML layout.
 */
public final class AdapterNoticesPostingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind only builds an
   * instance after all six lookups returned a view.
   */
  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final TextView noticesName;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private AdapterNoticesPostingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeImg, @NonNull TextView endDate, @NonNull ImageView locImg,
      @NonNull LinearLayout mLinearLayout, @NonNull TextView noticesName,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.endDate = endDate;
    this.locImg = locImg;
    this.mLinearLayout = mLinearLayout;
    this.noticesName = noticesName;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static AdapterNoticesPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that adds the row itself can pass its parent with attachToParent false. The root then
   * gets LayoutParams from that parent without being added to it.
   */
  @NonNull
  public static AdapterNoticesPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout root; addView runs only for attachToParent
    // true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notices_posting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticesPostingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out here with id still set to the ID being tried, so the message below
    // names exactly that view.
    missingId: {
      id = R.id.active_img;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.noticesName;
      TextView noticesName = ViewBindings.findChildViewById(rootView, id);
      if (noticesName == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout itself, or this cast throws after every lookup passed.
      return new AdapterNoticesPostingBinding((RelativeLayout) rootView, activeImg, endDate, locImg,
          mLinearLayout, noticesName, startDate);
    }
    // For example, a layout lacking loc_img yields "Missing required view with ID:
    // com.fenmeria.merchant:id/loc_img"; noticesName and later IDs are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
