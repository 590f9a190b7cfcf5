/*
 * Sets the three @Inject fields of an AvailablePresetInteractor for Dagger. A caller builds it
 * through create() or the constructor, with one provider per dependency. injectMembers then takes
 * one instance from each provider and passes it to the matching static setter. The setters write
 * package-visible fields directly, which is why this class must share the interactor's package.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class AvailablePresetInteractor_MembersInjector implements MembersInjector<AvailablePresetInteractor> {
  // One Provider per injected field, queried again on every injectMembers call.
  private final Provider<PresetManager> presetManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  public AvailablePresetInteractor_MembersInjector(Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    this.presetManagerProvider = presetManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.changePresetInteractorProvider = changePresetInteractorProvider;
  }

  public static MembersInjector<AvailablePresetInteractor> create(
      Provider<PresetManager> presetManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    return new AvailablePresetInteractor_MembersInjector(presetManagerProvider,
        resourceProviderProvider, changePresetInteractorProvider);
  }

  @Override
  public void injectMembers(AvailablePresetInteractor instance) {
    // Fields are set one after another with no checks. If a provider throws, the fields already
    // set keep their values and the rest stay null.
    injectPresetManager(instance, presetManagerProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
  }

  // These public static setters let code assign a single field from a ready instance, bypassing
  // the providers.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor.presetManager")
  public static void injectPresetManager(AvailablePresetInteractor instance,
      PresetManager presetManager) {
    instance.presetManager = presetManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor.resourceProvider")
  public static void injectResourceProvider(AvailablePresetInteractor instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(AvailablePresetInteractor instance,
      ChangePresetInteractor changePresetInteractor) {
    instance.changePresetInteractor = changePresetInteractor;
  }
}
