/*
 * Builds an AirQualityFaqPresenter from a DeviceShortInfo that the caller supplies. The factory
 * holds no state, so both create and get end in newInstance.
 */
package com.milelia.magicair_v2.mvp.presenters.faq;

import com.milelia.magicair.data.device.DeviceShortInfo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AirQualityFaqPresenter_Factory {
  public static AirQualityFaqPresenter_Factory create() {
    return new AirQualityFaqPresenter_Factory();
  }

  public static AirQualityFaqPresenter newInstance(DeviceShortInfo deviceShortInfo) {
    return new AirQualityFaqPresenter(deviceShortInfo);
  }

  /**
   * Instance form of newInstance: the device info passes through unchanged.
   */
  public AirQualityFaqPresenter get(DeviceShortInfo deviceShortInfo) {
    return newInstance(deviceShortInfo);
  }
}
