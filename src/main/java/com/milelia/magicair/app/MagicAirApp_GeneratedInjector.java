/*
 * Entry point on the singleton component that Hilt_MagicAirApp casts the component to, so it can
 * inject the MagicAirApp instance.
 */
package com.milelia.magicair.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MagicAirApp.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface MagicAirApp_GeneratedInjector {
  void injectMagicAirApp(MagicAirApp magicAirApp);
}
