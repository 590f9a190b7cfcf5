/*
 * Dagger factory that produces the AirCondModeItem by calling provideAirCondModeItem on the module
 * it was created with. Nothing is cached here, so each get() calls the module method again.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AirCondWizardModule_ProvideAirCondModeItemFactory implements Factory<AirCondModeItem> {
  private final AirCondWizardModule module;

  public AirCondWizardModule_ProvideAirCondModeItemFactory(AirCondWizardModule module) {
    this.module = module;
  }

  @Override
  public AirCondModeItem get() {
    return provideAirCondModeItem(module);
  }

  public static AirCondWizardModule_ProvideAirCondModeItemFactory create(
      AirCondWizardModule module) {
    return new AirCondWizardModule_ProvideAirCondModeItemFactory(module);
  }

  /**
   * get() goes through this method. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, and otherwise passes the value through
   * unchanged.
   */
  public static AirCondModeItem provideAirCondModeItem(AirCondWizardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirCondModeItem());
  }
}
