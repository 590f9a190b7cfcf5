/*
 * Builds DeviceUpdateQueuer for Dagger from three providers: the network facade, a RestTasker and
 * DeviceShortInfo. Each get() reads every provider once and passes the values to the constructor.
 */
package com.milelia.magicair_v2.mvp.models.device;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.data.network.NetworkFacade2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceUpdateQueuer_Factory implements Factory<DeviceUpdateQueuer> {
  private final Provider<NetworkFacade2> networkFacadeProvider;

  /**
   * The RestTasker comes from a provider, which RestTasker_Factory can back, so the queuer's
   * tasker is built from its own NetworkFacade2 lookup.
   */
  private final Provider<RestTasker> restTaskerProvider;

  private final Provider<DeviceShortInfo> deviceShortInfoProvider;

  public DeviceUpdateQueuer_Factory(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<RestTasker> restTaskerProvider, Provider<DeviceShortInfo> deviceShortInfoProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.restTaskerProvider = restTaskerProvider;
    this.deviceShortInfoProvider = deviceShortInfoProvider;
  }

  @Override
  public DeviceUpdateQueuer get() {
    // The providers are read only here, at request time, so every queuer receives whatever
    // instances those bindings yield at that moment.
    return newInstance(networkFacadeProvider.get(), restTaskerProvider.get(), deviceShortInfoProvider.get());
  }

  public static DeviceUpdateQueuer_Factory create(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<RestTasker> restTaskerProvider, Provider<DeviceShortInfo> deviceShortInfoProvider) {
    return new DeviceUpdateQueuer_Factory(networkFacadeProvider, restTaskerProvider, deviceShortInfoProvider);
  }

  public static DeviceUpdateQueuer newInstance(NetworkFacade2 networkFacade,
      RestTasker restTasker, DeviceShortInfo deviceShortInfo) {
    // Builds a queuer directly from ready instances, skipping the providers, in the constructor's
    // order.
    return new DeviceUpdateQueuer(networkFacade, restTasker, deviceShortInfo);
  }
}
