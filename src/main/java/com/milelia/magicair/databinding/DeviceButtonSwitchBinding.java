/*
 * Binds the device_button_switch layout, whose entire content is a single Button. The binding
 * therefore has no child fields, and getRoot returns that Button.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

import java.util.Objects;

public final class DeviceButtonSwitchBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private DeviceButtonSwitchBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceButtonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_button_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceButtonSwitchBinding bind(@NonNull View rootView) {
    // With no children to look up, null input is the only failure checked here; it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a Button throws ClassCastException.
    return new DeviceButtonSwitchBinding((Button) rootView);
  }
}
