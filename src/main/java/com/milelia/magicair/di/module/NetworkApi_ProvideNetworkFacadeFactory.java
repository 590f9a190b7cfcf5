/*
 * Wraps NetworkApi.provideNetworkFacade for Dagger. The constructor keeps the module and a Context
 * provider, and get() resolves the Context and calls the static provideNetworkFacade. That method
 * forwards to the module and throws NullPointerException on a null result.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.milelia.magicair.network.NetworkFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NetworkFacade through NetworkApi.provideNetworkFacade(context), which defers to
 * NetworkFacade.getInstance. The Context comes from its provider on each get().
 */
@DaggerGenerated
public final class NetworkApi_ProvideNetworkFacadeFactory implements Factory<NetworkFacade> {
  private final NetworkApi module;

  private final Provider<Context> contextProvider;

  public NetworkApi_ProvideNetworkFacadeFactory(NetworkApi module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkFacade get() {
    // The singleton scope declared on the module method is applied by the component around this
    // factory; the factory itself calls the module on every get().
    return provideNetworkFacade(module, contextProvider.get());
  }

  public static NetworkApi_ProvideNetworkFacadeFactory create(NetworkApi module,
      Provider<Context> contextProvider) {
    return new NetworkApi_ProvideNetworkFacadeFactory(module, contextProvider);
  }

  public static NetworkFacade provideNetworkFacade(NetworkApi instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFacade(context));
  }
}
