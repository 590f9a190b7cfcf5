/*
 * Dagger-generated injector that fills AddAirCondPresenter's two @Inject fields from providers.
 * injectMembers asks each provider for a value at the moment it is called, in field order, and
 * writes it straight into the field. Direct field writes are why those fields are package-private
 * rather than private.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.RestoreAirConditioningInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAirCondPresenter_MembersInjector implements MembersInjector<AddAirCondPresenter> {
  // Whether get() returns a shared or a new instance depends on how the binding is scoped in the
  // component.
  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  private final Provider<RestoreAirConditioningInteractor> restoreInteractorProvider;

  public AddAirCondPresenter_MembersInjector(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<RestoreAirConditioningInteractor> restoreInteractorProvider) {
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
    this.restoreInteractorProvider = restoreInteractorProvider;
  }

  // Static factory equivalent to calling the constructor with the same two providers.
  public static MembersInjector<AddAirCondPresenter> create(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<RestoreAirConditioningInteractor> restoreInteractorProvider) {
    return new AddAirCondPresenter_MembersInjector(airCondWizardInfoProvider, restoreInteractorProvider);
  }

  @Override
  public void injectMembers(AddAirCondPresenter instance) {
    // The wizard info is set first and the restore interactor second; each provider is queried
    // once per injectMembers call.
    injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
    injectRestoreAirConditioningInteractor(instance, restoreInteractorProvider.get());
  }

  // Records which field this setter fills, so Dagger can match it to the @Inject declaration.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AddAirCondPresenter instance, AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }

  // Static so the interactor field can be set on its own, without the whole injector.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter.restoreAirConditioningInteractor")
  public static void injectRestoreAirConditioningInteractor(AddAirCondPresenter instance,
      RestoreAirConditioningInteractor restoreAirConditioningInteractor) {
    instance.restoreAirConditioningInteractor = restoreAirConditioningInteractor;
  }
}
