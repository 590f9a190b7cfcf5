/*
 * Dagger members injector for PresetCalendarStatusInteractor that writes its package-visible
 * presetManager and locationRepository fields from two providers.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresetCalendarStatusInteractor_MembersInjector implements MembersInjector<PresetCalendarStatusInteractor> {
  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Holds the providers rather than their values, so each injectMembers call resolves them again.
   */
  public PresetCalendarStatusInteractor_MembersInjector(
      Provider<PresetManager> presetManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.presetManagerProvider = presetManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<PresetCalendarStatusInteractor> create(
      Provider<PresetManager> presetManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new PresetCalendarStatusInteractor_MembersInjector(presetManagerProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(PresetCalendarStatusInteractor instance) {
    // Each call pulls a value from its provider and writes it into the instance; both fields are
    // written, in this order, on every call.
    injectPresetManager(instance, presetManagerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor.presetManager")
  public static void injectPresetManager(PresetCalendarStatusInteractor instance,
      PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor.locationRepository")
  public static void injectLocationRepository(PresetCalendarStatusInteractor instance,
      LocationRepository locationRepository) {
    // Direct assignment from the same package is why the target field is package-visible rather
    // than private.
    instance.locationRepository = locationRepository;
  }
}
