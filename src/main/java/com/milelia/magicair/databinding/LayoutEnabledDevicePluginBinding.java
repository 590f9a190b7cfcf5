/*
 * Binds the views of the layout_enabled_device_plugin layout to typed fields. inflate builds the
 * view tree from the layout; bind then finds each required child by id and passes the views to the
 * private constructor. The root is a LinearLayout that also serves as the container field, next to
 * a progress bar, a switch and a text view. If a child is missing or the root has another view
 * type, bind throws instead of returning, so each field of a returned binding refers to a real
 * view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutEnabledDevicePluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root into this field and does not
   * look up a child by id.
   */
  @NonNull
  public final LinearLayout layoutEnabledDevicePluginContainer;

  @NonNull
  public final ProgressBar layoutEnabledDevicePluginProgressBar;

  @NonNull
  public final SwitchCompat layoutEnabledDevicePluginSwitch;

  @NonNull
  public final TextView layoutEnabledDevicePluginTextView;

  private LayoutEnabledDevicePluginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEnabledDevicePluginContainer,
      @NonNull ProgressBar layoutEnabledDevicePluginProgressBar,
      @NonNull SwitchCompat layoutEnabledDevicePluginSwitch,
      @NonNull TextView layoutEnabledDevicePluginTextView) {
    this.rootView = rootView;
    this.layoutEnabledDevicePluginContainer = layoutEnabledDevicePluginContainer;
    this.layoutEnabledDevicePluginProgressBar = layoutEnabledDevicePluginProgressBar;
    this.layoutEnabledDevicePluginSwitch = layoutEnabledDevicePluginSwitch;
    this.layoutEnabledDevicePluginTextView = layoutEnabledDevicePluginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnabledDevicePluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnabledDevicePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by hand below, so root stays the layout's own root and is not replaced by
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_enabled_device_plugin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnabledDevicePluginBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout; no lookup is needed because
      // the container is the root itself.
      LinearLayout layoutEnabledDevicePluginContainer = (LinearLayout) rootView;

      id = R.id.layout_enabled_device_plugin_progress_bar;
      // findChildViewById returns null when no descendant has the id, and each null check turns
      // that into a break to the error below.
      ProgressBar layoutEnabledDevicePluginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledDevicePluginProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_enabled_device_plugin_switch;
      SwitchCompat layoutEnabledDevicePluginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledDevicePluginSwitch == null) {
        break missingId;
      }

      id = R.id.layout_enabled_device_plugin_text_view;
      TextView layoutEnabledDevicePluginTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledDevicePluginTextView == null) {
        break missingId;
      }

      return new LayoutEnabledDevicePluginBinding((LinearLayout) rootView,
          layoutEnabledDevicePluginContainer, layoutEnabledDevicePluginProgressBar,
          layoutEnabledDevicePluginSwitch, layoutEnabledDevicePluginTextView);
    }
    // Reached only through a break. Checks run in a fixed order, so if both the switch and the
    // text view are missing, id still holds the switch id and the message names the switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
