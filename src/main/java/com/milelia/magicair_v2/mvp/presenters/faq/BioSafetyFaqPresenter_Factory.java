/*
 * Builds a BioSafetyFaqPresenter from a UrlModel taken from the injected provider and a
 * DeviceShortInfo the caller passes on each call. create only wraps the provider, and get pulls a
 * UrlModel before calling newInstance.
 */
package com.milelia.magicair_v2.mvp.presenters.faq;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.mvp.models.url.UrlModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BioSafetyFaqPresenter_Factory {
  private final Provider<UrlModel> urlModelProvider;

  public BioSafetyFaqPresenter_Factory(Provider<UrlModel> urlModelProvider) {
    this.urlModelProvider = urlModelProvider;
  }

  public static BioSafetyFaqPresenter_Factory create(Provider<UrlModel> urlModelProvider) {
    return new BioSafetyFaqPresenter_Factory(urlModelProvider);
  }

  public static BioSafetyFaqPresenter newInstance(UrlModel urlModel, DeviceShortInfo deviceShortInfo) {
    return new BioSafetyFaqPresenter(urlModel, deviceShortInfo);
  }

  public BioSafetyFaqPresenter get(DeviceShortInfo deviceShortInfo) {
    // The provider is queried on every call, so whether presenters share a UrlModel depends on how
    // that binding is scoped.
    return newInstance(urlModelProvider.get(), deviceShortInfo);
  }
}
