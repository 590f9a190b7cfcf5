/*
 * Wraps NetworkApi.provideRestNetworker for Dagger. The constructor keeps the module and a Context
 * provider, and get() resolves the Context and passes it to the static provideRestNetworker. That
 * method forwards to the module and throws NullPointerException if the module returns null.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.milelia.magicair.network.rest.IRestNetworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the IRestNetworker through NetworkApi.provideRestNetworker(context), which defers to
 * RestNetworkerFactory.getNetworker. The Context comes from its provider on each get().
 */
@DaggerGenerated
public final class NetworkApi_ProvideRestNetworkerFactory implements Factory<IRestNetworker> {
  private final NetworkApi module;

  private final Provider<Context> contextProvider;

  public NetworkApi_ProvideRestNetworkerFactory(NetworkApi module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRestNetworker get() {
    return provideRestNetworker(module, contextProvider.get());
  }

  public static NetworkApi_ProvideRestNetworkerFactory create(NetworkApi module,
      Provider<Context> contextProvider) {
    return new NetworkApi_ProvideRestNetworkerFactory(module, contextProvider);
  }

  public static IRestNetworker provideRestNetworker(NetworkApi instance, Context context) {
    // The result is typed as the IRestNetworker interface, so injection sites depend only on that
    // interface, whatever RestNetworkerFactory.getNetworker returns.
    return Preconditions.checkNotNullFromProvides(instance.provideRestNetworker(context));
  }
}
