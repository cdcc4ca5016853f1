/*
 * Holds a direct reference to each of the 25 required views in the activity_schedule_edit layout,
 * plus its ScrollView root, so callers need no id lookups of their own. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves every id under that root and stops
 * with a NullPointerException naming the first one it cannot find. Otherwise it hands all views to
 * the private constructor, and the resulting object never changes. The layout root must be a
 * ScrollView, because bind casts it to one and getRoot returns it with that type.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityScheduleEditBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, which returns it
   * typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etSchedule;

  /**
   * There is one Spinner per weekday, bound to the sp_special_<day> ids; bind checks them in
   * alphabetical order of day name, not calendar order.
   */
  @NonNull
  public final Spinner spSpecialFriday;

  @NonNull
  public final Spinner spSpecialMonday;

  @NonNull
  public final Spinner spSpecialSaturday;

  @NonNull
  public final Spinner spSpecialSunday;

  @NonNull
  public final Spinner spSpecialThursday;

  @NonNull
  public final Spinner spSpecialTuesday;

  @NonNull
  public final Spinner spSpecialWednesday;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * Each weekday has an open and a close TextView, taken from the tv_<day>_open and tv_<day>_close
   * ids.
   */
  @NonNull
  public final TextView tvFridayClose;

  @NonNull
  public final TextView tvFridayOpen;

  @NonNull
  public final TextView tvMondayClose;

  @NonNull
  public final TextView tvMondayOpen;

  @NonNull
  public final TextView tvSaturdayClose;

  @NonNull
  public final TextView tvSaturdayOpen;

  /**
   * Bound to tv_schedule; it is separate from the per-day fields and is looked up between the
   * Saturday and Sunday views.
   */
  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSundayClose;

  @NonNull
  public final TextView tvSundayOpen;

  @NonNull
  public final TextView tvThursdayClose;

  @NonNull
  public final TextView tvThursdayOpen;

  @NonNull
  public final TextView tvTuesdayClose;

  @NonNull
  public final TextView tvTuesdayOpen;

  @NonNull
  public final TextView tvWednesdayClose;

  @NonNull
  public final TextView tvWednesdayOpen;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   * Arguments are matched by position and 15 of them are TextViews. Swapping two in bind's return
   * statement would still compile but would silently wire one field to the other's view, so that
   * call and this parameter list must stay in step.
   */
  private ActivityScheduleEditBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull EditText etSchedule, @NonNull Spinner spSpecialFriday,
      @NonNull Spinner spSpecialMonday, @NonNull Spinner spSpecialSaturday,
      @NonNull Spinner spSpecialSunday, @NonNull Spinner spSpecialThursday,
      @NonNull Spinner spSpecialTuesday, @NonNull Spinner spSpecialWednesday,
      @NonNull TableLayout tableLayout, @NonNull TextView tvFridayClose,
      @NonNull TextView tvFridayOpen, @NonNull TextView tvMondayClose,
      @NonNull TextView tvMondayOpen, @NonNull TextView tvSaturdayClose,
      @NonNull TextView tvSaturdayOpen, @NonNull TextView tvSchedule,
      @NonNull TextView tvSundayClose, @NonNull TextView tvSundayOpen,
      @NonNull TextView tvThursdayClose, @NonNull TextView tvThursdayOpen,
      @NonNull TextView tvTuesdayClose, @NonNull TextView tvTuesdayOpen,
      @NonNull TextView tvWednesdayClose, @NonNull TextView tvWednesdayOpen) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSchedule = etSchedule;
    this.spSpecialFriday = spSpecialFriday;
    this.spSpecialMonday = spSpecialMonday;
    this.spSpecialSaturday = spSpecialSaturday;
    this.spSpecialSunday = spSpecialSunday;
    this.spSpecialThursday = spSpecialThursday;
    this.spSpecialTuesday = spSpecialTuesday;
    this.spSpecialWednesday = spSpecialWednesday;
    this.tableLayout = tableLayout;
    this.tvFridayClose = tvFridayClose;
    this.tvFridayOpen = tvFridayOpen;
    this.tvMondayClose = tvMondayClose;
    this.tvMondayOpen = tvMondayOpen;
    this.tvSaturdayClose = tvSaturdayClose;
    this.tvSaturdayOpen = tvSaturdayOpen;
    this.tvSchedule = tvSchedule;
    this.tvSundayClose = tvSundayClose;
    this.tvSundayOpen = tvSundayOpen;
    this.tvThursdayClose = tvThursdayClose;
    this.tvThursdayOpen = tvThursdayOpen;
    this.tvTuesdayClose = tvTuesdayClose;
    this.tvTuesdayOpen = tvTuesdayOpen;
    this.tvWednesdayClose = tvWednesdayClose;
    this.tvWednesdayOpen = tvWednesdayOpen;
  }

  /**
   * Returns the same ScrollView that bind received, so callers get the typed root without a cast,
   * for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // layout root when it attaches, and bind needs the layout root. The parent is still passed so
    // that the root receives layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_schedule_edit, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating has the same effect as attaching during inflation,
      // while root still refers to the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with every required id somewhere beneath it. findChildViewById
   * searches under rootView, and its generic result is cast to the declared local type. A view
   * with a matching id but a different class therefore throws ClassCastException at that
   * assignment instead of being reported as missing.
   */
  @NonNull
  public static ActivityScheduleEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is ever
      // reported. For example, if both et_schedule and tv_schedule are absent, the error names
      // et_schedule.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_schedule;
      EditText etSchedule = ViewBindings.findChildViewById(rootView, id);
      if (etSchedule == null) {
        break missingId;
      }

      id = R.id.sp_special_friday;
      Spinner spSpecialFriday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialFriday == null) {
        break missingId;
      }

      id = R.id.sp_special_monday;
      Spinner spSpecialMonday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialMonday == null) {
        break missingId;
      }

      id = R.id.sp_special_saturday;
      Spinner spSpecialSaturday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialSaturday == null) {
        break missingId;
      }

      id = R.id.sp_special_sunday;
      Spinner spSpecialSunday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialSunday == null) {
        break missingId;
      }

      id = R.id.sp_special_thursday;
      Spinner spSpecialThursday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialThursday == null) {
        break missingId;
      }

      id = R.id.sp_special_tuesday;
      Spinner spSpecialTuesday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialTuesday == null) {
        break missingId;
      }

      id = R.id.sp_special_wednesday;
      Spinner spSpecialWednesday = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialWednesday == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_friday_close;
      TextView tvFridayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayClose == null) {
        break missingId;
      }

      id = R.id.tv_friday_open;
      TextView tvFridayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayOpen == null) {
        break missingId;
      }

      id = R.id.tv_monday_close;
      TextView tvMondayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayClose == null) {
        break missingId;
      }

      id = R.id.tv_monday_open;
      TextView tvMondayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayOpen == null) {
        break missingId;
      }

      id = R.id.tv_saturday_close;
      TextView tvSaturdayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayClose == null) {
        break missingId;
      }

      id = R.id.tv_saturday_open;
      TextView tvSaturdayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayOpen == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_sunday_close;
      TextView tvSundayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayClose == null) {
        break missingId;
      }

      id = R.id.tv_sunday_open;
      TextView tvSundayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayOpen == null) {
        break missingId;
      }

      id = R.id.tv_thursday_close;
      TextView tvThursdayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayClose == null) {
        break missingId;
      }

      id = R.id.tv_thursday_open;
      TextView tvThursdayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayOpen == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_close;
      TextView tvTuesdayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayClose == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_open;
      TextView tvTuesdayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayOpen == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_close;
      TextView tvWednesdayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayClose == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_open;
      TextView tvWednesdayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayOpen == null) {
        break missingId;
      }

      // This cast runs only after all 25 lookups succeed. A layout whose root is not a ScrollView
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityScheduleEditBinding((ScrollView) rootView, btnAdd, etSchedule,
          spSpecialFriday, spSpecialMonday, spSpecialSaturday, spSpecialSunday, spSpecialThursday,
          spSpecialTuesday, spSpecialWednesday, tableLayout, tvFridayClose, tvFridayOpen,
          tvMondayClose, tvMondayOpen, tvSaturdayClose, tvSaturdayOpen, tvSchedule, tvSundayClose,
          tvSundayOpen, tvThursdayClose, tvThursdayOpen, tvTuesdayClose, tvTuesdayOpen,
          tvWednesdayClose, tvWednesdayOpen);
    }
    // This is reached only through a break, so id still holds the id of the failed lookup.
    // getResourceName turns it into the package:type/entry form, for example ending in
    // id/tv_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class's fields ends in this exception; bind never returns
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
