/*
 * Binds the activity_login_updated layout. Its RelativeLayout root holds a TextInputLayout, an
 * AutoCompleteTextView, two EditText fields, two Button fields, two ImageView fields, the imported
 * LoginButton widget, a nested RelativeLayout and a TextView. The inflate overloads read the
 * layout resource and pass its root to bind, which resolves the eleven children by ID and builds
 * the binding from them. Because the constructor is private and bind throws on any missing child,
 * every instance holds non-null views in all eleven fields.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmeria.merchant.R;

public final class ActivityLoginUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout appId;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etemail;

  @NonNull
  public final EditText etpass;

  /**
   * A nested RelativeLayout found by ID like the other children. It is a separate view from
   * rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout etpassLayout;

  @NonNull
  public final Button fblogin;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the imported LoginButton, so the assignment in bind casts whatever view carries
   * login_button. A view of another class under that ID would fail the cast instead of returning
   * null.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ImageView passwordVisibilityToggle;

  @NonNull
  public final TextView tvForgotPass;

  private ActivityLoginUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout appId, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull Button btnLogin, @NonNull EditText etemail, @NonNull EditText etpass,
      @NonNull RelativeLayout etpassLayout, @NonNull Button fblogin, @NonNull ImageView imageView,
      @NonNull LoginButton loginButton, @NonNull ImageView passwordVisibilityToggle,
      @NonNull TextView tvForgotPass) {
    this.rootView = rootView;
    this.appId = appId;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnLogin = btnLogin;
    this.etemail = etemail;
    this.etpass = etpass;
    this.etpassLayout = etpassLayout;
    this.fblogin = fblogin;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.passwordVisibilityToggle = passwordVisibilityToggle;
    this.tvForgotPass = tvForgotPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false yields the layout root with parent-derived
    // layout params, which is what bind must receive. Attaching follows only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The eleven lookups follow field order from app_id to tv_forgot_pass. On the first null, id
    // still holds that child's ID: for example, a missing etpass leaves id at R.id.etpass and the
    // later lookups are skipped.
    missingId: {
      id = R.id.app_id;
      TextInputLayout appId = ViewBindings.findChildViewById(rootView, id);
      if (appId == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etemail;
      EditText etemail = ViewBindings.findChildViewById(rootView, id);
      if (etemail == null) {
        break missingId;
      }

      id = R.id.etpass;
      EditText etpass = ViewBindings.findChildViewById(rootView, id);
      if (etpass == null) {
        break missingId;
      }

      id = R.id.etpassLayout;
      RelativeLayout etpassLayout = ViewBindings.findChildViewById(rootView, id);
      if (etpassLayout == null) {
        break missingId;
      }

      id = R.id.fblogin;
      Button fblogin = ViewBindings.findChildViewById(rootView, id);
      if (fblogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordVisibilityToggle;
      ImageView passwordVisibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityToggle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The RelativeLayout cast applies to the root
      // passed in, not to the children.
      return new ActivityLoginUpdatedBinding((RelativeLayout) rootView, appId,
          autoCompleteTextView, btnLogin, etemail, etpass, etpassLayout, fblogin, imageView,
          loginButton, passwordVisibilityToggle, tvForgotPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
