/*
 * Wraps the add-preset screen's layout, a RelativeLayout holding a progress bar and a
 * RecyclerView, and hands out typed references to those two children. Callers either use one of
 * the two inflate methods, which both end in bind, or call bind directly on a view they already
 * have. bind checks that both children exist before building the object, so every public field is
 * non-null once construction succeeds.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityAddPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityAddPresetAddProgressBar;

  @NonNull
  public final RecyclerView activityAddPresetRecyclerView;

  private ActivityAddPresetBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityAddPresetAddProgressBar,
      @NonNull RecyclerView activityAddPresetRecyclerView) {
    this.rootView = rootView;
    this.activityAddPresetAddProgressBar = activityAddPresetAddProgressBar;
    this.activityAddPresetRecyclerView = activityAddPresetRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done by hand below so the returned root is the layout's own top view that bind casts.
    View root = inflater.inflate(R.layout.activity_add_preset, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPresetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_add_preset_addProgressBar;
      ProgressBar activityAddPresetAddProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPresetAddProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_add_preset_recyclerView;
      RecyclerView activityAddPresetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPresetRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new ActivityAddPresetBinding((RelativeLayout) rootView,
          activityAddPresetAddProgressBar, activityAddPresetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
