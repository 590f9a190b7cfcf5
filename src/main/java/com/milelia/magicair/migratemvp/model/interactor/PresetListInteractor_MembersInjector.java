/*
 * Dagger members injector that sets the package-visible presetManager field of a
 * PresetListInteractor from a provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.PresetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresetListInteractor_MembersInjector implements MembersInjector<PresetListInteractor> {
  private final Provider<PresetManager> presetManagerProvider;

  public PresetListInteractor_MembersInjector(Provider<PresetManager> presetManagerProvider) {
    this.presetManagerProvider = presetManagerProvider;
  }

  public static MembersInjector<PresetListInteractor> create(
      Provider<PresetManager> presetManagerProvider) {
    return new PresetListInteractor_MembersInjector(presetManagerProvider);
  }

  @Override
  public void injectMembers(PresetListInteractor instance) {
    // Resolves the provider on each call and hands the result to the static setter below.
    injectPresetManager(instance, presetManagerProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor.presetManager")
  public static void injectPresetManager(PresetListInteractor instance,
      PresetManager presetManager) {
    // Direct assignment from the same package is why presetManager is not private.
    instance.presetManager = presetManager;
  }
}
