/*
 * Dagger-generated injector that fills AirCondAddUnknownPresenter's interactor and
 * resourceProvider @Inject fields. injectMembers asks each provider for a value when it is called,
 * the interactor first, and writes the values straight into the package-private fields.
 * AirCondWizardComponent.inject in the presenter's constructor is where these fields are expected
 * to be set.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.AddUnknownAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirCondAddUnknownPresenter_MembersInjector implements MembersInjector<AirCondAddUnknownPresenter> {
  // Whether get() returns a shared or a new interactor depends on the binding's scope.
  private final Provider<AddUnknownAirConditioningInteractor> interactorProvider;

  // Named after its type rather than as a provider, unlike the interactor provider beside it.
  private final Provider<ResourceProvider> resourceProvider;

  public AirCondAddUnknownPresenter_MembersInjector(
      Provider<AddUnknownAirConditioningInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
  }

  // Static factory equivalent to calling the constructor with the same providers.
  public static MembersInjector<AirCondAddUnknownPresenter> create(
      Provider<AddUnknownAirConditioningInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AirCondAddUnknownPresenter_MembersInjector(interactorProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AirCondAddUnknownPresenter instance) {
    // Each provider is queried once per injectMembers call.
    injectInteractor(instance, interactorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  // Records the target field so Dagger can match this setter to the @Inject declaration.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter.interactor")
  public static void injectInteractor(AirCondAddUnknownPresenter instance,
      AddUnknownAirConditioningInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter.resourceProvider")
  public static void injectResourceProvider(AirCondAddUnknownPresenter instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
