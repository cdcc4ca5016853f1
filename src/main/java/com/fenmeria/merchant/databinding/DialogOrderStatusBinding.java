package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.views.StatusButton;

/**
* The type Dialog order status binding.
*/
public final class DialogOrderStatusBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and bind casts to it. The layout's top element must stay a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * The StatusButton fields require views of that exact class or a subclass under these IDs.
   * Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final StatusButton btnDelivered;

  @NonNull
  public final StatusButton btnDispatched;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final StatusButton btnPickedup;

  @NonNull
  public final StatusButton btnProcessing;

  @NonNull
  public final StatusButton btnRefund;

  @NonNull
  public final StatusButton btnRfp;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private DialogOrderStatusBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull StatusButton btnDelivered, @NonNull StatusButton btnDispatched,
      @NonNull Button btnOk, @NonNull StatusButton btnPickedup, @NonNull StatusButton btnProcessing,
      @NonNull StatusButton btnRefund, @NonNull StatusButton btnRfp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelivered = btnDelivered;
    this.btnDispatched = btnDispatched;
    this.btnOk = btnOk;
    this.btnPickedup = btnPickedup;
    this.btnProcessing = btnProcessing;
    this.btnRefund = btnRefund;
    this.btnRfp = btnRfp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog order status binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dialog order status binding
   */
  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog order status binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attach to root is used to addView to parent.
   * @return the dialog order status binding
   */
  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches; the manual addView below runs only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_order_status, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog order status binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the dialog order status binding
   */
  @NonNull
  public static DialogOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in ID order. The first missing one is reported, and the ones after it are
    // not checked.
    missingId: {
      // btn_cancel and btn_ok share IDs with DialogAvgTimePickBinding. The search stays inside
      // this root, so they do not interfere.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delivered;
      StatusButton btnDelivered = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivered == null) {
        break missingId;
      }

      id = R.id.btn_dispatched;
      StatusButton btnDispatched = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatched == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pickedup;
      StatusButton btnPickedup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickedup == null) {
        break missingId;
      }

      id = R.id.btn_processing;
      StatusButton btnProcessing = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessing == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      StatusButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_rfp;
      StatusButton btnRfp = ViewBindings.findChildViewById(rootView, id);
      if (btnRfp == null) {
        break missingId;
      }

      return new DialogOrderStatusBinding((ScrollView) rootView, btnCancel, btnDelivered,
          btnDispatched, btnOk, btnPickedup, btnProcessing, btnRefund, btnRfp);
    }
    // Reached only by a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
