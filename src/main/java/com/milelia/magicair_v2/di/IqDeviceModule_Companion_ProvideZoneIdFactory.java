/*
 * Dagger Factory that supplies a zone id String read from the current Activity through
 * IqDeviceModule.Companion.provideZoneId, once per get() call.
 */
package com.milelia.magicair_v2.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IqDeviceModule_Companion_ProvideZoneIdFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public IqDeviceModule_Companion_ProvideZoneIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideZoneId(activityProvider.get());
  }

  public static IqDeviceModule_Companion_ProvideZoneIdFactory create(
      Provider<Activity> activityProvider) {
    return new IqDeviceModule_Companion_ProvideZoneIdFactory(activityProvider);
  }

  public static String provideZoneId(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so an injected zone id is never
    // null.
    return Preconditions.checkNotNullFromProvides(IqDeviceModule.Companion.provideZoneId(activity));
  }
}
