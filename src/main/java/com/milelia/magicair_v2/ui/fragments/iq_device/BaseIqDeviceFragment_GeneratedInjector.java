/*
 * Entry point installed in FragmentComponent. Through it, the inject() of
 * Hilt_BaseIqDeviceFragment hands this fragment to the component so its injected fields are
 * filled.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BaseIqDeviceFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BaseIqDeviceFragment_GeneratedInjector {
  void injectBaseIqDeviceFragment(BaseIqDeviceFragment fragment);
}
