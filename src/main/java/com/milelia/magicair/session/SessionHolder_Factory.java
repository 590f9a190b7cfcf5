/*
 * Dagger factory for SessionHolder: create hands out the one factory kept in the nested holder
 * class, and each get builds a new SessionHolder through the no-argument constructor.
 */
package com.milelia.magicair.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SessionHolder_Factory implements Factory<SessionHolder> {
  @Override
  public SessionHolder get() {
    return newInstance();
  }

  public static SessionHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionHolder newInstance() {
    return new SessionHolder();
  }

  private static final class InstanceHolder {
    private static final SessionHolder_Factory INSTANCE = new SessionHolder_Factory();
  }
}
