/*
 * Binds the two buttons of the frag_new_location_welcome_deprecated layout to final fields.
 * inflate builds the layout and hands its root to bind, which finds both buttons by id and either
 * returns the binding or throws naming the missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationWelcomeDeprecatedBinding implements ViewBinding {
  /**
   * Root; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationWelcomeButtonSetupBleDevice;

  @NonNull
  public final Button fragNewLocationWelcomeButtonSetupMagicair;

  /**
   * Only bind calls this, after both buttons were found.
   */
  private FragNewLocationWelcomeDeprecatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationWelcomeButtonSetupBleDevice,
      @NonNull Button fragNewLocationWelcomeButtonSetupMagicair) {
    this.rootView = rootView;
    this.fragNewLocationWelcomeButtonSetupBleDevice = fragNewLocationWelcomeButtonSetupBleDevice;
    this.fragNewLocationWelcomeButtonSetupMagicair = fragNewLocationWelcomeButtonSetupMagicair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationWelcomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationWelcomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; the parent, if any, only
    // supplies layout params, and the optional attach happens below with addView.
    View root = inflater.inflate(R.layout.frag_new_location_welcome_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationWelcomeDeprecatedBinding bind(@NonNull View rootView) {
    int id;
    // This lookup runs first, so if both buttons are missing the message names
    // frag_new_location_welcome_button_setup_ble_device.
    missingId: {
      id = R.id.frag_new_location_welcome_button_setup_ble_device;
      Button fragNewLocationWelcomeButtonSetupBleDevice = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationWelcomeButtonSetupBleDevice == null) {
        break missingId;
      }

      id = R.id.frag_new_location_welcome_button_setup_magicair;
      Button fragNewLocationWelcomeButtonSetupMagicair = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationWelcomeButtonSetupMagicair == null) {
        break missingId;
      }

      // Both found; throws ClassCastException instead if the root is not a LinearLayout.
      return new FragNewLocationWelcomeDeprecatedBinding((LinearLayout) rootView,
          fragNewLocationWelcomeButtonSetupBleDevice, fragNewLocationWelcomeButtonSetupMagicair);
    }
    // The id from the failed lookup becomes a resource name, so the NullPointerException message
    // is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
