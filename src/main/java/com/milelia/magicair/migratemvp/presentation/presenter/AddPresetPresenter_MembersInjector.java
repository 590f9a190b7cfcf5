/*
 * Dagger-generated injector that fills AddPresetPresenter's preset and locationRepository @Inject
 * fields from providers. injectMembers asks each provider for a value when it is called, preset
 * first, and writes the values straight into the fields, which is why those fields cannot be
 * private.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPresetPresenter_MembersInjector implements MembersInjector<AddPresetPresenter> {
  // Whether each get() returns a shared or a new Preset depends on the binding's scope.
  private final Provider<Preset> presetProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public AddPresetPresenter_MembersInjector(Provider<Preset> presetProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.presetProvider = presetProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // Static factory equivalent to calling the constructor with the same providers.
  public static MembersInjector<AddPresetPresenter> create(Provider<Preset> presetProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AddPresetPresenter_MembersInjector(presetProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(AddPresetPresenter instance) {
    // Each provider is queried once per injectMembers call.
    injectPreset(instance, presetProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Records the target field so Dagger can match this setter to the @Inject declaration.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter.preset")
  public static void injectPreset(AddPresetPresenter instance, Preset preset) {
    instance.preset = preset;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter.locationRepository")
  public static void injectLocationRepository(AddPresetPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
