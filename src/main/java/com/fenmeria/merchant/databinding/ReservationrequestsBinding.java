/*
 * Wraps the reservationrequests layout. inflate builds the view tree and passes its root to bind.
 * bind looks up twelve required child views by id and stores them in public final fields beside
 * the root. The lookups run one at a time in a fixed order, and the first one that returns null
 * stops bind with a NullPointerException that names that id. Because of this, a binding that is
 * returned never holds a null field. The root is cast to RelativeLayout only after every lookup
 * succeeds.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ReservationrequestsBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept under its layout type and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnbackmembers;

  @NonNull
  public final Button btnsend;

  @NonNull
  public final Button button2;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RelativeLayout relrr;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner sptime;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvdashboard;

  @NonNull
  public final TextView tvtotal;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * for null.
   */
  private ReservationrequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnbackmembers, @NonNull Button btnsend, @NonNull Button button2,
      @NonNull ListView lv, @NonNull RelativeLayout relmain, @NonNull RelativeLayout relrr,
      @NonNull Spinner spinner1, @NonNull Spinner sptime, @NonNull TextView textView1,
      @NonNull TextView tv1, @NonNull TextView tvdashboard, @NonNull TextView tvtotal) {
    this.rootView = rootView;
    this.btnbackmembers = btnbackmembers;
    this.btnsend = btnsend;
    this.button2 = button2;
    this.lv = lv;
    this.relmain = relmain;
    this.relrr = relrr;
    this.spinner1 = spinner1;
    this.sptime = sptime;
    this.textView1 = textView1;
    this.tv1 = tv1;
    this.tvdashboard = tvdashboard;
    this.tvtotal = tvtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationrequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationrequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent so the root gets layout params that suit it, but it is
    // not attached here. Whether it is added is left to attachToParent below.
    View root = inflater.inflate(R.layout.reservationrequests, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but it must not be null when attachToParent is true, because
      // this call would then throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationrequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block and falls through to the throw below, with id still holding the
    // id just tried. If several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.btnbackmembers;
      Button btnbackmembers = ViewBindings.findChildViewById(rootView, id);
      if (btnbackmembers == null) {
        break missingId;
      }

      id = R.id.btnsend;
      Button btnsend = ViewBindings.findChildViewById(rootView, id);
      if (btnsend == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.relmain;
      RelativeLayout relmain = ViewBindings.findChildViewById(rootView, id);
      if (relmain == null) {
        break missingId;
      }

      id = R.id.relrr;
      RelativeLayout relrr = ViewBindings.findChildViewById(rootView, id);
      if (relrr == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.sptime;
      Spinner sptime = ViewBindings.findChildViewById(rootView, id);
      if (sptime == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvdashboard;
      TextView tvdashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvdashboard == null) {
        break missingId;
      }

      id = R.id.tvtotal;
      TextView tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvtotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The cast requires the layout's root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ReservationrequestsBinding((RelativeLayout) rootView, btnbackmembers, btnsend,
          button2, lv, relmain, relrr, spinner1, sptime, textView1, tv1, tvdashboard, tvtotal);
    }
    // If btnsend is the first view missing, id is R.id.btnsend here, and the message ends with a
    // name of the form package:id/btnsend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
