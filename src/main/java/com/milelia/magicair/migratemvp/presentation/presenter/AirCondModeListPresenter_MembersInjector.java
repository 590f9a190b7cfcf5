/*
 * Sets the interactor and wizard-info fields of an AirCondModeListPresenter from two providers.
 * Each injectMembers call draws one value from each provider and writes it through a static setter
 * that assigns the package-visible field. The presenter reads both fields right after it is
 * injected, so both must be set by then.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirCondModeListPresenter_MembersInjector implements MembersInjector<AirCondModeListPresenter> {
  private final Provider<AirCondModesInteractor> interactorProvider;

  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public AirCondModeListPresenter_MembersInjector(
      Provider<AirCondModesInteractor> interactorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.interactorProvider = interactorProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  // Static factory that is equivalent to the constructor.
  public static MembersInjector<AirCondModeListPresenter> create(
      Provider<AirCondModesInteractor> interactorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new AirCondModeListPresenter_MembersInjector(interactorProvider, airCondWizardInfoProvider);
  }

  @Override
  public void injectMembers(AirCondModeListPresenter instance) {
    // The interactor is set first, then the wizard info; neither write depends on the other.
    injectInteractor(instance, interactorProvider.get());
    injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter.interactor")
  public static void injectInteractor(AirCondModeListPresenter instance,
      AirCondModesInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondModeListPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }
}
