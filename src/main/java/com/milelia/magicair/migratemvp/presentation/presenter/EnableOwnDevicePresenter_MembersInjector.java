/*
 * Fills the presenter's package-private interactor field for Dagger. injectMembers asks the
 * Provider for an interactor on each call and hands it to injectInteractor. The static
 * injectInteractor assigns the field directly, so component code can also call it without an
 * injector instance.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableOwnDevicePresenter_MembersInjector implements MembersInjector<EnableOwnDevicePresenter> {
  private final Provider<EnableOwnDeviceInteractor> interactorProvider;

  public EnableOwnDevicePresenter_MembersInjector(Provider<EnableOwnDeviceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EnableOwnDevicePresenter> create(
      Provider<EnableOwnDeviceInteractor> interactorProvider) {
    return new EnableOwnDevicePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EnableOwnDevicePresenter instance) {
    // Whether each call gets a new or a shared interactor depends on how the provider's binding is
    // scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter.interactor")
  public static void injectInteractor(EnableOwnDevicePresenter instance,
      EnableOwnDeviceInteractor interactor) {
    instance.interactor = interactor;
  }
}
