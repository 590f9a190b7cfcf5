/*
 * Binds a LinearLayout root whose only required child is an included layout with id
 * lay_auto_mode_enabled, exposed as a nested LayoutAutoModeEnabledBinding. bind first finds the
 * included view, then passes it to LayoutAutoModeEnabledBinding.bind for its inner text view.
 * Failures can therefore come from either level.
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

public final class LayoutDeviceBreezer3sBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAutoModeEnabledBinding layAutoModeEnabled;

  private LayoutDeviceBreezer3sBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDeviceBreezer3sBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceBreezer3sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_device_breezer3s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceBreezer3sBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      View layAutoModeEnabled;
      id = R.id.lay_auto_mode_enabled;
      // A null result exits the block, and lay_auto_mode_enabled is named in the message.
      layAutoModeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (layAutoModeEnabled == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming text_auto_mode_info, when the
      // included view lacks that child. It throws a ClassCastException when the included root is
      // not a ConstraintLayout. Neither error goes through the report below.
      LayoutAutoModeEnabledBinding binding_layAutoModeEnabled = LayoutAutoModeEnabledBinding.bind(layAutoModeEnabled);

      return new LayoutDeviceBreezer3sBinding((LinearLayout) rootView,
          binding_layAutoModeEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
