/*
 * Builds AccountModelProd for Dagger. Each get() reads a NetworkFacade2 and a Prefs from its
 * providers and passes them to the constructor, so whether instances are shared depends on how
 * those providers are bound.
 */
package com.milelia.magicair_v2.mvp.models.account;

import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair_v2.data.network.NetworkFacade2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountModelProd_Factory implements Factory<AccountModelProd> {
  private final Provider<NetworkFacade2> networkFacadeProvider;

  private final Provider<Prefs> prefsProvider;

  public AccountModelProd_Factory(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<Prefs> prefsProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountModelProd get() {
    // The providers are read on every call, never in the constructor, so dependencies are resolved
    // only when a model is requested.
    return newInstance(networkFacadeProvider.get(), prefsProvider.get());
  }

  public static AccountModelProd_Factory create(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<Prefs> prefsProvider) {
    return new AccountModelProd_Factory(networkFacadeProvider, prefsProvider);
  }

  public static AccountModelProd newInstance(NetworkFacade2 networkFacade, Prefs prefs) {
    // Lets a caller build the model from ready instances without any providers, passing them in
    // the constructor's argument order.
    return new AccountModelProd(networkFacade, prefs);
  }
}
