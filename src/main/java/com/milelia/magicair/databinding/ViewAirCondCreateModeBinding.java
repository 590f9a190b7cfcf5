/*
 * Wraps the view_air_cond_create_mode layout, whose only bound view is its PercentFrameLayout
 * root. The inflate overloads build the tree and call bind, which checks for null and casts.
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

public final class ViewAirCondCreateModeBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ViewAirCondCreateModeBinding(@NonNull PercentFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirCondCreateModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirCondCreateModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_air_cond_create_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirCondCreateModeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly, with a
    // NullPointerException naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new ViewAirCondCreateModeBinding((PercentFrameLayout) rootView);
  }
}
