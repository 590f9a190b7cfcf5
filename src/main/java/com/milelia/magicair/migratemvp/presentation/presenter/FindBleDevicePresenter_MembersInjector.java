/*
 * Fills FindBleDevicePresenter's package-visible resourceProvider field from a Provider.
 * injectMembers asks the provider for an instance on every call and passes it to the static
 * injectResourceProvider. That method only writes the field, so it can also be used when an
 * instance is already at hand. Its annotation records the full name of the field it writes.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FindBleDevicePresenter_MembersInjector implements MembersInjector<FindBleDevicePresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public FindBleDevicePresenter_MembersInjector(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<FindBleDevicePresenter> create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new FindBleDevicePresenter_MembersInjector(resourceProviderProvider);
  }

  @Override
  public void injectMembers(FindBleDevicePresenter instance) {
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter.resourceProvider")
  public static void injectResourceProvider(FindBleDevicePresenter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
