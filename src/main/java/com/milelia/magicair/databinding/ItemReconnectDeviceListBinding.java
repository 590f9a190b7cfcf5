/*
 * Gives typed access to the two children of the item_reconnect_device_list layout under a
 * LinearLayout root: an image looked up by item_reconnect_device_list_image_view_check and a text
 * view looked up by item_reconnect_device_list_text_view_device_name. Both inflate methods end in
 * bind, which searches for the image first and the text second and builds the binding only when
 * both exist; otherwise it throws an exception naming the first missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemReconnectDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReconnectDeviceListImageViewCheck;

  @NonNull
  public final TextView itemReconnectDeviceListTextViewDeviceName;

  private ItemReconnectDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemReconnectDeviceListImageViewCheck,
      @NonNull TextView itemReconnectDeviceListTextViewDeviceName) {
    this.rootView = rootView;
    this.itemReconnectDeviceListImageViewCheck = itemReconnectDeviceListImageViewCheck;
    this.itemReconnectDeviceListTextViewDeviceName = itemReconnectDeviceListTextViewDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconnectDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconnectDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_reconnect_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconnectDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup fails, id is left at the check image's id and the text view is never
      // searched.
      id = R.id.item_reconnect_device_list_image_view_check;
      ImageView itemReconnectDeviceListImageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemReconnectDeviceListImageViewCheck == null) {
        break missingId;
      }

      id = R.id.item_reconnect_device_list_text_view_device_name;
      TextView itemReconnectDeviceListTextViewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemReconnectDeviceListTextViewDeviceName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemReconnectDeviceListBinding((LinearLayout) rootView,
          itemReconnectDeviceListImageViewCheck, itemReconnectDeviceListTextViewDeviceName);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
