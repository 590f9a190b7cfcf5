/*
 * Fills the three injected fields of AirCondDetectModePresenter, which are package-visible so they
 * can be written from here. injectMembers takes one value from each stored provider and assigns it
 * to the matching field. Each static inject method sets a single field from a value it is given.
 * create is a static factory that does the same as the constructor.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.DetectModeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondDetectModePresenter_MembersInjector implements MembersInjector<AirCondDetectModePresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call receives whatever its
   * provider returns at that moment.
   */
  private final Provider<DetectModeInteractor> detectInteractorProvider;

  private final Provider<AirCondModesInteractor> modesInteractorProvider;

  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public AirCondDetectModePresenter_MembersInjector(
      Provider<DetectModeInteractor> detectInteractorProvider,
      Provider<AirCondModesInteractor> modesInteractorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.detectInteractorProvider = detectInteractorProvider;
    this.modesInteractorProvider = modesInteractorProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  public static MembersInjector<AirCondDetectModePresenter> create(
      Provider<DetectModeInteractor> detectInteractorProvider,
      Provider<AirCondModesInteractor> modesInteractorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new AirCondDetectModePresenter_MembersInjector(detectInteractorProvider, modesInteractorProvider, airCondWizardInfoProvider);
  }

  @Override
  public void injectMembers(AirCondDetectModePresenter instance) {
    instance.detectInteractor = detectInteractorProvider.get();
    instance.modesInteractor = modesInteractorProvider.get();
    instance.airCondWizardInfo = airCondWizardInfoProvider.get();
  }

  /**
   * The annotation names the target field by its fully qualified path as a string, so this string
   * must follow any rename of the presenter field.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter.detectInteractor")
  public static void injectDetectInteractor(AirCondDetectModePresenter instance,
      DetectModeInteractor detectInteractor) {
    instance.detectInteractor = detectInteractor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter.modesInteractor")
  public static void injectModesInteractor(AirCondDetectModePresenter instance,
      AirCondModesInteractor modesInteractor) {
    instance.modesInteractor = modesInteractor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondDetectModePresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }
}
