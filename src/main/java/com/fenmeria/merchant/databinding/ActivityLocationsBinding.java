/*
 * Binds the activity_locations layout. Its ConstraintLayout root holds an app bar with a toolbar,
 * three Button fields, a loading panel with a progress bar, a RecyclerView and a TextView with ID
 * tv_no_locations. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up all nine children in a fixed order and builds the binding only when every
 * one is found. The views are kept as public final fields, so callers read them directly instead
 * of calling findViewById again.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenmeria.merchant.R;

public final class ActivityLocationsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button button15Minute;

  @NonNull
  public final Button button30Minute;

  @NonNull
  public final Button button5MInute;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoLocations;

  private ActivityLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button button15Minute, @NonNull Button button30Minute,
      @NonNull Button button5MInute, @NonNull RelativeLayout loadingPanel,
      @NonNull ProgressBar pbar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoLocations) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button15Minute = button15Minute;
    this.button30Minute = button30Minute;
    this.button5MInute = button5MInute;
    this.loadingPanel = loadingPanel;
    this.pbar = pbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoLocations = tvNoLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // params from parent when one is given. The later addView then attaches it by hand, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Lookups run in the order appbar, button15Minute, button30Minute, button5MInute,
    // loadingPanel, pbar, recyclerView, toolbar, tv_no_locations. The first null breaks out, so if
    // both pbar and toolbar are missing, only pbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button15Minute;
      Button button15Minute = ViewBindings.findChildViewById(rootView, id);
      if (button15Minute == null) {
        break missingId;
      }

      id = R.id.button30Minute;
      Button button30Minute = ViewBindings.findChildViewById(rootView, id);
      if (button30Minute == null) {
        break missingId;
      }

      id = R.id.button5MInute;
      Button button5MInute = ViewBindings.findChildViewById(rootView, id);
      if (button5MInute == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_locations;
      TextView tvNoLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocations == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires the bound root itself
      // to be a ConstraintLayout.
      return new ActivityLocationsBinding((ConstraintLayout) rootView, appbar, button15Minute,
          button30Minute, button5MInute, loadingPanel, pbar, recyclerView, toolbar, tvNoLocations);
    }
    // Runs only after a break: getResourceName turns the integer kept in id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
