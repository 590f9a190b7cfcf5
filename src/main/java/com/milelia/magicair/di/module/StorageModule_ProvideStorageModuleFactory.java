package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the preset storage. provideStorageModule delegates to
 * providePresetStorage.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorageModule_ProvideStorageModuleFactory implements Factory<Storage<ModelPreset, String>> {
  private final StorageModule module;

  public StorageModule_ProvideStorageModuleFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Storage<ModelPreset, String> get() {
    return provideStorageModule(module);
  }

  public static StorageModule_ProvideStorageModuleFactory create(StorageModule module) {
    return new StorageModule_ProvideStorageModuleFactory(module);
  }

  // Static entry point that components can call directly. It throws if providePresetStorage()
  // returns null.
  public static Storage<ModelPreset, String> provideStorageModule(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresetStorage());
  }
}
