/*
 * Binds the layout_device_info_plugin layout, a FrameLayout root with one required ImageView
 * child, to typed fields. Inflation funnels into bind, which requires the image and otherwise
 * throws with its resource name. The root is exposed twice, through getRoot and as
 * layoutDeviceInfoPluginContainer.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutDeviceInfoPluginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutDeviceInfoPluginButtonInfo;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout layoutDeviceInfoPluginContainer;

  private LayoutDeviceInfoPluginBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutDeviceInfoPluginButtonInfo,
      @NonNull FrameLayout layoutDeviceInfoPluginContainer) {
    this.rootView = rootView;
    this.layoutDeviceInfoPluginButtonInfo = layoutDeviceInfoPluginButtonInfo;
    this.layoutDeviceInfoPluginContainer = layoutDeviceInfoPluginContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceInfoPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceInfoPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to derive layout params. The separate addView runs only for
    // attachToParent true, where a null parent would fail.
    View root = inflater.inflate(R.layout.layout_device_info_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceInfoPluginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // A missing image breaks out with id still set to it, and the message names it. If the image
    // is found, a root that is not a FrameLayout fails the container cast.
    missingId: {
      id = R.id.layout_device_info_plugin_button_info;
      ImageView layoutDeviceInfoPluginButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfoPluginButtonInfo == null) {
        break missingId;
      }

      FrameLayout layoutDeviceInfoPluginContainer = (FrameLayout) rootView;

      return new LayoutDeviceInfoPluginBinding((FrameLayout) rootView,
          layoutDeviceInfoPluginButtonInfo, layoutDeviceInfoPluginContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
