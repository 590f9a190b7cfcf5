/*
 * Wraps the view_air_cond_item_empty layout, binding nothing but its PercentFrameLayout root.
 * Callers use either inflate overload or call bind on an existing root, and bind only checks the
 * root and casts it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

public final class ViewAirCondItemEmptyBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  private ViewAirCondItemEmptyBinding(@NonNull PercentFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirCondItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because of the parent.addView call.
   */
  @NonNull
  public static ViewAirCondItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_air_cond_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirCondItemEmptyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time, so this check throws a
    // NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a PercentFrameLayout.
    return new ViewAirCondItemEmptyBinding((PercentFrameLayout) rootView);
  }
}
