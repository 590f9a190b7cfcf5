/*
 * Fills the two injectable fields of an UpdatePresetInteractor from Dagger providers. create wraps
 * the providers in an injector. injectMembers asks each provider for a value at call time and
 * assigns it through the static inject methods, the change-preset interactor first and the zone
 * manager second. Callers can also use the static methods directly to set one field without
 * building an injector.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.ZoneManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePresetInteractor_MembersInjector implements MembersInjector<UpdatePresetInteractor> {
  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  private final Provider<ZoneManager> zoneManagerProvider;

  public UpdatePresetInteractor_MembersInjector(
      Provider<ChangePresetInteractor> changePresetInteractorProvider,
      Provider<ZoneManager> zoneManagerProvider) {
    this.changePresetInteractorProvider = changePresetInteractorProvider;
    this.zoneManagerProvider = zoneManagerProvider;
  }

  public static MembersInjector<UpdatePresetInteractor> create(
      Provider<ChangePresetInteractor> changePresetInteractorProvider,
      Provider<ZoneManager> zoneManagerProvider) {
    return new UpdatePresetInteractor_MembersInjector(changePresetInteractorProvider, zoneManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePresetInteractor instance) {
    // Each call asks the providers again, so whether two instances share an object depends on how
    // the provider is scoped.
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
    injectZoneManager(instance, zoneManagerProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(UpdatePresetInteractor instance,
      ChangePresetInteractor changePresetInteractor) {
    // Assigns the field directly, which only compiles because the field is not private and this
    // class is in the same package.
    instance.changePresetInteractor = changePresetInteractor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor.zoneManager")
  public static void injectZoneManager(UpdatePresetInteractor instance, ZoneManager zoneManager) {
    instance.zoneManager = zoneManager;
  }
}
