/*
 * Dagger members injector that fills the resourceProvider field of SchedulePresenter. create wraps
 * a provider. Each injectMembers call takes a ResourceProvider from that provider and passes it to
 * a static setter, which assigns the field directly.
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
    "rawtypes"
})
public final class SchedulePresenter_MembersInjector implements MembersInjector<SchedulePresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public SchedulePresenter_MembersInjector(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<SchedulePresenter> create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SchedulePresenter_MembersInjector(resourceProviderProvider);
  }

  @Override
  public void injectMembers(SchedulePresenter instance) {
    // get() is called on every injection, so whether the same instance is reused depends on the
    // provider's scope.
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter.resourceProvider")
  public static void injectResourceProvider(SchedulePresenter instance,
      ResourceProvider resourceProvider) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.resourceProvider = resourceProvider;
  }
}
