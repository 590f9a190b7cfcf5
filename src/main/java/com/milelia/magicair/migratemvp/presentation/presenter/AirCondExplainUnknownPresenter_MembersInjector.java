/*
 * Assigns AirCondExplainUnknownPresenter's two injected fields, the wizard info and the restore
 * interactor. injectMembers sets both from stored providers, while the static methods set one
 * field each from a supplied value. create builds the same injector as the constructor.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.RestoreAirConditioningInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondExplainUnknownPresenter_MembersInjector implements MembersInjector<AirCondExplainUnknownPresenter> {
  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  private final Provider<RestoreAirConditioningInteractor> restoreInteractorProvider;

  public AirCondExplainUnknownPresenter_MembersInjector(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<RestoreAirConditioningInteractor> restoreInteractorProvider) {
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
    this.restoreInteractorProvider = restoreInteractorProvider;
  }

  public static MembersInjector<AirCondExplainUnknownPresenter> create(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<RestoreAirConditioningInteractor> restoreInteractorProvider) {
    return new AirCondExplainUnknownPresenter_MembersInjector(airCondWizardInfoProvider, restoreInteractorProvider);
  }

  @Override
  public void injectMembers(AirCondExplainUnknownPresenter instance) {
    // The presenter constructor subscribes to restoreAirConditioningInteractor right after
    // injection, so that field must be set here.
    instance.airCondWizardInfo = airCondWizardInfoProvider.get();
    instance.restoreAirConditioningInteractor = restoreInteractorProvider.get();
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondExplainUnknownPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }

  /**
   * The annotation ties this method to the presenter field by its full path, so the string has to
   * change with any rename of that field.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter.restoreAirConditioningInteractor")
  public static void injectRestoreAirConditioningInteractor(AirCondExplainUnknownPresenter instance,
      RestoreAirConditioningInteractor restoreAirConditioningInteractor) {
    instance.restoreAirConditioningInteractor = restoreAirConditioningInteractor;
  }
}
