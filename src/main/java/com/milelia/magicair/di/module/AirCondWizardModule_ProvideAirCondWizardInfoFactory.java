/*
 * Dagger factory that produces the AirCondWizardInfo by calling provideAirCondWizardInfo on the
 * module it was created with. Nothing is cached here, so each get() calls the module method again.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.data.AirCondWizardInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AirCondWizardModule_ProvideAirCondWizardInfoFactory implements Factory<AirCondWizardInfo> {
  private final AirCondWizardModule module;

  public AirCondWizardModule_ProvideAirCondWizardInfoFactory(AirCondWizardModule module) {
    this.module = module;
  }

  @Override
  public AirCondWizardInfo get() {
    return provideAirCondWizardInfo(module);
  }

  public static AirCondWizardModule_ProvideAirCondWizardInfoFactory create(
      AirCondWizardModule module) {
    return new AirCondWizardModule_ProvideAirCondWizardInfoFactory(module);
  }

  /**
   * Returns the info given to the module's constructor. If the module was made with the
   * no-argument constructor, that field is null and checkNotNullFromProvides throws
   * NullPointerException here.
   */
  public static AirCondWizardInfo provideAirCondWizardInfo(AirCondWizardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirCondWizardInfo());
  }
}
