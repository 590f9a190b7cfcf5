/*
 * Fills the four injectable fields of a ZoneCalendarStatusInteractor from Dagger providers. create
 * wraps the providers in an injector. injectMembers asks each provider for a value at call time
 * and assigns the values in a fixed order: preset manager, zone manager, location repository, then
 * resource provider. Callers can also use the static inject methods directly to set a single
 * field, because each of them assigns the package-visible field with no other logic.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoneCalendarStatusInteractor_MembersInjector implements MembersInjector<ZoneCalendarStatusInteractor> {
  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<ZoneManager> zoneManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ZoneCalendarStatusInteractor_MembersInjector(Provider<PresetManager> presetManagerProvider,
      Provider<ZoneManager> zoneManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.presetManagerProvider = presetManagerProvider;
    this.zoneManagerProvider = zoneManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  // Static factory that gives the same result as the constructor, typed as the MembersInjector
  // interface.
  public static MembersInjector<ZoneCalendarStatusInteractor> create(
      Provider<PresetManager> presetManagerProvider, Provider<ZoneManager> zoneManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ZoneCalendarStatusInteractor_MembersInjector(presetManagerProvider, zoneManagerProvider, locationRepositoryProvider, resourceProviderProvider);
  }

  // Fields are only set here. Code that reads them, such as the interactor's constructor streams,
  // must run after this call.
  @Override
  public void injectMembers(ZoneCalendarStatusInteractor instance) {
    // Each call asks the providers again, so whether several interactors share one manager depends
    // on the provider's scoping.
    injectPresetManager(instance, presetManagerProvider.get());
    injectZoneManager(instance, zoneManagerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  // The annotation records which field this method writes. The assignment needs the field to be
  // non-private and in this package.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor.presetManager")
  public static void injectPresetManager(ZoneCalendarStatusInteractor instance,
      PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor.zoneManager")
  public static void injectZoneManager(ZoneCalendarStatusInteractor instance,
      ZoneManager zoneManager) {
    instance.zoneManager = zoneManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor.locationRepository")
  public static void injectLocationRepository(ZoneCalendarStatusInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor.resourceProvider")
  public static void injectResourceProvider(ZoneCalendarStatusInteractor instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
