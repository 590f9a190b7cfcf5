/*
 * Binds the upgrade-help layout, a LinearLayout root with two buttons. The two inflate methods
 * create the view tree and both go through bind. bind finds the call button and then the upgrade
 * button, and throws if either is missing. The resulting instance gives direct, non-null access to
 * both buttons and the root.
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

public final class FragUpgradeBreezerHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragUpgradeDeviceHelpButtonCall;

  @NonNull
  public final Button fragUpgradeDeviceHelpButtonUpgrade;

  /**
   * Only bind calls this constructor, after both buttons were found, so neither field is ever
   * null.
   */
  private FragUpgradeBreezerHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragUpgradeDeviceHelpButtonCall,
      @NonNull Button fragUpgradeDeviceHelpButtonUpgrade) {
    this.rootView = rootView;
    this.fragUpgradeDeviceHelpButtonCall = fragUpgradeDeviceHelpButtonCall;
    this.fragUpgradeDeviceHelpButtonUpgrade = fragUpgradeDeviceHelpButtonUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUpgradeBreezerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUpgradeBreezerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here. The explicit addView
    // attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.frag_upgrade_breezer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUpgradeBreezerHelpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, call button first. If the call button is missing, the
    // exception names its ID and the upgrade button is never searched for.
    missingId: {
      id = R.id.frag_upgrade_device_help_button_call;
      Button fragUpgradeDeviceHelpButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeDeviceHelpButtonCall == null) {
        break missingId;
      }

      id = R.id.frag_upgrade_device_help_button_upgrade;
      Button fragUpgradeDeviceHelpButtonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeDeviceHelpButtonUpgrade == null) {
        break missingId;
      }

      // Both buttons exist at this point, but the root must also be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragUpgradeBreezerHelpBinding((LinearLayout) rootView,
          fragUpgradeDeviceHelpButtonCall, fragUpgradeDeviceHelpButtonUpgrade);
    }
    // The resource name of the last ID tried becomes part of the exception text, e.g. ending in
    // "id/frag_upgrade_device_help_button_upgrade" when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
