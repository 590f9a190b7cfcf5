/*
 * Builds IrModuleStorage objects for dependency injection. get() fetches a Prefs from the provider
 * on each call and passes it to the constructor. The static create returns a factory for a
 * provider, and newInstance builds a storage from a Prefs directly.
 */
package com.milelia.magicair.migratemvp.model.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IrModuleStorage_Factory implements Factory<IrModuleStorage> {
  private final Provider<Prefs> prefsProvider;

  public IrModuleStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IrModuleStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static IrModuleStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new IrModuleStorage_Factory(prefsProvider);
  }

  public static IrModuleStorage newInstance(Prefs prefs) {
    return new IrModuleStorage(prefs);
  }
}
