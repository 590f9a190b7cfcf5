/*
 * Builds ScheduleManager for Dagger from two providers, one for the schedule storage and one for
 * the preset API. Each get() asks both providers for a value and passes them to the injected
 * constructor, so every call makes a new manager.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.api.PresetApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleManager_Factory implements Factory<ScheduleManager> {
  private final Provider<Storage<ModelSchedule, String>> storageProvider;

  private final Provider<PresetApi> presetApiProvider;

  public ScheduleManager_Factory(Provider<Storage<ModelSchedule, String>> storageProvider,
      Provider<PresetApi> presetApiProvider) {
    this.storageProvider = storageProvider;
    this.presetApiProvider = presetApiProvider;
  }

  @Override
  public ScheduleManager get() {
    // Both providers are queried on every call, so the new manager holds whatever they return at
    // that moment.
    return newInstance(storageProvider.get(), presetApiProvider.get());
  }

  public static ScheduleManager_Factory create(
      Provider<Storage<ModelSchedule, String>> storageProvider,
      Provider<PresetApi> presetApiProvider) {
    return new ScheduleManager_Factory(storageProvider, presetApiProvider);
  }

  public static ScheduleManager newInstance(Storage<ModelSchedule, String> storage,
      PresetApi presetApi) {
    return new ScheduleManager(storage, presetApi);
  }
}
