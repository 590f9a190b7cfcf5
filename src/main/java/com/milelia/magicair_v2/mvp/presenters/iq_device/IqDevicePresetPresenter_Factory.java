/*
 * Supplies IqDevicePresetPresenter instances through the Factory interface, with its single
 * DeviceShortInfo argument drawn from an injected provider. Unlike the FAQ factories, nothing is
 * passed in at call time: get takes no arguments.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device;

import com.milelia.magicair.data.device.DeviceShortInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IqDevicePresetPresenter_Factory implements Factory<IqDevicePresetPresenter> {
  private final Provider<DeviceShortInfo> deviceShortInfoProvider;

  public IqDevicePresetPresenter_Factory(Provider<DeviceShortInfo> deviceShortInfoProvider) {
    this.deviceShortInfoProvider = deviceShortInfoProvider;
  }

  @Override
  public IqDevicePresetPresenter get() {
    // A new presenter is built on each call; only the device info may be shared, depending on the
    // provider.
    return newInstance(deviceShortInfoProvider.get());
  }

  public static IqDevicePresetPresenter_Factory create(
      Provider<DeviceShortInfo> deviceShortInfoProvider) {
    return new IqDevicePresetPresenter_Factory(deviceShortInfoProvider);
  }

  public static IqDevicePresetPresenter newInstance(DeviceShortInfo deviceShortInfo) {
    return new IqDevicePresetPresenter(deviceShortInfo);
  }
}
