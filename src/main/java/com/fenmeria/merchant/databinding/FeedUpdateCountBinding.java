package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmeria.merchant.R;

/**
* The type Feed update count binding.
*/
public final class FeedUpdateCountBinding implements ViewBinding {
  /**
   * The whole layout is one Button, so rootView and notifCount are the same object.
   */
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button notifCount;

  private FeedUpdateCountBinding(@NonNull Button rootView, @NonNull Button notifCount) {
    this.rootView = rootView;
    this.notifCount = notifCount;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  /**
   * Inflate feed update count binding.
   *
   * @param inflater the inflater is used to inflate the layout
   * @return the feed update count binding
   */
  @NonNull
  public static FeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feed update count binding.
   *
   * @param inflater   the inflater is used to inflate the layout
   * @param parent     the parent view group the layout is inflated for
   * @param attachToRoot the attach to root is used to addView to parent
   * @return the feed update count binding
   */
  @NonNull
  public static FeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only supplies layout params. With attachToRoot true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.feed_update_count, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feed update count binding.
   *
   * @param rootView the rootview is used to bind the view
   * @return the feed update count binding
   */
  @NonNull
  public static FeedUpdateCountBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so a null rootView is the only case reported as
    // NullPointerException, with the argument name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root that is not a Button throws ClassCastException.
    Button notifCount = (Button) rootView;

    return new FeedUpdateCountBinding((Button) rootView, notifCount);
  }
}
