/*
 * Sets the Context field of an AttachBleDeviceWelcomePresenter. Each injectMembers call takes one
 * Context from the held provider and assigns it through the static setter.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachBleDeviceWelcomePresenter_MembersInjector implements MembersInjector<AttachBleDeviceWelcomePresenter> {
  private final Provider<Context> contextProvider;

  public AttachBleDeviceWelcomePresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AttachBleDeviceWelcomePresenter> create(
      Provider<Context> contextProvider) {
    return new AttachBleDeviceWelcomePresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AttachBleDeviceWelcomePresenter instance) {
    // Both location-status subscriptions in the presenter are built from this Context.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter.context")
  public static void injectContext(AttachBleDeviceWelcomePresenter instance, Context context) {
    instance.context = context;
  }
}
