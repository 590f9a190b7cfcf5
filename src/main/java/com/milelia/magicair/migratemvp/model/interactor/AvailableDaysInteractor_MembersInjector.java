/*
 * Fills the injectable field of an AvailableDaysInteractor for Dagger. injectMembers takes one
 * ScheduleManager from the stored provider and hands it to the static setter, which writes it
 * straight into the instance's package-visible field.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class AvailableDaysInteractor_MembersInjector implements MembersInjector<AvailableDaysInteractor> {
  private final Provider<ScheduleManager> scheduleManagerProvider;

  public AvailableDaysInteractor_MembersInjector(Provider<ScheduleManager> scheduleManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  public static MembersInjector<AvailableDaysInteractor> create(
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new AvailableDaysInteractor_MembersInjector(scheduleManagerProvider);
  }

  @Override
  public void injectMembers(AvailableDaysInteractor instance) {
    // get() is called again on every injection, so whether instances share one ScheduleManager
    // depends on how the provider is scoped, not on this class.
    injectScheduleManager(instance, scheduleManagerProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.AvailableDaysInteractor.scheduleManager")
  public static void injectScheduleManager(AvailableDaysInteractor instance,
      ScheduleManager scheduleManager) {
    // A direct field write; being public and static, it lets callers set the field with a known
    // instance and no provider.
    instance.scheduleManager = scheduleManager;
  }
}
