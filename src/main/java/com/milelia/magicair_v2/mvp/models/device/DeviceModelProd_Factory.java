/*
 * Builds DeviceModelProd for Dagger from five providers. Every get() reads each provider once and
 * hands the values to the constructor in a fixed order. create and the constructor only store the
 * providers, so nothing is resolved until a model is requested.
 */
package com.milelia.magicair_v2.mvp.models.device;

import android.content.Context;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair_v2.data.network.NetworkFacade2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModelProd_Factory implements Factory<DeviceModelProd> {
  private final Provider<NetworkFacade2> networkFacadeProvider;

  private final Provider<DeviceUpdateQueuer> deviceUpdateQueuerProvider;

  /**
   * DeviceShortInfo is also supplied to DeviceUpdateQueuer_Factory. Whether both receive the same
   * object depends on how its provider is bound.
   */
  private final Provider<DeviceShortInfo> deviceShortInfoProvider;

  /**
   * An unqualified String provider whose value newInstance passes as the shortInfoSignature
   * argument. Whichever String binding feeds it decides the signature the model receives.
   */
  private final Provider<String> stringProvider;

  private final Provider<Context> contextProvider;

  public DeviceModelProd_Factory(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<DeviceUpdateQueuer> deviceUpdateQueuerProvider,
      Provider<DeviceShortInfo> deviceShortInfoProvider, Provider<String> stringProvider,
      Provider<Context> contextProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.deviceUpdateQueuerProvider = deviceUpdateQueuerProvider;
    this.deviceShortInfoProvider = deviceShortInfoProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceModelProd get() {
    // Values are passed in this order: network facade, update queuer, short info, signature
    // string, context. Because the queuer provider is asked again on every call, whether models
    // share one DeviceUpdateQueuer depends on that provider's binding.
    return newInstance(networkFacadeProvider.get(), deviceUpdateQueuerProvider.get(), deviceShortInfoProvider.get(), stringProvider.get(), contextProvider.get());
  }

  public static DeviceModelProd_Factory create(Provider<NetworkFacade2> networkFacadeProvider,
      Provider<DeviceUpdateQueuer> deviceUpdateQueuerProvider,
      Provider<DeviceShortInfo> deviceShortInfoProvider, Provider<String> stringProvider,
      Provider<Context> contextProvider) {
    return new DeviceModelProd_Factory(networkFacadeProvider, deviceUpdateQueuerProvider, deviceShortInfoProvider, stringProvider, contextProvider);
  }

  public static DeviceModelProd newInstance(NetworkFacade2 networkFacade,
      DeviceUpdateQueuer deviceUpdateQueuer, DeviceShortInfo deviceShortInfo,
      String shortInfoSignature, Context context) {
    // The constructor's parameter order must match here: a second String or a reordered argument
    // would not compile, but swapping two arguments of the same type would.
    return new DeviceModelProd(networkFacade, deviceUpdateQueuer, deviceShortInfo, shortInfoSignature, context);
  }
}
