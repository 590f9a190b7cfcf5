/*
 * Exposes PresetModule.providePreset() to Dagger. Every get() returns the module's preset field,
 * so all callers receive the one Preset the module was built with.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PresetModule_ProvidePresetFactory implements Factory<Preset> {
  private final PresetModule module;

  public PresetModule_ProvidePresetFactory(PresetModule module) {
    this.module = module;
  }

  @Override
  public Preset get() {
    return providePreset(module);
  }

  public static PresetModule_ProvidePresetFactory create(PresetModule module) {
    return new PresetModule_ProvidePresetFactory(module);
  }

  public static Preset providePreset(PresetModule instance) {
    // Throws NullPointerException if that field is null.
    return Preconditions.checkNotNullFromProvides(instance.providePreset());
  }
}
