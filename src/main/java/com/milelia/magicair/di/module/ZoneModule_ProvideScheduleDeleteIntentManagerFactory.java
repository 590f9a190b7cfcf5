/*
 * Dagger factory that creates a ScheduleDeleteIntentManager through ZoneModule. Each get() calls
 * the module and produces a new manager; keeping one manager per zone-scoped component is done by
 * the component, which wraps this factory under ZoneScope.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoneModule_ProvideScheduleDeleteIntentManagerFactory implements Factory<ScheduleDeleteIntentManager> {
  // Module instance used for all calls; fixed at construction.
  private final ZoneModule module;

  public ZoneModule_ProvideScheduleDeleteIntentManagerFactory(ZoneModule module) {
    this.module = module;
  }

  @Override
  public ScheduleDeleteIntentManager get() {
    // Shares the null-checked static path with direct callers.
    return provideScheduleDeleteIntentManager(module);
  }

  public static ZoneModule_ProvideScheduleDeleteIntentManagerFactory create(ZoneModule module) {
    return new ZoneModule_ProvideScheduleDeleteIntentManagerFactory(module);
  }

  public static ScheduleDeleteIntentManager provideScheduleDeleteIntentManager(ZoneModule instance) {
    // Throws if the module returns null, because a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDeleteIntentManager());
  }
}
