/*
 * Binds the views of the room-order detail layout into one object of typed, non-null references.
 * Callers either inflate the layout with one of the two inflate methods, which both end in bind,
 * or pass an already inflated tree straight to bind. bind looks up each expected child id in a
 * fixed order. It stops at the first id it cannot find and throws with that id's resource name, so
 * a returned binding always holds every view. The layout root must be a CoordinatorLayout, because
 * bind casts it twice: once for the root field and once for commentsCoordinatorLayout.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.custom.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so the
 * references stay fixed for the life of the binding even if views are later removed from the tree.
 */
public final class ActivityRoomOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, so callers get
   * the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView TaxText;

  @NonNull
  public final CustomTextView TaxTextValue;

  @NonNull
  public final View View1;

  @NonNull
  public final View View10;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  @NonNull
  public final View View4;

  @NonNull
  public final View View5;

  @NonNull
  public final View View7;

  @NonNull
  public final View View8;

  @NonNull
  public final View View9;

  @NonNull
  public final CustomTextView addressText;

  @NonNull
  public final CustomTextView addressTextValue;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final CustomTextView billingDetailsText;

  /**
   * Not looked up by id. bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout commentsCoordinatorLayout;

  @NonNull
  public final CustomTextView customerIDText;

  @NonNull
  public final CustomTextView customerIDTextValue;

  @NonNull
  public final CustomTextView customerText;

  @NonNull
  public final CustomTextView customerTextValue;

  @NonNull
  public final CustomTextView deliverByText;

  @NonNull
  public final CustomTextView deliverByTextValue;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout generalDetailsLayout;

  @NonNull
  public final CustomTextView generalDetailsText;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final CustomTextView orderDiscountText;

  @NonNull
  public final CustomTextView orderDiscountTextValue;

  @NonNull
  public final RelativeLayout orderSpecificDetailsLayout;

  @NonNull
  public final CustomTextView orderText;

  @NonNull
  public final CustomTextView orderTextValue;

  @NonNull
  public final CustomTextView orderTotalText;

  @NonNull
  public final CustomTextView orderTotalTextValue;

  @NonNull
  public final CustomTextView orderedOnText;

  @NonNull
  public final CustomTextView orderedOnTextValue;

  @NonNull
  public final CustomTextView paymentMethodText;

  @NonNull
  public final CustomTextView paymentMethodTextValue;

  @NonNull
  public final CustomTextView refundText;

  @NonNull
  public final CustomTextView refundTextValue;

  @NonNull
  public final CustomTextView shippingDetailsText;

  @NonNull
  public final CustomTextView shippingOrderTextValue;

  @NonNull
  public final CustomTextView shippingText;

  @NonNull
  public final CustomTextView shippingTextValue;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final RelativeLayout ststuaDropDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view6;

  /**
   * Takes one argument per field, in field order, and bind passes them by position. Adding,
   * removing or reordering a view means changing this parameter list and the call in bind
   * together. Otherwise views of matching types can land in the wrong fields without any compile
   * error.
   */
  private ActivityRoomOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView TaxText, @NonNull CustomTextView TaxTextValue, @NonNull View View1,
      @NonNull View View10, @NonNull View View2, @NonNull View View3, @NonNull View View4,
      @NonNull View View5, @NonNull View View7, @NonNull View View8, @NonNull View View9,
      @NonNull CustomTextView addressText, @NonNull CustomTextView addressTextValue,
      @NonNull AppBarLayout applayout, @NonNull CustomTextView billingDetailsText,
      @NonNull CoordinatorLayout commentsCoordinatorLayout, @NonNull CustomTextView customerIDText,
      @NonNull CustomTextView customerIDTextValue, @NonNull CustomTextView customerText,
      @NonNull CustomTextView customerTextValue, @NonNull CustomTextView deliverByText,
      @NonNull CustomTextView deliverByTextValue, @NonNull RelativeLayout detailsLayout,
      @NonNull RelativeLayout generalDetailsLayout, @NonNull CustomTextView generalDetailsText,
      @NonNull RecyclerView mainRecycler, @NonNull CustomTextView orderDiscountText,
      @NonNull CustomTextView orderDiscountTextValue,
      @NonNull RelativeLayout orderSpecificDetailsLayout, @NonNull CustomTextView orderText,
      @NonNull CustomTextView orderTextValue, @NonNull CustomTextView orderTotalText,
      @NonNull CustomTextView orderTotalTextValue, @NonNull CustomTextView orderedOnText,
      @NonNull CustomTextView orderedOnTextValue, @NonNull CustomTextView paymentMethodText,
      @NonNull CustomTextView paymentMethodTextValue, @NonNull CustomTextView refundText,
      @NonNull CustomTextView refundTextValue, @NonNull CustomTextView shippingDetailsText,
      @NonNull CustomTextView shippingOrderTextValue, @NonNull CustomTextView shippingText,
      @NonNull CustomTextView shippingTextValue, @NonNull Spinner spinner1,
      @NonNull CustomTextView statusText, @NonNull RelativeLayout ststuaDropDown,
      @NonNull Toolbar toolbar, @NonNull View view6) {
    // Plain assignments with no null checks, because bind has already rejected every missing view
    // before it calls this constructor.
    this.rootView = rootView;
    this.TaxText = TaxText;
    this.TaxTextValue = TaxTextValue;
    this.View1 = View1;
    this.View10 = View10;
    this.View2 = View2;
    this.View3 = View3;
    this.View4 = View4;
    this.View5 = View5;
    this.View7 = View7;
    this.View8 = View8;
    this.View9 = View9;
    this.addressText = addressText;
    this.addressTextValue = addressTextValue;
    this.applayout = applayout;
    this.billingDetailsText = billingDetailsText;
    this.commentsCoordinatorLayout = commentsCoordinatorLayout;
    this.customerIDText = customerIDText;
    this.customerIDTextValue = customerIDTextValue;
    this.customerText = customerText;
    this.customerTextValue = customerTextValue;
    this.deliverByText = deliverByText;
    this.deliverByTextValue = deliverByTextValue;
    this.detailsLayout = detailsLayout;
    this.generalDetailsLayout = generalDetailsLayout;
    this.generalDetailsText = generalDetailsText;
    this.mainRecycler = mainRecycler;
    this.orderDiscountText = orderDiscountText;
    this.orderDiscountTextValue = orderDiscountTextValue;
    this.orderSpecificDetailsLayout = orderSpecificDetailsLayout;
    this.orderText = orderText;
    this.orderTextValue = orderTextValue;
    this.orderTotalText = orderTotalText;
    this.orderTotalTextValue = orderTotalTextValue;
    this.orderedOnText = orderedOnText;
    this.orderedOnTextValue = orderedOnTextValue;
    this.paymentMethodText = paymentMethodText;
    this.paymentMethodTextValue = paymentMethodTextValue;
    this.refundText = refundText;
    this.refundTextValue = refundTextValue;
    this.shippingDetailsText = shippingDetailsText;
    this.shippingOrderTextValue = shippingOrderTextValue;
    this.shippingText = shippingText;
    this.shippingTextValue = shippingTextValue;
    this.spinner1 = spinner1;
    this.statusText = statusText;
    this.ststuaDropDown = ststuaDropDown;
    this.toolbar = toolbar;
    this.view6 = view6;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout. When the binding was
   * inflated without attaching, the caller must put this view into the hierarchy itself, for
   * example through setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * is not placed in any hierarchy.
   */
  @NonNull
  public static ActivityRoomOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. A given parent
    // only supplies layout params here, and attaching happens below through addView. Inflating
    // with attach true would return the parent instead of the layout root, and bind's cast of that
    // parent would fail.
    View root = inflater.inflate(R.layout.activity_room_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any expected id fails at inflation time
    // rather than at the first use of a view.
    return bind(root);
  }

  /**
   * Checks the tree and builds the binding. The labeled block lets each failed lookup jump
   * straight to the throw after the block.
   */
  @NonNull
  public static ActivityRoomOrderDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names exactly the view that was missing.
    // For example, if TaxText is found but TaxTextValue is not, id equals R.id.TaxTextValue when
    // the block exits.
    int id;
    missingId: {
      id = R.id.TaxText;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The typed assignment also requires the found view to be a CustomTextView; a view of
      // another class with this id throws ClassCastException instead of the missing-view error.
      CustomTextView TaxText = ViewBindings.findChildViewById(rootView, id);
      if (TaxText == null) {
        break missingId;
      }

      id = R.id.TaxTextValue;
      CustomTextView TaxTextValue = ViewBindings.findChildViewById(rootView, id);
      if (TaxTextValue == null) {
        break missingId;
      }

      id = R.id.View1;
      // Fields typed as plain View, such as the numbered ones, are only checked for presence; any
      // View subclass carrying the id is accepted.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View10;
      View View10 = ViewBindings.findChildViewById(rootView, id);
      if (View10 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      id = R.id.View4;
      View View4 = ViewBindings.findChildViewById(rootView, id);
      if (View4 == null) {
        break missingId;
      }

      id = R.id.View5;
      View View5 = ViewBindings.findChildViewById(rootView, id);
      if (View5 == null) {
        break missingId;
      }

      id = R.id.View7;
      View View7 = ViewBindings.findChildViewById(rootView, id);
      if (View7 == null) {
        break missingId;
      }

      id = R.id.View8;
      View View8 = ViewBindings.findChildViewById(rootView, id);
      if (View8 == null) {
        break missingId;
      }

      id = R.id.View9;
      View View9 = ViewBindings.findChildViewById(rootView, id);
      if (View9 == null) {
        break missingId;
      }

      id = R.id.addressText;
      CustomTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTextValue;
      CustomTextView addressTextValue = ViewBindings.findChildViewById(rootView, id);
      if (addressTextValue == null) {
        break missingId;
      }

      id = R.id.applayout;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.billingDetailsText;
      CustomTextView billingDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsText == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast assumes the layout's root is a
      // CoordinatorLayout and throws ClassCastException otherwise. Because it sits in the middle
      // of the chain, that failure happens only after every earlier lookup has succeeded.
      CoordinatorLayout commentsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customerIDText;
      CustomTextView customerIDText = ViewBindings.findChildViewById(rootView, id);
      if (customerIDText == null) {
        break missingId;
      }

      id = R.id.customerIDTextValue;
      CustomTextView customerIDTextValue = ViewBindings.findChildViewById(rootView, id);
      if (customerIDTextValue == null) {
        break missingId;
      }

      id = R.id.customerText;
      CustomTextView customerText = ViewBindings.findChildViewById(rootView, id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.customerTextValue;
      CustomTextView customerTextValue = ViewBindings.findChildViewById(rootView, id);
      if (customerTextValue == null) {
        break missingId;
      }

      id = R.id.deliverByText;
      CustomTextView deliverByText = ViewBindings.findChildViewById(rootView, id);
      if (deliverByText == null) {
        break missingId;
      }

      id = R.id.deliverByTextValue;
      CustomTextView deliverByTextValue = ViewBindings.findChildViewById(rootView, id);
      if (deliverByTextValue == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.generalDetailsLayout;
      RelativeLayout generalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.generalDetailsText;
      CustomTextView generalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (generalDetailsText == null) {
        break missingId;
      }

      // The layout id main_recycler maps to the field mainRecycler. Renaming the id in the layout
      // means changing this reference as well, or the build cannot resolve it.
      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.orderDiscountText;
      CustomTextView orderDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountText == null) {
        break missingId;
      }

      id = R.id.orderDiscountTextValue;
      CustomTextView orderDiscountTextValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountTextValue == null) {
        break missingId;
      }

      id = R.id.orderSpecificDetailsLayout;
      RelativeLayout orderSpecificDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSpecificDetailsLayout == null) {
        break missingId;
      }

      id = R.id.orderText;
      CustomTextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.orderTextValue;
      CustomTextView orderTextValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTextValue == null) {
        break missingId;
      }

      id = R.id.orderTotalText;
      CustomTextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      id = R.id.orderTotalTextValue;
      CustomTextView orderTotalTextValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTextValue == null) {
        break missingId;
      }

      id = R.id.orderedOnText;
      CustomTextView orderedOnText = ViewBindings.findChildViewById(rootView, id);
      if (orderedOnText == null) {
        break missingId;
      }

      id = R.id.orderedOnTextValue;
      CustomTextView orderedOnTextValue = ViewBindings.findChildViewById(rootView, id);
      if (orderedOnTextValue == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      CustomTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextValue;
      CustomTextView paymentMethodTextValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextValue == null) {
        break missingId;
      }

      id = R.id.refundText;
      CustomTextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.refundTextValue;
      CustomTextView refundTextValue = ViewBindings.findChildViewById(rootView, id);
      if (refundTextValue == null) {
        break missingId;
      }

      id = R.id.shippingDetailsText;
      CustomTextView shippingDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (shippingDetailsText == null) {
        break missingId;
      }

      id = R.id.shippingOrderTextValue;
      CustomTextView shippingOrderTextValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingOrderTextValue == null) {
        break missingId;
      }

      id = R.id.shippingText;
      CustomTextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.shippingTextValue;
      CustomTextView shippingTextValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextValue == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.statusText;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ststuaDropDown;
      RelativeLayout ststuaDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ststuaDropDown == null) {
        break missingId;
      }

      // The lookup is typed as the androidx appcompat Toolbar. A framework android.widget.Toolbar
      // with this id is not that type, so the assignment would throw ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 47 id lookups returned non-null, so each @NonNull field really is
      // non-null. The same rootView object goes in twice, once as the root and once as
      // commentsCoordinatorLayout.
      return new ActivityRoomOrderDetailBinding((CoordinatorLayout) rootView, TaxText, TaxTextValue,
          View1, View10, View2, View3, View4, View5, View7, View8, View9, addressText,
          addressTextValue, applayout, billingDetailsText, commentsCoordinatorLayout, customerIDText,
          customerIDTextValue, customerText, customerTextValue, deliverByText, deliverByTextValue,
          detailsLayout, generalDetailsLayout, generalDetailsText, mainRecycler, orderDiscountText,
          orderDiscountTextValue, orderSpecificDetailsLayout, orderText, orderTextValue,
          orderTotalText, orderTotalTextValue, orderedOnText, orderedOnTextValue, paymentMethodText,
          paymentMethodTextValue, refundText, refundTextValue, shippingDetailsText,
          shippingOrderTextValue, shippingText, shippingTextValue, spinner1, statusText,
          ststuaDropDown, toolbar, view6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view. An id with no resource entry
    // would throw NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract. Lookups stop at the
    // first miss, so only one missing id is ever reported. For example, if both TaxText and view6
    // are absent, the message names only TaxText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
