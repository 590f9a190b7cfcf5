/*
 * Supplies the seven @Inject fields of ScheduleListInteractor. It holds one javax.inject Provider
 * per field, and injectMembers asks each provider for an instance and assigns it straight to the
 * matching field. The static inject methods each do a single assignment and can also be called on
 * their own. The interactor's constructor calls inject on its zone component before it uses any
 * manager, and that is when these fields must already be filled.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.network.NetworkFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Final and holding only providers, so one instance can inject any number of interactors.
 */
@DaggerGenerated
public final class ScheduleListInteractor_MembersInjector implements MembersInjector<ScheduleListInteractor> {
  /**
   * A Provider is asked at injection time, not here, so each injectMembers call gets whatever
   * instance the provider returns at that moment.
   */
  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ZoneManager> zoneManagerProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public ScheduleListInteractor_MembersInjector(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ZoneManager> zoneManagerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.presetManagerProvider = presetManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.scheduleDeleteIntentManagerProvider = scheduleDeleteIntentManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.zoneManagerProvider = zoneManagerProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ScheduleListInteractor> create(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScheduleDeleteIntentManager> scheduleDeleteIntentManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ZoneManager> zoneManagerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ScheduleListInteractor_MembersInjector(scheduleManagerProvider, presetManagerProvider, resourceProviderProvider, scheduleDeleteIntentManagerProvider, locationRepositoryProvider, zoneManagerProvider, networkFacadeProvider);
  }

  /**
   * Fills the fields in declaration order with one provider call each; a provider that throws
   * leaves the later fields null.
   */
  @Override
  public void injectMembers(ScheduleListInteractor instance) {
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectPresetManager(instance, presetManagerProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectScheduleDeleteIntentManager(instance, scheduleDeleteIntentManagerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectZoneManager(instance, zoneManagerProvider.get());
    injectNetworkFacade(instance, networkFacadeProvider.get());
  }

  /**
   * Assigns the field directly, which works because ScheduleListInteractor declares it without
   * private and this class shares its package; the other inject methods follow the same pattern
   * for their own field.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.scheduleManager")
  public static void injectScheduleManager(ScheduleListInteractor instance,
      ScheduleManager scheduleManager) {
    instance.scheduleManager = scheduleManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.presetManager")
  public static void injectPresetManager(ScheduleListInteractor instance,
      PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.resourceProvider")
  public static void injectResourceProvider(ScheduleListInteractor instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.scheduleDeleteIntentManager")
  public static void injectScheduleDeleteIntentManager(ScheduleListInteractor instance,
      ScheduleDeleteIntentManager scheduleDeleteIntentManager) {
    instance.scheduleDeleteIntentManager = scheduleDeleteIntentManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.locationRepository")
  public static void injectLocationRepository(ScheduleListInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.zoneManager")
  public static void injectZoneManager(ScheduleListInteractor instance, ZoneManager zoneManager) {
    instance.zoneManager = zoneManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor.networkFacade")
  public static void injectNetworkFacade(ScheduleListInteractor instance,
      NetworkFacade networkFacade) {
    instance.networkFacade = networkFacade;
  }
}
