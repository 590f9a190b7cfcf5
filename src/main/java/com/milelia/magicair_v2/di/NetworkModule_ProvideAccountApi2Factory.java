/*
 * Dagger Factory that builds an AccountApi2 by passing the provided Retrofit to
 * NetworkModule.provideAccountApi2. Each get() asks the Retrofit provider for an instance.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair_v2.data.network.api_services.AccountApi2;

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
public final class NetworkModule_ProvideAccountApi2Factory implements Factory<AccountApi2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountApi2Factory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi2 get() {
    return provideAccountApi2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountApi2Factory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountApi2Factory(module, retrofitProvider);
  }

  public static AccountApi2 provideAccountApi2(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null result, so an injected AccountApi2 is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi2(retrofit));
  }
}
