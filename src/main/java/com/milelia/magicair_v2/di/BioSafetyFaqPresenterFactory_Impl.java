/*
 * Implements BioSafetyFaqPresenterFactory by passing the DeviceShortInfo given at call time to
 * BioSafetyFaqPresenter_Factory.get and returning its presenter. The static create wraps one
 * instance in an InstanceFactory, so every injection receives that same factory object.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.mvp.presenters.faq.BioSafetyFaqPresenter;
import com.milelia.magicair_v2.mvp.presenters.faq.BioSafetyFaqPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSafetyFaqPresenterFactory_Impl implements BioSafetyFaqPresenterFactory {
  private final BioSafetyFaqPresenter_Factory presenterFactory;

  BioSafetyFaqPresenterFactory_Impl(BioSafetyFaqPresenter_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public BioSafetyFaqPresenter create(DeviceShortInfo data) {
    return presenterFactory.get(data);
  }

  public static Provider<BioSafetyFaqPresenterFactory> create(
      BioSafetyFaqPresenter_Factory presenterFactory) {
    return InstanceFactory.create(new BioSafetyFaqPresenterFactory_Impl(presenterFactory));
  }
}
