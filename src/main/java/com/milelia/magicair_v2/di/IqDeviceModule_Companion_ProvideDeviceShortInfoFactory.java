/*
 * Dagger Factory that supplies a DeviceShortInfo from the current Activity. Each get() asks the
 * provider for the Activity and hands it to IqDeviceModule.Companion.provideDeviceShortInfo. The
 * static method can also be called directly with an Activity.
 */
package com.milelia.magicair_v2.di;

import android.app.Activity;

import com.milelia.magicair.data.device.DeviceShortInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IqDeviceModule_Companion_ProvideDeviceShortInfoFactory implements Factory<DeviceShortInfo> {
  private final Provider<Activity> activityProvider;

  public IqDeviceModule_Companion_ProvideDeviceShortInfoFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeviceShortInfo get() {
    return provideDeviceShortInfo(activityProvider.get());
  }

  public static IqDeviceModule_Companion_ProvideDeviceShortInfoFactory create(
      Provider<Activity> activityProvider) {
    return new IqDeviceModule_Companion_ProvideDeviceShortInfoFactory(activityProvider);
  }

  public static DeviceShortInfo provideDeviceShortInfo(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so an injected DeviceShortInfo
    // is never null.
    return Preconditions.checkNotNullFromProvides(IqDeviceModule.Companion.provideDeviceShortInfo(activity));
  }
}
