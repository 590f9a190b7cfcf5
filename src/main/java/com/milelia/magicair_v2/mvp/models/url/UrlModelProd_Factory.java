/*
 * Builds UrlModelProd for Dagger from a LocaleManager provider. get() reads the provider each time
 * and passes the value to the constructor.
 */
package com.milelia.magicair_v2.mvp.models.url;

import com.milelia.magicair.utils.LocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UrlModelProd_Factory implements Factory<UrlModelProd> {
  private final Provider<LocaleManager> localeManagerProvider;

  public UrlModelProd_Factory(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public UrlModelProd get() {
    // Locale handling comes only from the injected LocaleManager; this factory adds nothing else.
    return newInstance(localeManagerProvider.get());
  }

  public static UrlModelProd_Factory create(Provider<LocaleManager> localeManagerProvider) {
    return new UrlModelProd_Factory(localeManagerProvider);
  }

  public static UrlModelProd newInstance(LocaleManager localeManager) {
    return new UrlModelProd(localeManager);
  }
}
