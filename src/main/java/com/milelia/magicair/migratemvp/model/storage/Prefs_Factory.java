/*
 * Builds Prefs objects for dependency injection. get() fetches a Context and a Gson from their
 * providers on each call and passes both to the Prefs constructor, so each get() creates a new
 * Prefs. The static create wraps two providers in a factory, and newInstance builds a Prefs from
 * the values directly.
 */
package com.milelia.magicair.migratemvp.model.storage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Prefs_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static Prefs_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new Prefs_Factory(contextProvider, gsonProvider);
  }

  public static Prefs newInstance(Context context, Gson gson) {
    return new Prefs(context, gson);
  }
}
