/*
 * Builds RestTasker for Dagger from a single NetworkFacade2 provider. get() reads the provider and
 * passes the value to the constructor.
 */
package com.milelia.magicair_v2.mvp.models.device;

import com.milelia.magicair_v2.data.network.NetworkFacade2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestTasker_Factory implements Factory<RestTasker> {
  private final Provider<NetworkFacade2> networkFacadeProvider;

  public RestTasker_Factory(Provider<NetworkFacade2> networkFacadeProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public RestTasker get() {
    // The facade is looked up on every get(), so shared or fresh instances follow the facade's
    // binding.
    return newInstance(networkFacadeProvider.get());
  }

  public static RestTasker_Factory create(Provider<NetworkFacade2> networkFacadeProvider) {
    return new RestTasker_Factory(networkFacadeProvider);
  }

  public static RestTasker newInstance(NetworkFacade2 networkFacade) {
    return new RestTasker(networkFacade);
  }
}
