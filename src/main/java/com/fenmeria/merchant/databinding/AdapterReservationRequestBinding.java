/*
 * Binds the adapter_reservation_request layout, whose root is a CardView, to four typed child
 * views plus the root itself. inflate builds the tree and passes the root to bind. bind casts the
 * root, then resolves statusTag, txt_reservationDetail, txt_reservationName and txt_timeDate in
 * order, throwing on the first that is absent. The resulting instance exposes them through final
 * fields and getRoot.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.adapter_reservation_request</b> XML layout. Provides
 * direct access to views defined in the XML layout.
 */
public final class AdapterReservationRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView is the same object as rootView; it is exposed publicly, while rootView is read
   * through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button statusTag;

  @NonNull
  public final TextView txtReservationDetail;

  @NonNull
  public final TextView txtReservationName;

  @NonNull
  public final TextView txtTimeDate;

  /**
   * Private, so bind is the only source of instances.
   */
  private AdapterReservationRequestBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Button statusTag, @NonNull TextView txtReservationDetail,
      @NonNull TextView txtReservationName, @NonNull TextView txtTimeDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.statusTag = statusTag;
    this.txtReservationDetail = txtReservationDetail;
    this.txtReservationName = txtReservationName;
    this.txtTimeDate = txtTimeDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReservationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by a manual addView after inflation, so a true attachToParent needs a
   * non-null parent; the returned binding still wraps the CardView root.
   */
  @NonNull
  public static AdapterReservationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_reservation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReservationRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // cardView is the root view itself, so it is taken by casting the root instead of by an ID
      // lookup. A root that is not a CardView throws ClassCastException here, before any child is
      // searched.
      CardView cardView = (CardView) rootView;

      id = R.id.statusTag;
      // The remaining lookups search below the root; each null result breaks out with id left at
      // that ID.
      Button statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.txt_reservationDetail;
      TextView txtReservationDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtReservationDetail == null) {
        break missingId;
      }

      id = R.id.txt_reservationName;
      TextView txtReservationName = ViewBindings.findChildViewById(rootView, id);
      if (txtReservationName == null) {
        break missingId;
      }

      id = R.id.txt_timeDate;
      TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDate == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both cardView and rootView refer
      // to the same CardView.
      return new AdapterReservationRequestBinding((CardView) rootView, cardView, statusTag,
          txtReservationDetail, txtReservationName, txtTimeDate);
    }
    // If txt_timeDate is absent, the message ends in com.fenmeria.merchant:id/txt_timeDate, the
    // resource name getResourceName gives for the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
