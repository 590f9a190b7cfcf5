/*
 * Entry point installed in ActivityComponent. Hilt_IqDeviceActivity casts its component to this
 * type and calls injectIqDeviceActivity to fill the activity's fields.
 */
package com.milelia.magicair_v2.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IqDeviceActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface IqDeviceActivity_GeneratedInjector {
  void injectIqDeviceActivity(IqDeviceActivity activity);
}
