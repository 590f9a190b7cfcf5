/*
 * Binds the views of the layout_own_device_connectiong_plugin layout to typed fields: a connect
 * button shown as a TextView, a progress bar, and the root LinearLayout, which also fills the
 * container field. inflate builds the tree and passes it to bind. bind finds the two children by
 * id before calling the private constructor, so a returned binding never holds a null view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutOwnDeviceConnectiongPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutOwnDeviceConnectiongPluginConnectButton;

  /**
   * The same object as the root, set by a cast and not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutOwnDeviceConnectiongPluginContainerView;

  @NonNull
  public final ProgressBar layoutOwnDeviceConnectiongPluginProgressBar;

  private LayoutOwnDeviceConnectiongPluginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutOwnDeviceConnectiongPluginConnectButton,
      @NonNull LinearLayout layoutOwnDeviceConnectiongPluginContainerView,
      @NonNull ProgressBar layoutOwnDeviceConnectiongPluginProgressBar) {
    this.rootView = rootView;
    this.layoutOwnDeviceConnectiongPluginConnectButton = layoutOwnDeviceConnectiongPluginConnectButton;
    this.layoutOwnDeviceConnectiongPluginContainerView = layoutOwnDeviceConnectiongPluginContainerView;
    this.layoutOwnDeviceConnectiongPluginProgressBar = layoutOwnDeviceConnectiongPluginProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOwnDeviceConnectiongPluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOwnDeviceConnectiongPluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_own_device_connectiong_plugin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOwnDeviceConnectiongPluginBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_own_device_connectiong_plugin_connect_button;
      // The button is looked up before the root cast. A wrong root type without this child
      // therefore reports the missing id, not a ClassCastException.
      TextView layoutOwnDeviceConnectiongPluginConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnDeviceConnectiongPluginConnectButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutOwnDeviceConnectiongPluginContainerView = (LinearLayout) rootView;

      id = R.id.layout_own_device_connectiong_plugin_progress_bar;
      ProgressBar layoutOwnDeviceConnectiongPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnDeviceConnectiongPluginProgressBar == null) {
        break missingId;
      }

      return new LayoutOwnDeviceConnectiongPluginBinding((LinearLayout) rootView,
          layoutOwnDeviceConnectiongPluginConnectButton, layoutOwnDeviceConnectiongPluginContainerView,
          layoutOwnDeviceConnectiongPluginProgressBar);
    }
    // Reached only by a break; id holds the first child that was not found, either the connect
    // button or the progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
