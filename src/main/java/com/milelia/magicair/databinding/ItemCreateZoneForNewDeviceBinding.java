/*
 * Wraps the item_create_zone_for_new_device layout, whose only bound view is its LinearLayout
 * root. inflate builds the tree and passes the root to bind, which checks it for null and casts
 * it. No child ids are involved.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

public final class ItemCreateZoneForNewDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCreateZoneForNewDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateZoneForNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateZoneForNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent. parent supplies
    // only LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_zone_for_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateZoneForNewDeviceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is reported here by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemCreateZoneForNewDeviceBinding((LinearLayout) rootView);
  }
}
