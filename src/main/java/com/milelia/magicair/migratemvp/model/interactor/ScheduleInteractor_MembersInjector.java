/*
 * Sets ScheduleInteractor's four injected fields for Dagger: schedule manager, preset manager,
 * schedule delete-intent manager and location repository. A MembersInjector built by create()
 * holds one provider per field, and injectMembers() pulls a value from each provider and assigns
 * it to the instance. The static inject methods each set a single field from a value supplied by
 * the caller, without involving any provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleInteractor_MembersInjector implements MembersInjector<ScheduleInteractor> {
  // Each provider is read once per injectMembers call and its value is stored in the matching
  // field of the instance.
  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ScheduleInteractor_MembersInjector(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PresetManager> presetManagerProvider,
      Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.presetManagerProvider = presetManagerProvider;
    this.scheduleDeleteIntentManagerProvider = scheduleDeleteIntentManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<ScheduleInteractor> create(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PresetManager> presetManagerProvider,
      Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ScheduleInteractor_MembersInjector(scheduleManagerProvider, presetManagerProvider, scheduleDeleteIntentManagerProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduleInteractor instance) {
    // Fields are filled in this order: schedule manager, preset manager, delete-intent manager,
    // location repository. Each field is assigned whatever its provider returns, with no null
    // check.
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectPresetManager(instance, presetManagerProvider.get());
    injectScheduleDeleteIntentManager(instance, scheduleDeleteIntentManagerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor.scheduleManager")
  public static void injectScheduleManager(ScheduleInteractor instance,
      ScheduleManager scheduleManager) {
    // The fields are package-visible, so each one is assigned directly with no setter or
    // reflection.
    instance.scheduleManager = scheduleManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor.presetManager")
  public static void injectPresetManager(ScheduleInteractor instance, PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor.scheduleDeleteIntentManager")
  public static void injectScheduleDeleteIntentManager(ScheduleInteractor instance,
      ScheduleDeleteIntentManager scheduleDeleteIntentManager) {
    instance.scheduleDeleteIntentManager = scheduleDeleteIntentManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor.locationRepository")
  public static void injectLocationRepository(ScheduleInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
