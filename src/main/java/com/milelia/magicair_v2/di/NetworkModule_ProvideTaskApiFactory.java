/*
 * Dagger Factory that builds a TaskApi by passing the provided Retrofit to
 * NetworkModule.provideTaskApi. Each get() asks the Retrofit provider for an instance.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair_v2.data.network.api_services.TaskApi;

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
public final class NetworkModule_ProvideTaskApiFactory implements Factory<TaskApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTaskApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApi get() {
    return provideTaskApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTaskApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTaskApiFactory(module, retrofitProvider);
  }

  public static TaskApi provideTaskApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null result, so an injected TaskApi is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskApi(retrofit));
  }
}
