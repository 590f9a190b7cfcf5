/*
 * Implements AirQualityPresenterFactory by passing the DeviceShortInfo given at call time to
 * AirQualityFaqPresenter_Factory.get and returning its presenter. The static create wraps one
 * instance in an InstanceFactory, so every injection receives that same factory object.
 */
package com.milelia.magicair_v2.di;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.mvp.presenters.faq.AirQualityFaqPresenter;
import com.milelia.magicair_v2.mvp.presenters.faq.AirQualityFaqPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirQualityPresenterFactory_Impl implements AirQualityPresenterFactory {
  private final AirQualityFaqPresenter_Factory presenterFactory;

  AirQualityPresenterFactory_Impl(AirQualityFaqPresenter_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public AirQualityFaqPresenter create(DeviceShortInfo data) {
    return presenterFactory.get(data);
  }

  public static Provider<AirQualityPresenterFactory> create(
      AirQualityFaqPresenter_Factory presenterFactory) {
    return InstanceFactory.create(new AirQualityPresenterFactory_Impl(presenterFactory));
  }
}
