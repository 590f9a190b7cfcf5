/*
 * Dagger Factory that builds a NetworkFacade2 from account, device and task API providers. Each
 * get() calls each of the three providers once and passes the results to the constructor, so
 * whether API objects are reused depends on how those providers are scoped. newInstance builds the
 * facade directly from ready-made APIs, with no providers involved.
 */
package com.milelia.magicair_v2.data.network;

import com.milelia.magicair_v2.data.network.api_services.AccountApi2;
import com.milelia.magicair_v2.data.network.api_services.DeviceApi;
import com.milelia.magicair_v2.data.network.api_services.TaskApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkFacade2_Factory implements Factory<NetworkFacade2> {
  private final Provider<AccountApi2> accountApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<TaskApi> taskApiProvider;

  public NetworkFacade2_Factory(Provider<AccountApi2> accountApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<TaskApi> taskApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.taskApiProvider = taskApiProvider;
  }

  @Override
  public NetworkFacade2 get() {
    // Arguments follow the constructor's order: account, device, task.
    return newInstance(accountApiProvider.get(), deviceApiProvider.get(), taskApiProvider.get());
  }

  public static NetworkFacade2_Factory create(Provider<AccountApi2> accountApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<TaskApi> taskApiProvider) {
    return new NetworkFacade2_Factory(accountApiProvider, deviceApiProvider, taskApiProvider);
  }

  public static NetworkFacade2 newInstance(AccountApi2 accountApi, DeviceApi deviceApi,
      TaskApi taskApi) {
    return new NetworkFacade2(accountApi, deviceApi, taskApi);
  }
}
