/*
 * Binds the schedule layout, whose root must be a RelativeLayout, into typed references to its
 * loading panel, progress bar, list and text views. The inflate methods inflate the layout and
 * hand its root to bind. bind looks up eight ids in order and throws, naming the first one it
 * cannot find, so a returned binding always holds every view.
 */
package com.fenmeria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmeria.merchant.R;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvActions;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNoTopics;

  private ActivityScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingPanel, @NonNull ProgressBar pbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvActions, @NonNull TextView tvCategory, @NonNull TextView tvId,
      @NonNull TextView tvNoTopics) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.pbar = pbar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.tvActions = tvActions;
    this.tvCategory = tvCategory;
    this.tvId = tvId;
    this.tvNoTopics = tvNoTopics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing.
    // For example, a missing tv_id leaves id equal to R.id.tv_id.
    missingId: {
      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so tv_actions becomes tvActions. Renaming
      // an id in the layout means changing the matching line here.
      id = R.id.tv_actions;
      TextView tvActions = ViewBindings.findChildViewById(rootView, id);
      if (tvActions == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_no_topics;
      TextView tvNoTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTopics == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight lookups succeed. A root of another
      // type therefore fails with ClassCastException rather than with the missing-view message.
      return new ActivityScheduleBinding((RelativeLayout) rootView, loadingPanel, pbar,
          recyclerView, relativeLayout, tvActions, tvCategory, tvId, tvNoTopics);
    }
    // Only the first missing id is reported, converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
