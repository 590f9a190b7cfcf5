/*
 * Dagger-generated injector that fills the scheduleManager and resourceProvider fields of
 * UpdateActiveDaysInteractor from providers.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateActiveDaysInteractor_MembersInjector implements MembersInjector<UpdateActiveDaysInteractor> {
  private final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * Provider for the resourceProvider field, read in injectMembers.
   */
  private final Provider<ResourceProvider> resourceProvider2Provider;

  public UpdateActiveDaysInteractor_MembersInjector(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ResourceProvider> resourceProvider2Provider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.resourceProvider2Provider = resourceProvider2Provider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UpdateActiveDaysInteractor> create(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ResourceProvider> resourceProvider2Provider) {
    return new UpdateActiveDaysInteractor_MembersInjector(scheduleManagerProvider, resourceProvider2Provider);
  }

  @Override
  public void injectMembers(UpdateActiveDaysInteractor instance) {
    // Fields are set in the order scheduleManager then resourceProvider, each from a separate
    // get() call on its provider.
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectResourceProvider(instance, resourceProvider2Provider.get());
  }

  /**
   * Assigns the package-private field directly; the annotation names the field this setter
   * targets.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor.resourceProvider")
  public static void injectResourceProvider(UpdateActiveDaysInteractor instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Same direct assignment, for the scheduleManager field.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor.scheduleManager")
  public static void injectScheduleManager(UpdateActiveDaysInteractor instance,
      ScheduleManager scheduleManager) {
    instance.scheduleManager = scheduleManager;
  }
}
