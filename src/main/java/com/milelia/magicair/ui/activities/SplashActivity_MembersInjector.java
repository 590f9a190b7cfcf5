/*
 * Dagger member injector for SplashActivity: on each call, injectMembers takes one Prefs from the
 * provider and writes it into the activity's package-visible prefs field through injectPrefs.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.model.storage.Prefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Prefs> prefsProvider;

  public SplashActivity_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Prefs> prefsProvider) {
    return new SplashActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls provider.get() once per injection; whether that returns a shared instance depends on
    // the scope of the Prefs binding.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.ui.activities.SplashActivity.prefs")
  public static void injectPrefs(SplashActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
