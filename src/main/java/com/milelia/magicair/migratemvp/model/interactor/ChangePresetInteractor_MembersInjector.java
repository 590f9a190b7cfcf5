/*
 * Fills the three injected fields of ChangePresetInteractor from providers. injectMembers calls
 * each provider's get() once per call, in this order: preset manager, resource provider, location
 * repository. Each static inject method assigns a single field and can be called on its own.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePresetInteractor_MembersInjector implements MembersInjector<ChangePresetInteractor> {
  /**
   * Each provider is held until injection and queried on every injectMembers call, so the
   * provider's scoping decides whether instances are shared.
   */
  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ChangePresetInteractor_MembersInjector(
      Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.presetManagerProvider = presetManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<ChangePresetInteractor> create(
      Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ChangePresetInteractor_MembersInjector(presetManagerProvider, resourceProviderProvider, locationRepositoryProvider);
  }

  /**
   * The target fields are package-private and this class shares their package, so plain assignment
   * works. Making those fields private would break these setters.
   */
  @Override
  public void injectMembers(ChangePresetInteractor instance) {
    injectPresetManager(instance, presetManagerProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor.presetManager")
  public static void injectPresetManager(ChangePresetInteractor instance, PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor.resourceProvider")
  public static void injectResourceProvider(ChangePresetInteractor instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor.locationRepository")
  public static void injectLocationRepository(ChangePresetInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
