/*
 * Dagger factory that builds a new NewDocumentsInteractor from a NetworkFacade provider on every
 * get call; newInstance is the static path for callers that already hold the dependency.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.network.NetworkFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewDocumentsInteractor_Factory implements Factory<NewDocumentsInteractor> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  public NewDocumentsInteractor_Factory(Provider<NetworkFacade> networkFacadeProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public NewDocumentsInteractor get() {
    // Nothing is cached here, so each get constructs a fresh interactor and resolves the provider
    // again.
    return newInstance(networkFacadeProvider.get());
  }

  public static NewDocumentsInteractor_Factory create(
      Provider<NetworkFacade> networkFacadeProvider) {
    return new NewDocumentsInteractor_Factory(networkFacadeProvider);
  }

  /** Proxies {@link NewDocumentsInteractor#NewDocumentsInteractor(NetworkFacade)}. */
  public static NewDocumentsInteractor newInstance(NetworkFacade networkFacade) {
    return new NewDocumentsInteractor(networkFacade);
  }
}
