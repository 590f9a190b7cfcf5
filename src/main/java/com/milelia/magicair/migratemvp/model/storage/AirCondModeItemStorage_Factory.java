/*
 * Builds AirCondModeItemStorage objects for dependency injection. get() asks the Prefs provider
 * for an instance on every call and passes it to the constructor, so each call builds a new
 * storage object. The static create wraps a provider in a factory, and newInstance builds a
 * storage from a Prefs directly.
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
public final class AirCondModeItemStorage_Factory implements Factory<AirCondModeItemStorage> {
  private final Provider<Prefs> prefsProvider;

  public AirCondModeItemStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AirCondModeItemStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static AirCondModeItemStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new AirCondModeItemStorage_Factory(prefsProvider);
  }

  public static AirCondModeItemStorage newInstance(Prefs prefs) {
    return new AirCondModeItemStorage(prefs);
  }
}
