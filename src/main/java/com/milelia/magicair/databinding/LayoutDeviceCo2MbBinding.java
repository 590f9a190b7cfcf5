/*
 * Holds an inflated layout_device_co2_mb view rooted at a LinearLayout. bind looks up no children,
 * so the binding is just a typed handle on that root, returned by getRoot.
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

public final class LayoutDeviceCo2MbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDeviceCo2MbBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceCo2MbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceCo2MbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params, while adding it stays
    // under attachToParent. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_device_co2_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceCo2MbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-LinearLayout root throws ClassCastException at this cast.
    return new LayoutDeviceCo2MbBinding((LinearLayout) rootView);
  }
}
