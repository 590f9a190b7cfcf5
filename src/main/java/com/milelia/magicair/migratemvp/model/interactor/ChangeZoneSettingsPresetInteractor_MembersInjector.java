/*
 * Assigns the single injected ChangePresetInteractor field of ChangeZoneSettingsPresetInteractor,
 * asking its provider for a value on each injectMembers call.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeZoneSettingsPresetInteractor_MembersInjector implements MembersInjector<ChangeZoneSettingsPresetInteractor> {
  /**
   * Queried on each injection, so the provider's scoping decides whether the interactor is shared.
   */
  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  public ChangeZoneSettingsPresetInteractor_MembersInjector(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    this.changePresetInteractorProvider = changePresetInteractorProvider;
  }

  public static MembersInjector<ChangeZoneSettingsPresetInteractor> create(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    return new ChangeZoneSettingsPresetInteractor_MembersInjector(changePresetInteractorProvider);
  }

  /**
   * The target field is package-private and this class is in the same package, which is what
   * allows direct assignment.
   */
  @Override
  public void injectMembers(ChangeZoneSettingsPresetInteractor instance) {
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method sets.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(ChangeZoneSettingsPresetInteractor instance,
      ChangePresetInteractor changePresetInteractor) {
    instance.changePresetInteractor = changePresetInteractor;
  }
}
