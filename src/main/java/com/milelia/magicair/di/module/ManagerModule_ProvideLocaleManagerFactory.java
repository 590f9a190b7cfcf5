/*
 * Turns stored preferences into a LocaleManager by handing a Prefs instance to
 * ManagerModule.provideLocaleManager. The static create method builds the factory, and the static
 * provide method can be called without one.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.utils.LocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LocaleManager backed by Prefs. Each get() asks prefsProvider again and calls
 * provideLocaleManager(prefs) again.
 */
@DaggerGenerated
public final class ManagerModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
  private final ManagerModule module;

  /**
   * Not read in the constructor, so the Prefs dependency is resolved only when get() runs.
   */
  private final Provider<Prefs> prefsProvider;

  public ManagerModule_ProvideLocaleManagerFactory(ManagerModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleManager get() {
    return provideLocaleManager(module, prefsProvider.get());
  }

  public static ManagerModule_ProvideLocaleManagerFactory create(ManagerModule module,
      Provider<Prefs> prefsProvider) {
    return new ManagerModule_ProvideLocaleManagerFactory(module, prefsProvider);
  }

  public static LocaleManager provideLocaleManager(ManagerModule instance, Prefs prefs) {
    // A null LocaleManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleManager(prefs));
  }
}
