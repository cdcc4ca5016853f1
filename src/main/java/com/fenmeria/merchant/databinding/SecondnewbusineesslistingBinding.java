/*
 * Wraps the inflated secondnewbusineesslisting layout in an object with typed, non-null fields for
 * its two buttons, five text inputs and six labels. The private constructor means instances only
 * come from the static methods. inflate builds the view tree and hands it to bind. bind looks up
 * every child by id and throws as soon as one is absent, so a returned binding always has all
 * thirteen children. getRoot hands back the top RelativeLayout for the caller to display.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class SecondnewbusineesslistingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText etcity;

  @NonNull
  public final EditText etother;

  @NonNull
  public final EditText etstate;

  @NonNull
  public final EditText etstreetname;

  @NonNull
  public final EditText etzip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvheader;

  /**
   * Only stores references; when called from bind, every argument has already been found and
   * null-checked.
   */
  private SecondnewbusineesslistingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull EditText etcity,
      @NonNull EditText etother, @NonNull EditText etstate, @NonNull EditText etstreetname,
      @NonNull EditText etzip, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvheader) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.etcity = etcity;
    this.etother = etother;
    this.etstate = etstate;
    this.etstreetname = etstreetname;
    this.etzip = etzip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvheader = tvheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static SecondnewbusineesslistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondnewbusineesslistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Passing false keeps
    // inflate returning the layout's own root instead of the parent. Attachment is then done by
    // hand below, so the returned view is always the one bind expects.
    View root = inflater.inflate(R.layout.secondnewbusineesslisting, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondnewbusineesslistingBinding bind(@NonNull View rootView) {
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

      id = R.id.etcity;
      EditText etcity = ViewBindings.findChildViewById(rootView, id);
      if (etcity == null) {
        break missingId;
      }

      id = R.id.etother;
      EditText etother = ViewBindings.findChildViewById(rootView, id);
      if (etother == null) {
        break missingId;
      }

      id = R.id.etstate;
      EditText etstate = ViewBindings.findChildViewById(rootView, id);
      if (etstate == null) {
        break missingId;
      }

      id = R.id.etstreetname;
      EditText etstreetname = ViewBindings.findChildViewById(rootView, id);
      if (etstreetname == null) {
        break missingId;
      }

      id = R.id.etzip;
      EditText etzip = ViewBindings.findChildViewById(rootView, id);
      if (etzip == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvheader;
      TextView tvheader = ViewBindings.findChildViewById(rootView, id);
      if (tvheader == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new SecondnewbusineesslistingBinding((RelativeLayout) rootView, button1, button2,
          etcity, etother, etstate, etstreetname, etzip, tv1, tv2, tv3, tv4, tv5, tvheader);
    }
    // id still holds the id from the lookup that broke out. For example, if etzip is absent, the
    // message names etzip's resource and tv1 through tvheader are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
