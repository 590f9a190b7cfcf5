/*
 * Dagger factory that builds DeviceRepository from three providers, one for each constructor
 * parameter. get() asks each provider for a value and calls the constructor, so every call yields
 * a new instance and this class caches nothing. create wraps providers, while newInstance builds
 * directly from values already in hand.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.DeviceApi;
import com.milelia.magicair.network.rest.IRestNetworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<IRestNetworker> networkerProvider;

  public DeviceRepository_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<NetworkFacade> facadeProvider, Provider<IRestNetworker> networkerProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.facadeProvider = facadeProvider;
    this.networkerProvider = networkerProvider;
  }

  @Override
  public DeviceRepository get() {
    // Provider values are passed in constructor order: api, facade, networker.
    return newInstance(deviceApiProvider.get(), facadeProvider.get(), networkerProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<NetworkFacade> facadeProvider, Provider<IRestNetworker> networkerProvider) {
    return new DeviceRepository_Factory(deviceApiProvider, facadeProvider, networkerProvider);
  }

  public static DeviceRepository newInstance(DeviceApi deviceApi, NetworkFacade facade,
      IRestNetworker networker) {
    return new DeviceRepository(deviceApi, facade, networker);
  }
}
