/*
 * Supplies a ScheduleManager from a Storage parameterised with ModelSchedule and String, plus the
 * PresetApi. get() resolves the storage, then the api, and hands both with the module to the
 * static provideScheduleManager. That method forwards to ManagerModule.provideScheduleManager and
 * refuses a null result.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.api.PresetApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvideScheduleManagerFactory implements Factory<ScheduleManager> {
  private final ManagerModule module;

  /**
   * Separate from the ModelPreset storage used by the preset factory, because different type
   * arguments make a separate binding.
   */
  private final Provider<Storage<ModelSchedule, String>> storageProvider;

  private final Provider<PresetApi> apiProvider;

  public ManagerModule_ProvideScheduleManagerFactory(ManagerModule module,
      Provider<Storage<ModelSchedule, String>> storageProvider, Provider<PresetApi> apiProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ScheduleManager get() {
    return provideScheduleManager(module, storageProvider.get(), apiProvider.get());
  }

  public static ManagerModule_ProvideScheduleManagerFactory create(ManagerModule module,
      Provider<Storage<ModelSchedule, String>> storageProvider, Provider<PresetApi> apiProvider) {
    return new ManagerModule_ProvideScheduleManagerFactory(module, storageProvider, apiProvider);
  }

  public static ScheduleManager provideScheduleManager(ManagerModule instance,
      Storage<ModelSchedule, String> storage, PresetApi api) {
    // A null ScheduleManager from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleManager(storage, api));
  }
}
