/*
 * Dagger factory that supplies a CalendarRepository by calling provideCalendarRepository on the
 * RepositoryModule it was created with. Each get() calls that module method again, so whether
 * callers share one repository depends on how the component scopes the binding, not on this class.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.CalendarRepository;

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
public final class RepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  // Module instance fixed at construction; its provides method is invoked on every get().
  private final RepositoryModule module;

  public RepositoryModule_ProvideCalendarRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CalendarRepository get() {
    // Delegates to the static method so the null check also applies when the factory is used as a
    // provider.
    return provideCalendarRepository(module);
  }

  public static RepositoryModule_ProvideCalendarRepositoryFactory create(RepositoryModule module) {
    // Plain constructor call with no caching; the component decides how often the factory is
    // asked.
    return new RepositoryModule_ProvideCalendarRepositoryFactory(module);
  }

  // Static entry point that components can call directly. It throws if provideCalendarRepository()
  // returns null, because a provides method may not supply null.
  public static CalendarRepository provideCalendarRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRepository());
  }
}
