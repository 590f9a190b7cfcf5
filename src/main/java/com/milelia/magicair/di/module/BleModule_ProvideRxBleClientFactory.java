/*
 * Dagger factory for RxBleClient that takes the Context from its provider on each get() and passes
 * it to BleModule.provideRxBleClient.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BleModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final BleModule module;

  private final Provider<Context> contextProvider;

  public BleModule_ProvideRxBleClientFactory(BleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    return provideRxBleClient(module, contextProvider.get());
  }

  public static BleModule_ProvideRxBleClientFactory create(BleModule module,
      Provider<Context> contextProvider) {
    return new BleModule_ProvideRxBleClientFactory(module, contextProvider);
  }

  /**
   * This method builds a new client on every call, so a second call gives a second client; the
   * Singleton scope on the module method is what limits the component to one. A null result raises
   * NullPointerException.
   */
  public static RxBleClient provideRxBleClient(BleModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBleClient(context));
  }
}
