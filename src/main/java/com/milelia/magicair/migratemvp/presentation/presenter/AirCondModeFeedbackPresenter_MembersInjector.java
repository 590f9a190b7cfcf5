/*
 * Fills the three injectable fields of an AirCondModeFeedbackPresenter from providers held since
 * construction. Each injectMembers call asks every provider for one value, in the order
 * interactor, wizard info, mode item. It hands each value to a static setter that writes the
 * package-visible field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirCondModeFeedbackPresenter_MembersInjector implements MembersInjector<AirCondModeFeedbackPresenter> {
  // Each provider is kept for the injector's whole life and asked again on every injectMembers
  // call, so whether presenters share one instance depends on how that provider is bound.
  private final Provider<EnableOwnDeviceInteractor> enablingInteractorProvider;

  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  private final Provider<AirCondModeItem> airCondModeItemProvider;

  public AirCondModeFeedbackPresenter_MembersInjector(
      Provider<EnableOwnDeviceInteractor> enablingInteractorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<AirCondModeItem> airCondModeItemProvider) {
    this.enablingInteractorProvider = enablingInteractorProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
    this.airCondModeItemProvider = airCondModeItemProvider;
  }

  // Static factory that is equivalent to the constructor; it keeps the providers exactly as given
  // and does not check them for null.
  public static MembersInjector<AirCondModeFeedbackPresenter> create(
      Provider<EnableOwnDeviceInteractor> enablingInteractorProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider,
      Provider<AirCondModeItem> airCondModeItemProvider) {
    return new AirCondModeFeedbackPresenter_MembersInjector(enablingInteractorProvider, airCondWizardInfoProvider, airCondModeItemProvider);
  }

  @Override
  public void injectMembers(AirCondModeFeedbackPresenter instance) {
    // The writes go straight to fields, so this must run after the presenter is constructed and
    // before it reads any of them.
    injectEnablingInteractor(instance, enablingInteractorProvider.get());
    injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
    injectAirCondModeItem(instance, airCondModeItemProvider.get());
  }

  // The annotation string names the presenter field that this setter writes; it has to match that
  // field's full path.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter.enablingInteractor")
  public static void injectEnablingInteractor(AirCondModeFeedbackPresenter instance,
      EnableOwnDeviceInteractor enablingInteractor) {
    instance.enablingInteractor = enablingInteractor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondModeFeedbackPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter.airCondModeItem")
  public static void injectAirCondModeItem(AirCondModeFeedbackPresenter instance,
      AirCondModeItem airCondModeItem) {
    instance.airCondModeItem = airCondModeItem;
  }
}
