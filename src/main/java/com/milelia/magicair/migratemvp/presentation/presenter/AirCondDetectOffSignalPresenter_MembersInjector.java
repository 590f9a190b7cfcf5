/*
 * Assigns the single DetectModeInteractor field of AirCondDetectOffSignalPresenter. injectMembers
 * takes it from the stored provider, and the static injectInteractor takes it from a given value.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.DetectModeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondDetectOffSignalPresenter_MembersInjector implements MembersInjector<AirCondDetectOffSignalPresenter> {
  private final Provider<DetectModeInteractor> interactorProvider;

  public AirCondDetectOffSignalPresenter_MembersInjector(
      Provider<DetectModeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AirCondDetectOffSignalPresenter> create(
      Provider<DetectModeInteractor> interactorProvider) {
    return new AirCondDetectOffSignalPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AirCondDetectOffSignalPresenter instance) {
    // Calls get() afresh on each call, so whether two presenters share one interactor depends on
    // the provider's scope.
    instance.interactor = interactorProvider.get();
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter.interactor")
  public static void injectInteractor(AirCondDetectOffSignalPresenter instance,
      DetectModeInteractor interactor) {
    instance.interactor = interactor;
  }
}
