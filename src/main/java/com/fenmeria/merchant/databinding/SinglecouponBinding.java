/*
 * Wraps the singlecoupon layout, a RelativeLayout root with two buttons, two nested
 * RelativeLayouts and six other views, as typed public fields. Instances come only from inflate,
 * which creates the tree and passes it on, or from bind applied to an existing tree. bind checks
 * the ten children in declaration order and throws on the first one that is absent. A returned
 * binding therefore never holds a null field.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class SinglecouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RelativeLayout relrr;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Typed as plain View rather than TextView, so any view type with this id satisfies the lookup,
   * and callers get only View methods on it.
   */
  @NonNull
  public final View tv5;

  @NonNull
  public final TextView tvresult;

  @NonNull
  public final TextView tvtotal;

  /**
   * Receives the ten children in the same order bind looked them up; only bind calls it.
   */
  private SinglecouponBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull RelativeLayout relmain, @NonNull RelativeLayout relrr,
      @NonNull TextView textView1, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View tv5,
      @NonNull TextView tvresult, @NonNull TextView tvtotal) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.relmain = relmain;
    this.relrr = relrr;
    this.textView1 = textView1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tvresult = tvresult;
    this.tvtotal = tvtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglecouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglecouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root; the explicit addView below
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.singlecoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglecouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.relmain;
      // relmain and relrr are nested layouts found by id like any leaf view; they are distinct
      // from the root RelativeLayout returned by getRoot.
      RelativeLayout relmain = ViewBindings.findChildViewById(rootView, id);
      if (relmain == null) {
        break missingId;
      }

      id = R.id.relrr;
      RelativeLayout relrr = ViewBindings.findChildViewById(rootView, id);
      if (relrr == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      // The lookup result is assigned to View, so no cast to a narrower type can fail for this
      // child.
      View tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvresult;
      TextView tvresult = ViewBindings.findChildViewById(rootView, id);
      if (tvresult == null) {
        break missingId;
      }

      id = R.id.tvtotal;
      TextView tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvtotal == null) {
        break missingId;
      }

      // Runs only when all ten lookups found their views; the root itself must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new SinglecouponBinding((RelativeLayout) rootView, button1, button2, relmain, relrr,
          textView1, tv1, tv2, tv5, tvresult, tvtotal);
    }
    // id is the last value assigned before the break. For example, a layout lacking tvresult and
    // tvtotal reports tvresult, since tvtotal is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
