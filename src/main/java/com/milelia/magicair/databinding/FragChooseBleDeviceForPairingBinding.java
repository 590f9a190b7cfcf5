/*
 * Binds the frag_choose_ble_device_for_pairing layout, rooted at a ScrollView, to a shop button
 * and a LinearLayout container for devices. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up both views by id and throws naming the first one absent. The holder
 * keeps only these references, set once in the constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragChooseBleDeviceForPairingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Container for device entries. Its children are whatever callers add, since this class only
   * exposes the view.
   */
  @NonNull
  public final Button fragChooseBleDeviceForPairingButtonShop;

  @NonNull
  public final LinearLayout fragChooseBleDeviceForPairingContainerDevice;

  private FragChooseBleDeviceForPairingBinding(@NonNull ScrollView rootView,
      @NonNull Button fragChooseBleDeviceForPairingButtonShop,
      @NonNull LinearLayout fragChooseBleDeviceForPairingContainerDevice) {
    this.rootView = rootView;
    this.fragChooseBleDeviceForPairingButtonShop = fragChooseBleDeviceForPairingButtonShop;
    this.fragChooseBleDeviceForPairingContainerDevice = fragChooseBleDeviceForPairingContainerDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChooseBleDeviceForPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChooseBleDeviceForPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from the parent without attaching. The manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_choose_ble_device_for_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChooseBleDeviceForPairingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // The shop button is looked up first, so a layout missing both views reports the button id,
    // not the container's.
    missingId: {
      id = R.id.frag_choose_ble_device_for_pairing_button_shop;
      Button fragChooseBleDeviceForPairingButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (fragChooseBleDeviceForPairingButtonShop == null) {
        break missingId;
      }

      id = R.id.frag_choose_ble_device_for_pairing_container_device;
      LinearLayout fragChooseBleDeviceForPairingContainerDevice = ViewBindings.findChildViewById(rootView, id);
      if (fragChooseBleDeviceForPairingContainerDevice == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast throws ClassCastException when the root is
      // not a ScrollView.
      return new FragChooseBleDeviceForPairingBinding((ScrollView) rootView,
          fragChooseBleDeviceForPairingButtonShop, fragChooseBleDeviceForPairingContainerDevice);
    }
    // Produces a package:type/entry name, e.g.
    // com.milelia.magicair:id/frag_choose_ble_device_for_pairing_container_device, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
