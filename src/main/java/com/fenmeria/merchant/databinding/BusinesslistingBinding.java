/*
 * Binds the businesslisting layout to seven typed child views under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind resolves Button01, button1, button2, lv,
 * relrr, sptime and textView1 in that order and stops with a NullPointerException at the first ID
 * that does not resolve. A complete set of views is stored in the private constructor and exposed
 * through final fields and getRoot.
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

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding} representation of
 * <b>com.fenmeria.merchant.R.layout.businesslisting</b> XML layout.
 * Provides direct access to views defined in the XML layout.
 */
public final class BusinesslistingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button01 and button1 are looked up with different IDs, R.id.Button01 and R.id.button1, so the
   * layout needs both. A layout with only one of them fails in bind.
   */
  @NonNull
  public final Button Button01;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ListView lv;

  /**
   * relrr is a separate RelativeLayout inside the tree, looked up by ID; it is not the root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relrr;

  @NonNull
  public final Spinner sptime;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so only bind can build an instance, and only after all seven views were found.
   */
  private BusinesslistingBinding(@NonNull RelativeLayout rootView, @NonNull Button Button01,
      @NonNull Button button1, @NonNull Button button2, @NonNull ListView lv,
      @NonNull RelativeLayout relrr, @NonNull Spinner sptime, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.Button01 = Button01;
    this.button1 = button1;
    this.button2 = button2;
    this.lv = lv;
    this.relrr = relrr;
    this.sptime = sptime;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static BusinesslistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinesslistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned for bind. addView then runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.businesslisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinesslistingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, and id then holds the ID that failed.
    missingId: {
      id = R.id.Button01;
      Button Button01 = ViewBindings.findChildViewById(rootView, id);
      if (Button01 == null) {
        break missingId;
      }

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

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.relrr;
      RelativeLayout relrr = ViewBindings.findChildViewById(rootView, id);
      if (relrr == null) {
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

      // After all seven lookups pass, the root itself must be a RelativeLayout or this cast
      // throws.
      return new BusinesslistingBinding((RelativeLayout) rootView, Button01, button1, button2, lv,
          relrr, sptime, textView1);
    }
    // When button2 and textView1 are both absent, the break at button2 fires first. The message
    // names com.fenmeria.merchant:id/button2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
