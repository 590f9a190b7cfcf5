/*
 * Dagger factory for LocationRepository: get() takes a NetworkFacade from the provider and
 * constructs a new repository on every call, with no caching. create wraps a provider, and
 * newInstance builds directly from a facade already in hand.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.network.NetworkFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<NetworkFacade> facadeProvider;

  public LocationRepository_Factory(Provider<NetworkFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(facadeProvider.get());
  }

  public static LocationRepository_Factory create(Provider<NetworkFacade> facadeProvider) {
    return new LocationRepository_Factory(facadeProvider);
  }

  public static LocationRepository newInstance(NetworkFacade networkFacade) {
    return new LocationRepository(networkFacade);
  }
}
