/*
 * Dagger Factory that builds a DeviceApi by passing the provided Retrofit to
 * NetworkModule.provideDeviceApi. Each get() asks the Retrofit provider for an instance.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair_v2.data.network.api_services.DeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null result, so an injected DeviceApi is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(retrofit));
  }
}
