/*
 * Supplies the SessionHolder by calling the argument-free ManagerModule.provideSessionHolder().
 * The factory stores only the module, and both get() and the static provide method reach that
 * single module call.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.session.SessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_ProvideSessionHolderFactory implements Factory<SessionHolder> {
  private final ManagerModule module;

  public ManagerModule_ProvideSessionHolderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public SessionHolder get() {
    // Nothing is cached here, so whether every caller sees one SessionHolder depends on the module
    // method or on the component's scoping.
    return provideSessionHolder(module);
  }

  public static ManagerModule_ProvideSessionHolderFactory create(ManagerModule module) {
    return new ManagerModule_ProvideSessionHolderFactory(module);
  }

  /**
   * Throws NullPointerException if provideSessionHolder() returns null.
   */
  public static SessionHolder provideSessionHolder(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionHolder());
  }
}
