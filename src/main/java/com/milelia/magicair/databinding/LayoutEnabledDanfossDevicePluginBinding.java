/*
 * Binds the layout_enabled_danfoss_device_plugin layout, a ConstraintLayout root with two text
 * views, a progress bar and a SwitchCompat, to typed fields. Inflation always ends in bind, which
 * looks up each child by id and returns a binding only when all four exist. Otherwise it throws,
 * naming the first one missing. The root doubles as layoutEnabledDevicePluginContainer, so that
 * field and getRoot return the same object.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutEnabledDanfossDevicePluginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutEnabledDeviceDescriptionPluginTextView;

  /**
   * Assigned the root itself in bind, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutEnabledDevicePluginContainer;

  @NonNull
  public final ProgressBar layoutEnabledDevicePluginProgressBar;

  @NonNull
  public final SwitchCompat layoutEnabledDevicePluginSwitch;

  @NonNull
  public final TextView layoutEnabledDevicePluginTextView;

  private LayoutEnabledDanfossDevicePluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutEnabledDeviceDescriptionPluginTextView,
      @NonNull ConstraintLayout layoutEnabledDevicePluginContainer,
      @NonNull ProgressBar layoutEnabledDevicePluginProgressBar,
      @NonNull SwitchCompat layoutEnabledDevicePluginSwitch,
      @NonNull TextView layoutEnabledDevicePluginTextView) {
    this.rootView = rootView;
    this.layoutEnabledDeviceDescriptionPluginTextView = layoutEnabledDeviceDescriptionPluginTextView;
    this.layoutEnabledDevicePluginContainer = layoutEnabledDevicePluginContainer;
    this.layoutEnabledDevicePluginProgressBar = layoutEnabledDevicePluginProgressBar;
    this.layoutEnabledDevicePluginSwitch = layoutEnabledDevicePluginSwitch;
    this.layoutEnabledDevicePluginTextView = layoutEnabledDevicePluginTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnabledDanfossDevicePluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnabledDanfossDevicePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. The root joins the parent only
    // through the addView below when attachToParent is true, and a null parent there would fail.
    View root = inflater.inflate(R.layout.layout_enabled_danfoss_device_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnabledDanfossDevicePluginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // Lookups run in a fixed order: description text, progress bar, switch, then plugin text. Each
    // one sets id first, so the first null found leaves id naming that view and the later ones are
    // never checked. For example, a layout that has the description and progress bar but no switch
    // reports layout_enabled_device_plugin_switch.
    missingId: {
      id = R.id.layout_enabled_device_description_plugin_text_view;
      TextView layoutEnabledDeviceDescriptionPluginTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledDeviceDescriptionPluginTextView == null) {
        break missingId;
      }

      // The container cast happens after the description lookup but before the rest. A root that
      // is not a ConstraintLayout throws ClassCastException here, even if later views are missing.
      ConstraintLayout layoutEnabledDevicePluginContainer = (ConstraintLayout) rootView;

      id = R.id.layout_enabled_device_plugin_progress_bar;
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

      return new LayoutEnabledDanfossDevicePluginBinding((ConstraintLayout) rootView,
          layoutEnabledDeviceDescriptionPluginTextView, layoutEnabledDevicePluginContainer,
          layoutEnabledDevicePluginProgressBar, layoutEnabledDevicePluginSwitch,
          layoutEnabledDevicePluginTextView);
    }
    // Only reached via a break. The numeric id becomes its resource name so the failing view can
    // be read from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
