/*
 * Gives typed access to five views of the item_add_preset_device layout, found by id beneath its
 * LinearLayout root. inflate builds the tree from the layout and passes the root to bind. bind
 * looks up the ids in a fixed order, stops at the first one that is absent and reports it by
 * resource name. The private constructor stores the results in final fields, so each binding holds
 * one tree for its whole life.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemAddPresetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAutoMode;

  @NonNull
  public final ImageView itemAddPresetDeviceDeviceImageView;

  /**
   * Found by id beneath the root, so it is a different object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemAddPresetDeviceDeviceInfoLinearLayout;

  @NonNull
  public final FrameLayout itemAddPresetDeviceDeviceSettings;

  @NonNull
  public final TextView itemAddPresetDeviceTitleTextView;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private ItemAddPresetDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAutoMode,
      @NonNull ImageView itemAddPresetDeviceDeviceImageView,
      @NonNull LinearLayout itemAddPresetDeviceDeviceInfoLinearLayout,
      @NonNull FrameLayout itemAddPresetDeviceDeviceSettings,
      @NonNull TextView itemAddPresetDeviceTitleTextView) {
    this.rootView = rootView;
    this.imgAutoMode = imgAutoMode;
    this.itemAddPresetDeviceDeviceImageView = itemAddPresetDeviceDeviceImageView;
    this.itemAddPresetDeviceDeviceInfoLinearLayout = itemAddPresetDeviceDeviceInfoLinearLayout;
    this.itemAddPresetDeviceDeviceSettings = itemAddPresetDeviceDeviceSettings;
    this.itemAddPresetDeviceTitleTextView = itemAddPresetDeviceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPresetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container, and it stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPresetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_preset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPresetDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.img_auto_mode;
      // The generic result of findChildViewById is cast to ImageView at this assignment, so a view
      // with this id but another class throws ClassCastException instead of giving null.
      ImageView imgAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoMode == null) {
        break missingId;
      }

      id = R.id.item_add_preset_device_deviceImageView;
      ImageView itemAddPresetDeviceDeviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetDeviceDeviceImageView == null) {
        break missingId;
      }

      id = R.id.item_add_preset_device_deviceInfoLinearLayout;
      LinearLayout itemAddPresetDeviceDeviceInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetDeviceDeviceInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.item_add_preset_device_deviceSettings;
      FrameLayout itemAddPresetDeviceDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetDeviceDeviceSettings == null) {
        break missingId;
      }

      id = R.id.item_add_preset_device_titleTextView;
      TextView itemAddPresetDeviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetDeviceTitleTextView == null) {
        break missingId;
      }

      // rootView is cast only here, after all five lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemAddPresetDeviceBinding((LinearLayout) rootView, imgAutoMode,
          itemAddPresetDeviceDeviceImageView, itemAddPresetDeviceDeviceInfoLinearLayout,
          itemAddPresetDeviceDeviceSettings, itemAddPresetDeviceTitleTextView);
    }
    // Gives e.g. "Missing required view with ID: com.milelia.magicair:id/img_auto_mode".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing makes a layout whose ids no longer match fail at bind time rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
