/*
 * Binds a battery plugin layout whose ConstraintLayout root contains two images and a text view.
 * Both inflate methods end in bind, which resolves each child by id. bind builds the object only
 * if all three children are found; otherwise it throws a NullPointerException naming the first
 * absent id. The root is exposed twice: through getRoot and as layoutDeviceBatteryPluginContainer.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutDanfossBatteryDevicePluginBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFaqBattery;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it is never checked by id.
   */
  @NonNull
  public final ConstraintLayout layoutDeviceBatteryPluginContainer;

  @NonNull
  public final ImageView layoutDeviceBatteryPluginStateImage;

  @NonNull
  public final TextView layoutDeviceBatteryPluginTextView;

  private LayoutDanfossBatteryDevicePluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFaqBattery,
      @NonNull ConstraintLayout layoutDeviceBatteryPluginContainer,
      @NonNull ImageView layoutDeviceBatteryPluginStateImage,
      @NonNull TextView layoutDeviceBatteryPluginTextView) {
    this.rootView = rootView;
    this.imgFaqBattery = imgFaqBattery;
    this.layoutDeviceBatteryPluginContainer = layoutDeviceBatteryPluginContainer;
    this.layoutDeviceBatteryPluginStateImage = layoutDeviceBatteryPluginStateImage;
    this.layoutDeviceBatteryPluginTextView = layoutDeviceBatteryPluginTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanfossBatteryDevicePluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanfossBatteryDevicePluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always receives the standalone root. parent
    // serves only for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_danfoss_battery_device_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanfossBatteryDevicePluginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookup order is imgFaqBattery, then the state image, then the text view. If only the text
    // view is absent, id ends as R.id.layout_device_battery_plugin_text_view, and that name is
    // reported.
    missingId: {
      id = R.id.img_faq_battery;
      ImageView imgFaqBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqBattery == null) {
        break missingId;
      }

      // Taken from the root without a lookup, leaving id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutDeviceBatteryPluginContainer = (ConstraintLayout) rootView;

      id = R.id.layout_device_battery_plugin_state_image;
      ImageView layoutDeviceBatteryPluginStateImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceBatteryPluginStateImage == null) {
        break missingId;
      }

      id = R.id.layout_device_battery_plugin_text_view;
      TextView layoutDeviceBatteryPluginTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceBatteryPluginTextView == null) {
        break missingId;
      }

      return new LayoutDanfossBatteryDevicePluginBinding((ConstraintLayout) rootView, imgFaqBattery,
          layoutDeviceBatteryPluginContainer, layoutDeviceBatteryPluginStateImage,
          layoutDeviceBatteryPluginTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
