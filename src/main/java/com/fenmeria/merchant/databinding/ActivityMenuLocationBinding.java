/*
 * Binds the views of the activity_menu_location layout, whose root is a ScrollView, to typed
 * public fields so callers need no findViewById calls of their own. Both inflate overloads build
 * the tree and pass its root to bind, and callers holding an already inflated tree can call bind
 * directly. bind looks up 20 views by id among the root's descendants and takes scrollParent from
 * the root itself. It then hands all of them to the private constructor, which only stores them.
 * The first absent view ends bind with a NullPointerException naming its id, so a returned binding
 * has every field set.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityMenuLocationBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, and scrollParent refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCurrentLoc;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText etLocAddress;

  @NonNull
  public final EditText etLocCity;

  @NonNull
  public final AutoCompleteTextView etLocCountry;

  @NonNull
  public final EditText etLocName;

  @NonNull
  public final EditText etLocPhone;

  @NonNull
  public final AutoCompleteTextView etLocState;

  @NonNull
  public final EditText etLocZip;

  @NonNull
  public final EditText lati;

  @NonNull
  public final RadioButton locAddress;

  @NonNull
  public final RadioButton locCurrent;

  @NonNull
  public final LinearLayout locationGps;

  @NonNull
  public final LinearLayout locationManual;

  @NonNull
  public final EditText longi;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final Button saveBtn;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same ScrollView as
   * rootView and, unlike the other fields, can never be reported missing.
   */
  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of its
   * arguments is null here; it stores each one without checks.
   */
  private ActivityMenuLocationBinding(@NonNull ScrollView rootView, @NonNull TextView btnCurrentLoc,
      @NonNull Button cancelBtn, @NonNull EditText etLocAddress, @NonNull EditText etLocCity,
      @NonNull AutoCompleteTextView etLocCountry, @NonNull EditText etLocName,
      @NonNull EditText etLocPhone, @NonNull AutoCompleteTextView etLocState,
      @NonNull EditText etLocZip, @NonNull EditText lati, @NonNull RadioButton locAddress,
      @NonNull RadioButton locCurrent, @NonNull LinearLayout locationGps,
      @NonNull LinearLayout locationManual, @NonNull EditText longi, @NonNull TextView menuDesc,
      @NonNull ImageView menuImage, @NonNull TextView menuTitle, @NonNull Button saveBtn,
      @NonNull ScrollView scrollParent, @NonNull SegmentedGroup segmentedGroup) {
    this.rootView = rootView;
    this.btnCurrentLoc = btnCurrentLoc;
    this.cancelBtn = cancelBtn;
    this.etLocAddress = etLocAddress;
    this.etLocCity = etLocCity;
    this.etLocCountry = etLocCountry;
    this.etLocName = etLocName;
    this.etLocPhone = etLocPhone;
    this.etLocState = etLocState;
    this.etLocZip = etLocZip;
    this.lati = lati;
    this.locAddress = locAddress;
    this.locCurrent = locCurrent;
    this.locationGps = locationGps;
    this.locationManual = locationManual;
    this.longi = longi;
    this.menuDesc = menuDesc;
    this.menuImage = menuImage;
    this.menuTitle = menuTitle;
    this.saveBtn = saveBtn;
    this.scrollParent = scrollParent;
    this.segmentedGroup = segmentedGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed from ViewBinding's View to ScrollView, so callers get the root's
    // own type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMenuLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so parent only supplies layout params and the
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps straight past the constructor call to the error code after this block, with
    // id still holding the id that was being looked up.
    missingId: {
      id = R.id.btn_current_loc;
      // findChildViewById takes its return type from this variable, so a view with this id but of
      // another class fails here with a ClassCastException rather than a null.
      TextView btnCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLoc == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.et_loc_address;
      EditText etLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLocAddress == null) {
        break missingId;
      }

      id = R.id.et_loc_city;
      EditText etLocCity = ViewBindings.findChildViewById(rootView, id);
      if (etLocCity == null) {
        break missingId;
      }

      id = R.id.et_loc_country;
      AutoCompleteTextView etLocCountry = ViewBindings.findChildViewById(rootView, id);
      if (etLocCountry == null) {
        break missingId;
      }

      id = R.id.et_loc_name;
      EditText etLocName = ViewBindings.findChildViewById(rootView, id);
      if (etLocName == null) {
        break missingId;
      }

      id = R.id.et_loc_phone;
      EditText etLocPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLocPhone == null) {
        break missingId;
      }

      id = R.id.et_loc_state;
      AutoCompleteTextView etLocState = ViewBindings.findChildViewById(rootView, id);
      if (etLocState == null) {
        break missingId;
      }

      id = R.id.et_loc_zip;
      EditText etLocZip = ViewBindings.findChildViewById(rootView, id);
      if (etLocZip == null) {
        break missingId;
      }

      id = R.id.lati;
      EditText lati = ViewBindings.findChildViewById(rootView, id);
      if (lati == null) {
        break missingId;
      }

      id = R.id.loc_address;
      RadioButton locAddress = ViewBindings.findChildViewById(rootView, id);
      if (locAddress == null) {
        break missingId;
      }

      id = R.id.loc_current;
      RadioButton locCurrent = ViewBindings.findChildViewById(rootView, id);
      if (locCurrent == null) {
        break missingId;
      }

      id = R.id.location_gps;
      LinearLayout locationGps = ViewBindings.findChildViewById(rootView, id);
      if (locationGps == null) {
        break missingId;
      }

      id = R.id.location_manual;
      LinearLayout locationManual = ViewBindings.findChildViewById(rootView, id);
      if (locationManual == null) {
        break missingId;
      }

      id = R.id.longi;
      EditText longi = ViewBindings.findChildViewById(rootView, id);
      if (longi == null) {
        break missingId;
      }

      id = R.id.menu_desc;
      TextView menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // No id is set for this step. The cast happens before segmented_group is looked up, so a
      // root that is not a ScrollView throws ClassCastException here even when segmented_group is
      // also absent.
      ScrollView scrollParent = (ScrollView) rootView;

      id = R.id.segmented_group;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null views.
      return new ActivityMenuLocationBinding((ScrollView) rootView, btnCurrentLoc, cancelBtn,
          etLocAddress, etLocCity, etLocCountry, etLocName, etLocPhone, etLocState, etLocZip, lati,
          locAddress, locCurrent, locationGps, locationManual, longi, menuDesc, menuImage,
          menuTitle, saveBtn, scrollParent, segmentedGroup);
    }
    // getResourceName gives the full name. For example, with saveBtn absent the message ends in
    // "com.fenmeria.merchant:id/saveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: every failed lookup ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
