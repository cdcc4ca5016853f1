/*
 * Wraps the splashscreen layout, a RelativeLayout root holding a LinearLayout and two
 * AppCompatButtons. They are exposed as typed public fields. inflate creates the tree and passes
 * it to bind. bind finds the three children in order and throws, naming the first one absent. The
 * caller uses getRoot as the screen's view and reaches the two buttons through their fields.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sessionMenageLayout;

  @NonNull
  public final AppCompatButton splashTextViewLogin;

  @NonNull
  public final AppCompatButton splashTextViewRegister;

  private SplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sessionMenageLayout, @NonNull AppCompatButton splashTextViewLogin,
      @NonNull AppCompatButton splashTextViewRegister) {
    this.rootView = rootView;
    this.sessionMenageLayout = sessionMenageLayout;
    this.splashTextViewLogin = splashTextViewLogin;
    this.splashTextViewRegister = splashTextViewRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root; attaching is done below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.sessionMenageLayout;
      LinearLayout sessionMenageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionMenageLayout == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; the field name comes
      // from the id, so renaming the id changes the field.
      id = R.id.splash_text_view_login;
      AppCompatButton splashTextViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (splashTextViewLogin == null) {
        break missingId;
      }

      id = R.id.splash_text_view_register;
      AppCompatButton splashTextViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (splashTextViewRegister == null) {
        break missingId;
      }

      // Built only once all three lookups have succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new SplashscreenBinding((RelativeLayout) rootView, sessionMenageLayout,
          splashTextViewLogin, splashTextViewRegister);
    }
    // The message carries the full resource name of the child that was not found, e.g.
    // splash_text_view_register when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
