/*
 * Binds the device_toolbar layout, whose only view is a MaterialTextView. With no children there
 * is nothing to look up, and getRoot returns that text view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

import java.util.Objects;

public final class DeviceToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private DeviceToolbarBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the view to parent by hand, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.device_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceToolbarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Null input fails in requireNonNull above with the message rootView; a root of any other
    // class fails here with ClassCastException.
    return new DeviceToolbarBinding((MaterialTextView) rootView);
  }
}
