/*
 * Dagger factory for the Storage<ModelSchedule, String> binding, calling provideScheduleStorage on
 * its StorageModule. Each get() creates a new ScheduleStorage through the module; the @Singleton
 * behavior comes from the component that wraps this factory.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.storage.Storage;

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
public final class StorageModule_ProvideScheduleStorageFactory implements Factory<Storage<ModelSchedule, String>> {
  // Module instance used for every call; fixed at construction.
  private final StorageModule module;

  public StorageModule_ProvideScheduleStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Storage<ModelSchedule, String> get() {
    // Uses the static path so the null check is shared with direct callers.
    return provideScheduleStorage(module);
  }

  public static StorageModule_ProvideScheduleStorageFactory create(StorageModule module) {
    return new StorageModule_ProvideScheduleStorageFactory(module);
  }

  public static Storage<ModelSchedule, String> provideScheduleStorage(StorageModule instance) {
    // Throws if the module returns null, because a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleStorage());
  }
}
