/*
 * Holds direct references to the 23 required views of the activity_schedule_open layout, plus its
 * RelativeLayout root. These are a LinearLayout named ll, tv_schedule, and an open, close and
 * special TextView for each of the seven weekdays. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every id under that root, throws a NullPointerException
 * naming the first id it cannot find, and otherwise builds an immutable instance. Unlike the
 * schedule-edit binding, each day's special entry here is a TextView, not a Spinner, and the
 * layout has no Button, EditText or TableLayout.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityScheduleOpenBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Each weekday has three TextViews, from tv_<day>_close, tv_<day>_open and tv_<day>_special; the
   * fields and lookups are ordered by day name alphabetically, and within a day as close, open,
   * special.
   */
  @NonNull
  public final TextView tvFridayClose;

  @NonNull
  public final TextView tvFridayOpen;

  @NonNull
  public final TextView tvFridaySpecial;

  @NonNull
  public final TextView tvMondayClose;

  @NonNull
  public final TextView tvMondayOpen;

  @NonNull
  public final TextView tvMondaySpecial;

  @NonNull
  public final TextView tvSaturdayClose;

  @NonNull
  public final TextView tvSaturdayOpen;

  @NonNull
  public final TextView tvSaturdaySpecial;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSundayClose;

  @NonNull
  public final TextView tvSundayOpen;

  @NonNull
  public final TextView tvSundaySpecial;

  @NonNull
  public final TextView tvThursdayClose;

  @NonNull
  public final TextView tvThursdayOpen;

  @NonNull
  public final TextView tvThursdaySpecial;

  @NonNull
  public final TextView tvTuesdayClose;

  @NonNull
  public final TextView tvTuesdayOpen;

  @NonNull
  public final TextView tvTuesdaySpecial;

  @NonNull
  public final TextView tvWednesdayClose;

  @NonNull
  public final TextView tvWednesdayOpen;

  @NonNull
  public final TextView tvWednesdaySpecial;

  /**
   * The constructor is private, so only bind creates instances, always with non-null views. 22
   * arguments are TextViews matched by position, so a reordering mistake in bind's return
   * statement would compile and cross-wire fields without any error.
   */
  private ActivityScheduleOpenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvFridayClose, @NonNull TextView tvFridayOpen,
      @NonNull TextView tvFridaySpecial, @NonNull TextView tvMondayClose,
      @NonNull TextView tvMondayOpen, @NonNull TextView tvMondaySpecial,
      @NonNull TextView tvSaturdayClose, @NonNull TextView tvSaturdayOpen,
      @NonNull TextView tvSaturdaySpecial, @NonNull TextView tvSchedule,
      @NonNull TextView tvSundayClose, @NonNull TextView tvSundayOpen,
      @NonNull TextView tvSundaySpecial, @NonNull TextView tvThursdayClose,
      @NonNull TextView tvThursdayOpen, @NonNull TextView tvThursdaySpecial,
      @NonNull TextView tvTuesdayClose, @NonNull TextView tvTuesdayOpen,
      @NonNull TextView tvTuesdaySpecial, @NonNull TextView tvWednesdayClose,
      @NonNull TextView tvWednesdayOpen, @NonNull TextView tvWednesdaySpecial) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvFridayClose = tvFridayClose;
    this.tvFridayOpen = tvFridayOpen;
    this.tvFridaySpecial = tvFridaySpecial;
    this.tvMondayClose = tvMondayClose;
    this.tvMondayOpen = tvMondayOpen;
    this.tvMondaySpecial = tvMondaySpecial;
    this.tvSaturdayClose = tvSaturdayClose;
    this.tvSaturdayOpen = tvSaturdayOpen;
    this.tvSaturdaySpecial = tvSaturdaySpecial;
    this.tvSchedule = tvSchedule;
    this.tvSundayClose = tvSundayClose;
    this.tvSundayOpen = tvSundayOpen;
    this.tvSundaySpecial = tvSundaySpecial;
    this.tvThursdayClose = tvThursdayClose;
    this.tvThursdayOpen = tvThursdayOpen;
    this.tvThursdaySpecial = tvThursdaySpecial;
    this.tvTuesdayClose = tvTuesdayClose;
    this.tvTuesdayOpen = tvTuesdayOpen;
    this.tvTuesdaySpecial = tvTuesdaySpecial;
    this.tvWednesdayClose = tvWednesdayClose;
    this.tvWednesdayOpen = tvWednesdayOpen;
    this.tvWednesdaySpecial = tvWednesdaySpecial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityScheduleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityScheduleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // parent is still given so the root receives layout params that fit it.
    View root = inflater.inflate(R.layout.activity_schedule_open, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout root that bind must
    // receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all 23 ids. A view found under the right id but
   * of another class throws ClassCastException at its typed assignment instead of reaching the
   * missing-id path.
   */
  @NonNull
  public static ActivityScheduleOpenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first null. If ll and tv_schedule are both
      // absent, only ll is reported.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_friday_special;
      TextView tvFridaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvFridaySpecial == null) {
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

      id = R.id.tv_monday_special;
      TextView tvMondaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvMondaySpecial == null) {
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

      id = R.id.tv_saturday_special;
      TextView tvSaturdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdaySpecial == null) {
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

      id = R.id.tv_sunday_special;
      TextView tvSundaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSundaySpecial == null) {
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

      id = R.id.tv_thursday_special;
      TextView tvThursdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdaySpecial == null) {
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

      id = R.id.tv_tuesday_special;
      TextView tvTuesdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdaySpecial == null) {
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

      id = R.id.tv_wednesday_special;
      TextView tvWednesdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdaySpecial == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a wrong root class surfaces here as
      // ClassCastException rather than as a missing view.
      return new ActivityScheduleOpenBinding((RelativeLayout) rootView, ll, tvFridayClose,
          tvFridayOpen, tvFridaySpecial, tvMondayClose, tvMondayOpen, tvMondaySpecial,
          tvSaturdayClose, tvSaturdayOpen, tvSaturdaySpecial, tvSchedule, tvSundayClose,
          tvSundayOpen, tvSundaySpecial, tvThursdayClose, tvThursdayOpen, tvThursdaySpecial,
          tvTuesdayClose, tvTuesdayOpen, tvTuesdaySpecial, tvWednesdayClose, tvWednesdayOpen,
          tvWednesdaySpecial);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName yields the
    // package:type/entry form, for example ending in id/tv_friday_special.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched layout ends here, so no binding is returned with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
