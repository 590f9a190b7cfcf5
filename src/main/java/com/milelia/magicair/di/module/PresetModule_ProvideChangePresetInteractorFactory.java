/*
 * Exposes PresetModule.provideChangePresetInteractor() to Dagger. The factory stores the module,
 * and get() routes through the static provide method, which the component may also call directly.
 * The module builds a new interactor on each call, so this factory returns a fresh
 * ChangePresetInteractor per get(). Only the preset scope on the module method makes one instance
 * shared.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PresetModule_ProvideChangePresetInteractorFactory implements Factory<ChangePresetInteractor> {
  private final PresetModule module;

  public PresetModule_ProvideChangePresetInteractorFactory(PresetModule module) {
    this.module = module;
  }

  @Override
  public ChangePresetInteractor get() {
    return provideChangePresetInteractor(module);
  }

  public static PresetModule_ProvideChangePresetInteractorFactory create(PresetModule module) {
    return new PresetModule_ProvideChangePresetInteractorFactory(module);
  }

  /**
   * A null from provideChangePresetInteractor() throws NullPointerException.
   */
  public static ChangePresetInteractor provideChangePresetInteractor(PresetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePresetInteractor());
  }
}
