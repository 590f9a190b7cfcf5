/*
 * Gives typed access to the views of the iq_device_fragment layout that bind looks up by id, so
 * callers need no findViewById calls of their own. An instance comes either from inflate, which
 * builds the view tree from the layout and passes its root to bind, or from bind on a tree that is
 * already inflated. bind checks nine ids in a fixed order. Six of them are included sub-layouts,
 * each wrapped at once in its own binding class, and three are kept as plain widgets. All fields
 * are final and set once by the private constructor, so a binding always reflects the one tree it
 * was built from.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.milelia.magicair.R;

public final class IqDeviceFragmentBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the very view passed to bind, cast to RelativeLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for an included sub-layout rather than a raw view; this field and the next
   * four binding-typed fields hold the nested bindings made in bind.
   */
  @NonNull
  public final DeviceSwitchViewBinding deviceBlockSwitch;

  @NonNull
  public final DeviceSwitchViewBinding deviceEnableSwitch;

  @NonNull
  public final DeviceVocAndPmViewBinding deviceVocAndPm;

  @NonNull
  public final DeviceResourceFiltersViewBinding filtersResourceView;

  @NonNull
  public final DeviceButtonsSwitchBinding lightAndSoundButtonsSwitch;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final DeviceButtonsSwitchBinding modeButtonsSwitch;

  @NonNull
  public final Slider speedRangeBar;

  @NonNull
  public final TextView speedText;

  /**
   * Private, so instances come only through bind, which has already ensured that no argument is
   * null.
   */
  private IqDeviceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceSwitchViewBinding deviceBlockSwitch,
      @NonNull DeviceSwitchViewBinding deviceEnableSwitch,
      @NonNull DeviceVocAndPmViewBinding deviceVocAndPm,
      @NonNull DeviceResourceFiltersViewBinding filtersResourceView,
      @NonNull DeviceButtonsSwitchBinding lightAndSoundButtonsSwitch,
      @NonNull RelativeLayout loadingView, @NonNull DeviceButtonsSwitchBinding modeButtonsSwitch,
      @NonNull Slider speedRangeBar, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.deviceBlockSwitch = deviceBlockSwitch;
    this.deviceEnableSwitch = deviceEnableSwitch;
    this.deviceVocAndPm = deviceVocAndPm;
    this.filtersResourceView = filtersResourceView;
    this.lightAndSoundButtonsSwitch = lightAndSoundButtonsSwitch;
    this.loadingView = loadingView;
    this.modeButtonsSwitch = modeButtonsSwitch;
    this.speedRangeBar = speedRangeBar;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root has no container to turn its layout attributes into
   * LayoutParams, and it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static IqDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IqDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams. attachToRoot is
    // false so the call returns the inflated root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.iq_device_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IqDeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.device_block_switch;
      View deviceBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockSwitch == null) {
        break missingId;
      }
      // Each sub-layout is wrapped right after it is found and before the next id is tried, so if
      // that nested bind throws, the later ids are never checked.
      DeviceSwitchViewBinding binding_deviceBlockSwitch =
          DeviceSwitchViewBinding.bind(deviceBlockSwitch);

      id = R.id.device_enable_switch;
      View deviceEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceEnableSwitch == null) {
        break missingId;
      }
      DeviceSwitchViewBinding binding_deviceEnableSwitch =
          DeviceSwitchViewBinding.bind(deviceEnableSwitch);

      id = R.id.device_voc_and_pm;
      View deviceVocAndPm = ViewBindings.findChildViewById(rootView, id);
      if (deviceVocAndPm == null) {
        break missingId;
      }
      DeviceVocAndPmViewBinding binding_deviceVocAndPm =
          DeviceVocAndPmViewBinding.bind(deviceVocAndPm);

      id = R.id.filters_resource_view;
      View filtersResourceView = ViewBindings.findChildViewById(rootView, id);
      if (filtersResourceView == null) {
        break missingId;
      }
      DeviceResourceFiltersViewBinding binding_filtersResourceView =
          DeviceResourceFiltersViewBinding.bind(filtersResourceView);

      id = R.id.light_and_sound_buttons_switch;
      View lightAndSoundButtonsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightAndSoundButtonsSwitch == null) {
        break missingId;
      }
      DeviceButtonsSwitchBinding binding_lightAndSoundButtonsSwitch =
          DeviceButtonsSwitchBinding.bind(lightAndSoundButtonsSwitch);

      id = R.id.loading_view;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but a different class throws ClassCastException here
      // instead of giving null.
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mode_buttons_switch;
      View modeButtonsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeButtonsSwitch == null) {
        break missingId;
      }
      DeviceButtonsSwitchBinding binding_modeButtonsSwitch =
          DeviceButtonsSwitchBinding.bind(modeButtonsSwitch);

      id = R.id.speed_range_bar;
      Slider speedRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (speedRangeBar == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The cast of rootView itself happens only after all nine lookups succeed, so a root that is
      // not a RelativeLayout fails here with ClassCastException.
      return new IqDeviceFragmentBinding((RelativeLayout) rootView, binding_deviceBlockSwitch,
          binding_deviceEnableSwitch, binding_deviceVocAndPm, binding_filtersResourceView,
          binding_lightAndSoundButtonsSwitch, loadingView, binding_modeButtonsSwitch, speedRangeBar,
          speedText);
    }
    // Reached only after a break. getResourceName gives "package:type/name", e.g.
    // "com.milelia.magicair:id/speed_text".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a layout whose ids no longer match this
    // class fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
