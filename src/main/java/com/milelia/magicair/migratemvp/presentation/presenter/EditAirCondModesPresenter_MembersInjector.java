/*
 * Sets the interactor field of an EditAirCondModesPresenter from a provider. create or the
 * constructor keeps the provider, and injectMembers takes one value from it per call and writes it
 * through injectInteractor.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditAirCondModesPresenter_MembersInjector implements MembersInjector<EditAirCondModesPresenter> {
  private final Provider<AirCondModesInteractor> interactorProvider;

  public EditAirCondModesPresenter_MembersInjector(Provider<AirCondModesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditAirCondModesPresenter> create(Provider<AirCondModesInteractor> interactorProvider) {
    return new EditAirCondModesPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditAirCondModesPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter.interactor")
  public static void injectInteractor(EditAirCondModesPresenter instance, AirCondModesInteractor interactor) {
    // A direct field write, so the presenter's interactor field must stay non-private for this
    // access from the same package.
    instance.interactor = interactor;
  }
}
