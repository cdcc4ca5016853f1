/*
 * Binds the views of the activity_orders layout, whose root is a RelativeLayout, to typed public
 * fields. inflate builds the hierarchy and passes its root to bind. bind looks up each required
 * child by id in a fixed order and constructs the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first absent id. The fields are final and
 * assigned once in the private constructor, so a returned instance has every reference set.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.components.RecyclerWithEmptyView;

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the view given to bind, cast to RelativeLayout after all
   * child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPrintAllOrders;

  @NonNull
  public final ImageView imageViewProxyOrders;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final Button muteRingerBtn;

  /**
   * Typed as RecyclerWithEmptyView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerWithEmptyView ordersList;

  @NonNull
  public final ProgressBar pbar;

  /**
   * Held as a reference only; this class installs no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvLayout;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final RelativeLayout statuslayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this. Several parameters share the types TextView, RelativeLayout,
   * LinearLayout and ImageView, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPrintAllOrders, @NonNull ImageView imageViewProxyOrders,
      @NonNull LinearLayout listContainer, @NonNull TextView listEmpty,
      @NonNull RelativeLayout loadingPanel, @NonNull Button muteRingerBtn,
      @NonNull RecyclerWithEmptyView ordersList, @NonNull ProgressBar pbar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rvLayout,
      @NonNull LinearLayout spinnerLayout, @NonNull Spinner statusSpinner,
      @NonNull RelativeLayout statuslayout, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imageViewPrintAllOrders = imageViewPrintAllOrders;
    this.imageViewProxyOrders = imageViewProxyOrders;
    this.listContainer = listContainer;
    this.listEmpty = listEmpty;
    this.loadingPanel = loadingPanel;
    this.muteRingerBtn = muteRingerBtn;
    this.ordersList = ordersList;
    this.pbar = pbar;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.spinnerLayout = spinnerLayout;
    this.statusSpinner = statusSpinner;
    this.statuslayout = statuslayout;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout's own root, which bind needs; the
    // parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when it throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id holding
    // the failing id.
    missingId: {
      // Example: if both image views are found but list_container is not, id stays
      // R.id.list_container and the exception names it; later lookups do not run.
      id = R.id.imageViewPrintAllOrders;
      ImageView imageViewPrintAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrintAllOrders == null) {
        break missingId;
      }

      id = R.id.imageViewProxyOrders;
      ImageView imageViewProxyOrders = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProxyOrders == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_empty;
      TextView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.mute_ringer_btn;
      Button muteRingerBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteRingerBtn == null) {
        break missingId;
      }

      id = R.id.ordersList;
      // The generic result is cast on assignment, so a view with this id of an unrelated class
      // throws ClassCastException here.
      RecyclerWithEmptyView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RelativeLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.statuslayout;
      RelativeLayout statuslayout = ViewBindings.findChildViewById(rootView, id);
      if (statuslayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new ActivityOrdersBinding((RelativeLayout) rootView, imageViewPrintAllOrders,
          imageViewProxyOrders, listContainer, listEmpty, loadingPanel, muteRingerBtn, ordersList,
          pbar, refreshLayout, rvLayout, spinnerLayout, statusSpinner, statuslayout, tvLabel,
          tvValue);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
