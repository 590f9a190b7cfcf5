/*
 * Dagger factory for DeviceApi that pairs an ApiModule with a provider of NetworkFacade and
 * forwards to the module's provider method.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.DeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves NetworkFacade through its provider on each get(), then delegates to
 * ApiModule.provideDeviceApi.
 */
@DaggerGenerated
public final class ApiModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final ApiModule module;

  /**
   * Holding a Provider rather than a NetworkFacade means the facade is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<NetworkFacade> networkFacadeProvider;

  public ApiModule_ProvideDeviceApiFactory(ApiModule module,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.module = module;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, networkFacadeProvider.get());
  }

  public static ApiModule_ProvideDeviceApiFactory create(ApiModule module,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ApiModule_ProvideDeviceApiFactory(module, networkFacadeProvider);
  }

  /**
   * The static form lets a caller pass an already resolved NetworkFacade; checkNotNullFromProvides
   * turns a null result from the module into a NullPointerException.
   */
  public static DeviceApi provideDeviceApi(ApiModule instance, NetworkFacade networkFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(networkFacade));
  }
}
