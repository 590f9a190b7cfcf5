/*
 * Writes the AirCondParameterInteractor field of an AirCondParametersPresenter. Each injectMembers
 * call takes one value from the held provider and assigns it through the static setter, which can
 * also be called directly.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.AirCondParameterInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirCondParametersPresenter_MembersInjector implements MembersInjector<AirCondParametersPresenter> {
  private final Provider<AirCondParameterInteractor> airCondParameterInteractorProvider;

  public AirCondParametersPresenter_MembersInjector(
      Provider<AirCondParameterInteractor> airCondParameterInteractorProvider) {
    this.airCondParameterInteractorProvider = airCondParameterInteractorProvider;
  }

  // Static factory that is equivalent to the constructor.
  public static MembersInjector<AirCondParametersPresenter> create(
      Provider<AirCondParameterInteractor> airCondParameterInteractorProvider) {
    return new AirCondParametersPresenter_MembersInjector(airCondParameterInteractorProvider);
  }

  @Override
  public void injectMembers(AirCondParametersPresenter instance) {
    // The presenter subscribes to this interactor right after injection, so the field has to be
    // set before the constructor continues.
    injectAirCondParameterInteractor(instance, airCondParameterInteractorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter.airCondParameterInteractor")
  public static void injectAirCondParameterInteractor(AirCondParametersPresenter instance,
      AirCondParameterInteractor airCondParameterInteractor) {
    instance.airCondParameterInteractor = airCondParameterInteractor;
  }
}
