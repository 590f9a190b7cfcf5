/*
 * Wraps the layout_device_breezer layout, whose root is a LinearLayout, and gives typed access to
 * its one required child, lay_auto_mode_enabled. Both inflate overloads end in bind. bind finds
 * that child, turns it into a nested LayoutAutoModeEnabledBinding and stores it, so callers reach
 * the inner views through layAutoModeEnabled rather than by id lookups.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutDeviceBreezerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAutoModeEnabledBinding layAutoModeEnabled;

  private LayoutDeviceBreezerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAutoModeEnabledBinding layAutoModeEnabled) {
    this.rootView = rootView;
    this.layAutoModeEnabled = layAutoModeEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceBreezerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceBreezerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. The view is added afterwards only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_breezer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceBreezerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // If the child is absent, the break skips the return and id still names it for the exception
    // below. A root that is not a LinearLayout instead fails the cast in the return.
    missingId: {
      id = R.id.lay_auto_mode_enabled;
      View layAutoModeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (layAutoModeEnabled == null) {
        break missingId;
      }
      LayoutAutoModeEnabledBinding binding_layAutoModeEnabled = LayoutAutoModeEnabledBinding.bind(layAutoModeEnabled);

      return new LayoutDeviceBreezerBinding((LinearLayout) rootView, binding_layAutoModeEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
