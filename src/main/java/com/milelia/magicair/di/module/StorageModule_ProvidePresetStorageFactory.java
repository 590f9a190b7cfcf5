/*
 * Dagger factory that supplies the storage of presets keyed by string, taken from a StorageModule
 * instance. Each get call asks the module again, so any caching belongs to the module or to the
 * component that holds the factory.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the preset storage. The static providePresetStorage delegates to
 * StorageModule.providePresetStorage.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorageModule_ProvidePresetStorageFactory implements Factory<Storage<ModelPreset, String>> {
  // The module that every call delegates to, fixed at construction.
  private final StorageModule module;

  public StorageModule_ProvidePresetStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Storage<ModelPreset, String> get() {
    return providePresetStorage(module);
  }

  // Static creator that does the same as the constructor.
  public static StorageModule_ProvidePresetStorageFactory create(StorageModule module) {
    return new StorageModule_ProvidePresetStorageFactory(module);
  }

  // Static entry point that components can call directly. It throws if providePresetStorage()
  // returns null.
  public static Storage<ModelPreset, String> providePresetStorage(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresetStorage());
  }
}
