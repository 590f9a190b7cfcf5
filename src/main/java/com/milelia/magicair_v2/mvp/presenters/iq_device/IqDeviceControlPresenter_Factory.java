/*
 * Supplies IqDeviceControlPresenter instances to the dependency graph through the Factory
 * interface. Both constructor arguments, a DeviceModel and a DeviceShortInfo, come from injected
 * providers. get reads each provider once per call and passes the results to newInstance, while
 * create and the constructor only store the providers.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.mvp.models.device.DeviceModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IqDeviceControlPresenter_Factory implements Factory<IqDeviceControlPresenter> {
  private final Provider<DeviceModel> deviceModelProvider;

  private final Provider<DeviceShortInfo> deviceShortInfoProvider;

  public IqDeviceControlPresenter_Factory(Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceShortInfo> deviceShortInfoProvider) {
    this.deviceModelProvider = deviceModelProvider;
    this.deviceShortInfoProvider = deviceShortInfoProvider;
  }

  @Override
  public IqDeviceControlPresenter get() {
    // Arguments are fetched in constructor order, model first and then device info, and each call
    // builds a new presenter.
    return newInstance(deviceModelProvider.get(), deviceShortInfoProvider.get());
  }

  public static IqDeviceControlPresenter_Factory create(
      Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceShortInfo> deviceShortInfoProvider) {
    return new IqDeviceControlPresenter_Factory(deviceModelProvider, deviceShortInfoProvider);
  }

  public static IqDeviceControlPresenter newInstance(DeviceModel deviceModel,
      DeviceShortInfo deviceShortInfo) {
    return new IqDeviceControlPresenter(deviceModel, deviceShortInfo);
  }
}
