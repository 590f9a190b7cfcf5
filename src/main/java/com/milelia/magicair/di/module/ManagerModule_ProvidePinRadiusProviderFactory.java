/*
 * Supplies a PinRadiusProvider from the no-argument ManagerModule.providePinRadiusProvider(). The
 * factory holds just the module, and get() forwards to the static provide method, which the
 * component may also call directly.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_ProvidePinRadiusProviderFactory implements Factory<PinRadiusProvider> {
  private final ManagerModule module;

  public ManagerModule_ProvidePinRadiusProviderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public PinRadiusProvider get() {
    // Nothing is cached here: each call reaches the module method again, so sharing depends on how
    // the component scopes this binding.
    return providePinRadiusProvider(module);
  }

  public static ManagerModule_ProvidePinRadiusProviderFactory create(ManagerModule module) {
    return new ManagerModule_ProvidePinRadiusProviderFactory(module);
  }

  /**
   * Throws NullPointerException if providePinRadiusProvider() returns null.
   */
  public static PinRadiusProvider providePinRadiusProvider(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePinRadiusProvider());
  }
}
