/*
 * Wraps the layout_preset_device_danfoss_eco_2 layout, which exposes only its LinearLayout root.
 * inflate builds the tree and bind wraps the root without looking up any children.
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

public final class LayoutPresetDeviceDanfossEco2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPresetDeviceDanfossEco2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresetDeviceDanfossEco2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresetDeviceDanfossEco2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_preset_device_danfoss_eco_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresetDeviceDanfossEco2Binding bind(@NonNull View rootView) {
    // bind looks up no children, so nothing else would touch rootView. Without this check, a null
    // root would pass the cast below and be stored as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutPresetDeviceDanfossEco2Binding((LinearLayout) rootView);
  }
}
