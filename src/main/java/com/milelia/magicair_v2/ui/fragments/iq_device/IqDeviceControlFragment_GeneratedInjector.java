/*
 * Entry point in FragmentComponent. Hilt_IqDeviceControlFragment casts its component to this type
 * so that injectIqDeviceControlFragment can fill that fragment's injected fields.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IqDeviceControlFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface IqDeviceControlFragment_GeneratedInjector {
  void injectIqDeviceControlFragment(IqDeviceControlFragment fragment);
}
