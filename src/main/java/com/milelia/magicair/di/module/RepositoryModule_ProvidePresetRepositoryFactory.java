/*
 * Dagger factory that supplies a PresetRepository by calling providePresetRepository on its
 * RepositoryModule. Every get() invokes the module method anew, and any sharing of a single
 * repository comes from the component's scoping rather than from this factory.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.PresetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidePresetRepositoryFactory implements Factory<PresetRepository> {
  // Module instance fixed at construction and reused for every get() call.
  private final RepositoryModule module;

  public RepositoryModule_ProvidePresetRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PresetRepository get() {
    // Routes through the static method so a null result from the module is rejected here as well.
    return providePresetRepository(module);
  }

  public static RepositoryModule_ProvidePresetRepositoryFactory create(RepositoryModule module) {
    // Returns a fresh factory each time; nothing is cached.
    return new RepositoryModule_ProvidePresetRepositoryFactory(module);
  }

  // Static entry point that components can call directly. It throws if providePresetRepository() returns
  // null, because a provides method may not supply null.
  public static PresetRepository providePresetRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresetRepository());
  }
}
