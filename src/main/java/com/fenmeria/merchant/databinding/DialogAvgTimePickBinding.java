package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

/**
* The type Dialog avg time pick binding.
*/
public final class DialogAvgTimePickBinding implements ViewBinding {
  /**
   * The root here is a CardView; bind casts to it, so the layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Spinner timeSpinnerForTimePick;

  /**
   * Only bind creates instances, after all three lookups succeed.
   */
  private DialogAvgTimePickBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Spinner timeSpinnerForTimePick) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.timeSpinnerForTimePick = timeSpinnerForTimePick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog avg time pick binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the dialog avg time pick binding
   */
  @NonNull
  public static DialogAvgTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog avg time pick binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attach to root is used to add the inflated view to parent
   * @return the dialog avg time pick binding
   */
  @NonNull
  public static DialogAvgTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is used only for the root's layout params. With attachToRoot true it must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_avg_time_pick, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog avg time pick binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the dialog avg time pick binding
   */
  @NonNull
  public static DialogAvgTimePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_cancel, btn_ok, time_spinner_for_time_pick; the first one absent is the one
    // reported.
    missingId: {
      // btn_cancel and btn_ok are also looked up in DialogOrderStatusBinding. Each search is
      // limited to its own root, so the shared IDs do not clash.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.time_spinner_for_time_pick;
      // A view with this ID that is not a Spinner throws ClassCastException on assignment, before
      // the null check.
      Spinner timeSpinnerForTimePick = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinnerForTimePick == null) {
        break missingId;
      }

      return new DialogAvgTimePickBinding((CardView) rootView, btnCancel, btnOk,
          timeSpinnerForTimePick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
