/*
 * Dagger Factory that builds NetworkFacade2 through NetworkModule.provideNetworkFacade2 instead of
 * the facade's own constructor factory. Each get() calls the account, device and task providers
 * once and passes the three APIs to the module method. The static provideNetworkFacade2 can be
 * called with ready-made APIs.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair_v2.data.network.NetworkFacade2;
import com.milelia.magicair_v2.data.network.api_services.AccountApi2;
import com.milelia.magicair_v2.data.network.api_services.DeviceApi;
import com.milelia.magicair_v2.data.network.api_services.TaskApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkFacade2Factory implements Factory<NetworkFacade2> {
  private final NetworkModule module;

  private final Provider<AccountApi2> accountApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<TaskApi> taskApiProvider;

  public NetworkModule_ProvideNetworkFacade2Factory(NetworkModule module,
      Provider<AccountApi2> accountApiProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<TaskApi> taskApiProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.taskApiProvider = taskApiProvider;
  }

  @Override
  public NetworkFacade2 get() {
    // Argument order matches the module method: account, device, task.
    return provideNetworkFacade2(module, accountApiProvider.get(), deviceApiProvider.get(), taskApiProvider.get());
  }

  public static NetworkModule_ProvideNetworkFacade2Factory create(NetworkModule module,
      Provider<AccountApi2> accountApiProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<TaskApi> taskApiProvider) {
    return new NetworkModule_ProvideNetworkFacade2Factory(module, accountApiProvider, deviceApiProvider, taskApiProvider);
  }

  public static NetworkFacade2 provideNetworkFacade2(NetworkModule instance, AccountApi2 accountApi,
      DeviceApi deviceApi, TaskApi taskApi) {
    // checkNotNullFromProvides throws on a null result, so an injected NetworkFacade2 is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFacade2(accountApi, deviceApi, taskApi));
  }
}
