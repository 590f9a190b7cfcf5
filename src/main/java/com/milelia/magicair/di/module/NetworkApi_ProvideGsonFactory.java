/*
 * Wraps one module call for Dagger: get() forwards to the static provideGson, which asks
 * NetworkApi and throws NullPointerException on a null result. A null ApiFactory.GSON would
 * therefore fail at injection rather than later.
 */
package com.milelia.magicair.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from NetworkApi.provideGson(), which is ApiFactory.GSON.
 */
@DaggerGenerated
public final class NetworkApi_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkApi module;

  public NetworkApi_ProvideGsonFactory(NetworkApi module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkApi_ProvideGsonFactory create(NetworkApi module) {
    return new NetworkApi_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkApi instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
